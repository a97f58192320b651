/*
 * Draws deduction items as name cells striped by row parity. A tap on a cell opens a popup at the
 * cell's window position that shows the cell's full name. convert binds the text, background and
 * click handler, and showDialog builds a new popup from item_data_name for each tap.
 */
package com.norletor.app.driver.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.DataDeductItemBean;
import com.norletor.app.driver.widget.LyPopupWindow;

import java.util.List;

public class DataFineChartAdapter extends BaseQuickAdapter<DataDeductItemBean, BaseViewHolder> {
	private ClickCustom clickCustom;

	public DataFineChartAdapter(List<DataDeductItemBean> dataBeanList) {
		super(R.layout.item_data_fine_chart, dataBeanList);
	}

	@Override
	protected void convert(BaseViewHolder helper, DataDeductItemBean dataBean) {
		TextView view = helper.getView(R.id.tv_name);
		// Odd rows are gray and even rows white: row 3 is gray and row 4 is white. Parity comes
		// from the item's row field, not the adapter position. For -3, the % gives -1, which is
		// not 0, so that row is also gray.
		if (dataBean.row % 2 != 0) {
			view.setBackgroundColor(mContext.getResources().getColor(R.color.gray_F5F5F5));
		} else {
			view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
		}
		view.setText(dataBean.name);
		// A new listener is set on every bind so a recycled cell shows the name of the item it
		// currently holds.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(v, dataBean.name);
			}
		});

	}

	private void showDialog(View v, String name) {
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		@SuppressLint("InflateParams") View popupview = layoutInflater.inflate(R.layout.item_data_name, null, false);
		LyPopupWindow popupWindow = new LyPopupWindow(popupview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// 在点击位置弹出完整名称
		((TextView) popupview.findViewById(R.id.tv_name)).setText(name);
		int[] location = new int[2];
		// location receives the cell's x and y within its window. With NO_GRAVITY these become the
		// popup's top-left offset, so the popup opens over the cell's top-left corner.
		v.getLocationInWindow(location);
		popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0], location[1]);
	}

	public void setItemClick(ClickCustom clickCustom) {
		this.clickCustom = clickCustom;
	}

	public interface ClickCustom {
		void clickCutomByItem(View view, DataDeductItemBean dataBean, int position);
	}
}
