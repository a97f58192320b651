/*
 * Shows a table of dispatch counts and tonnage per supplier and buyer for one chosen day. The
 * fragment keeps the filter in supplyCompany, beginDate and endDate, and onRefresh sends all three
 * to DataSupplyGoodsPresenter. The presenter reports back through getDataSupplyGoodsSucceed, which
 * fills the table or shows the empty view, or through getDataSupplyGoodsError. The date picker and
 * the company chooser (request code 11) change the filter and call onRefresh again. Tapping a name
 * cell shows a bubble with the full name, and a Handler redraws the table one second later.
 */
package com.norletor.app.driver.data.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.tip.SingleLineBubbleTip;
import com.bin.david.form.data.format.title.TitleImageDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.data.activity.ChooseSupplyCompanyActivity;
import com.norletor.app.driver.data.bean.DataSupplyGoodsResponse;
import com.norletor.app.driver.data.iview.IDataSupplyGoodsView;
import com.norletor.app.driver.data.presenter.DataSupplyGoodsPresenter;
import com.norletor.app.driver.databinding.FragmentHomeDataSupplyGoodsBinding;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.norletor.app.driver.util.Util;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 供货公司、发车量统计
 */
public class HomeDataSupplyGoodsFragment extends BaseSimpleFragment<FragmentHomeDataSupplyGoodsBinding> implements OnRefreshListener, IDataSupplyGoodsView {

    /**
     * Sent as "all" until an admin picks a company; onActivityResult then replaces it with the
     * returned "id" extra.
     */
    String supplyCompany = "all";
    /**
     * Millisecond bounds of the queried day, taken from TimeUtils.getTodayZeroTime and one
     * calendar day apart.
     */
    Long beginDate, endDate;
    DataSupplyGoodsPresenter dataSupplyGoodsPresenter;

    @Override
    protected void initData() {
        // Only pull-to-refresh is enabled, with no load-more. The presenter is registered with
        // addPresenter before the explicit onRefresh call at the end of this method, which uses
        // it.
        super.initData();
        binder.refreshLayout.setEnableRefresh(true);
        binder.refreshLayout.setEnableLoadMore(false);
        binder.refreshLayout.setOnRefreshListener(this);
        binder.refreshLayout.autoRefresh();
        binder.refreshLayout.setEnableNestedScroll(true);
        addPresenter(dataSupplyGoodsPresenter = new DataSupplyGoodsPresenter(this));
        binder.tvTime.setOnClickListener(this);
        // The default range runs from the day before now to now, and the label shows the start
        // day. If today is the 10th, the label shows the 9th, and the query runs from the 9th's
        // zero time to the 10th's.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        beginDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date());
        binder.tvTime.setText(TimeUtils.dateTimeFormat1(calendar.getTime()));
        endDate = TimeUtils.getTodayZeroTime(calendar1.getTime().getTime());

        // Only admins get the company chooser. For other users the time label is its only control,
        // so it is set to wrap content with weight 0, centered, with 30px side padding.
        if (UserInfoUtil.getInstants().getUserInfo().admin) {
            binder.tvSupplyName.setVisibility(View.VISIBLE);
            binder.tvSupplyName.setOnClickListener(this);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binder.tvTime.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0;
            layoutParams.gravity = Gravity.CENTER;
            binder.tvTime.setPadding(30, 0, 30, 0);
            binder.tvTime.setLayoutParams(layoutParams);
        }

        // First request, using the default filter set above.
        onRefresh(binder.refreshLayout);
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_home_data_supply_goods;
    }

    public static HomeDataSupplyGoodsFragment newInstance(String id) {
        Bundle args = new Bundle();
        HomeDataSupplyGoodsFragment fragment = new HomeDataSupplyGoodsFragment();
        // The id is stored under the key "identity" in the fragment's arguments.
        args.putSerializable("identity", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onSingleClick(View v) {
        // Clicks arrive through onSingleClick. Request code 11 must match the check in
        // onActivityResult, or the chosen company is ignored.
        switch (v.getId()) {
            case R.id.tv_time:
                selectTime();
                break;
            case R.id.tv_supply_name:
                Intent intent = new Intent(getActivity(), ChooseSupplyCompanyActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }

    private void selectTime() {
        // A picked date becomes beginDate, and the same date plus one day becomes endDate. Picking
        // the 5th queries from the 5th's zero time to the 6th's.
        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selDateTime = TimeUtils.dateTimeFormat1(date);
                beginDate = TimeUtils.getTodayZeroTime(date.getTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                endDate = TimeUtils.getTodayZeroTime(calendar.getTime().getTime());
                binder.tvTime.setText(selDateTime);
                // The refresh only runs when both bounds are nonzero.
                if (beginDate != 0 && endDate != 0) {
                    onRefresh(binder.refreshLayout);
                }
            }
        });
        Calendar calendar = Calendar.getInstance();
        // Calendar months are 0-based, so this is 1 January 2018, the earliest date the picker
        // allows. The latest is now, and the picker opens on now.
        calendar.set(2018, 0, 1);
        // Only year, month and day wheels are shown; the hour, minute and second flags are false.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setRangDate(calendar, Calendar.getInstance())
                .setDate(Calendar.getInstance())
                .isDialog(true).build();
        TimePickerView pickerView = builder.build();
        pickerView.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Uses whatever filter values are current. The result comes back asynchronously through
        // one of the two callbacks below.
        dataSupplyGoodsPresenter.getDataSupplyGoods(supplyCompany, beginDate, endDate);
    }

    @Override
    public void getDataSupplyGoodsSucceed(DataSupplyGoodsResponse data) {
        // Stops the refresh spinner before branching, so it stops for empty data as well as for
        // filled data.
        binder.refreshLayout.finishRefresh();
        // A null or empty list hides the table and shows llEmpty instead of building a table.
        if (data.getData() == null || data.getData().size() == 0) {
            binder.llEmpty.setVisibility(View.VISIBLE);
            binder.table.setVisibility(View.GONE);
            return;
        }
        binder.llEmpty.setVisibility(View.GONE);
        binder.table.setVisibility(View.VISIBLE);
        init(data.getData());
    }

    @Override
    public void getDataSupplyGoodsError(String message) {
        // Errors stop the spinner and only show the message; the table keeps its previous content.
        binder.refreshLayout.finishRefresh();
        ToastUtil.showToast(message);
    }

    /**
     * Shared by dealHandler and onDestroyView. tipDismiss redraws the table with notifyDataChanged
     * only while binder is still set.
     */
    Handler handler = new Handler();
    Runnable tipDismiss = () -> {
        if (binder != null) {
            binder.table.notifyDataChanged();
        }
    };

    /**
     * 设置表格、装饰
     */
    private void init(List<DataSupplyGoodsResponse.DataBean> data1) {
        // Each column's field name must equal a key put into the row maps below, or that column
        // stays empty.
        List<Column> columns = new ArrayList<>();
        columns.add(new Column("企业名称", "name"));
        columns.add(new Column("采购商", "steelName"));
        columns.add(new Column("发车数", "logisticsNum"));
        columns.add(new Column("发车吨数", "weight"));
        List<Map<String, Object>> data = new ArrayList<>();
        // Maps each displayed text to the full name shown in the tip. It is keyed by display text,
        // so rows with the same display text share one entry, and the last row wins.
        Map<String, String> subNames = new HashMap<>();
        int errorCounts = 0;
        for (DataSupplyGoodsResponse.DataBean bean : data1) {
            Map<String, Object> map = new LinkedHashMap<>();
            // Rows without a name are skipped and counted; one toast after the loop reports how
            // many.
            if (TextUtils.isEmpty(bean.getName())) {
                errorCounts += 1;
                continue;
            }
            // A sub name, when present, is displayed, and the tip maps it back to the full name.
            // Otherwise the name maps to itself.
            if (TextUtils.isEmpty(bean.getSubName())) {
                map.put("name", bean.getName());
                subNames.put(bean.getName(), bean.getName());
            } else {
                map.put("name", bean.getSubName());
                subNames.put(bean.getSubName(), bean.getName());
            }
            // The same display-or-sub rule applies to the buyer column.
            if (TextUtils.isEmpty(bean.getSubSteelName())) {
                map.put("steelName", bean.getSteelName());
                subNames.put(bean.getSteelName(), bean.getSteelName());
            } else {
                map.put("steelName", bean.getSubSteelName());
                subNames.put(bean.getSubSteelName(), bean.getSteelName());
            }
            // The vehicle count is stored as a string, and the weight is stored as returned.
            map.put("logisticsNum", "" + bean.getLogisticsNum());
            map.put("weight", bean.getWeight());
            data.add(map);
        }
        if (errorCounts > 0) {
            ToastUtil.showToast(errorCounts + "条错误数据已忽略");
        }
        // The title "表格名" is passed to TableData but not drawn, because setShowTableTitle(false)
        // follows.
        TableData<Map<String, Object>> tableData = new TableData<>("表格名", data, columns);
        binder.table.setTableData(tableData);
        binder.table.getConfig().setVerticalPadding(Util.dip2px(15));
        binder.table.getConfig().setShowTableTitle(false).setShowXSequence(false).setShowYSequence(false);
        // Header title images are 30dp square, and getResourceID returns 0 for every column.
        tableData.setTitleDrawFormat(new TitleImageDrawFormat(Util.dip2px(30), Util.dip2px(30),
                2, 10) {
            @Override
            protected Context getContext() {
                return getActivity();
            }

            @Override
            protected int getResourceID(Column column) {
                return 0;
            }
        });
        binder.table.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {
                // Odd rows are painted gray and even rows white, which gives striped content rows.
                if (cellInfo.row % 2 != 0) {
                    paint.setColor(getResources().getColor(R.color.color_background_gray_new));
                } else {
                    paint.setColor(getResources().getColor(R.color.white));
                }
                canvas.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                return 0;
            }
        });
        binder.table.getConfig().setColumnCellBackgroundFormat(new ICellBackgroundFormat<Column>() {
            @Override
            public void drawBackground(Canvas canvas, Rect rect, Column column, Paint paint) {
                // Every header cell is painted white.
                paint.setColor(getResources().getColor(R.color.white));
                canvas.drawRect(rect, paint);
            }

            @Override
            public int getTextColor(Column column) {
                return 0;
            }
        });
        binder.table.getConfig().setColumnTitleStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        binder.table.getConfig().setContentStyle(new FontStyle(Util.dip2px(14), getResources().getColor(R.color.black)));
        // The X and Y sequences are fixed, and zoom and vertical scrolling are turned off on the
        // table view itself.
        binder.table.getConfig().setFixedYSequence(true);
        binder.table.getConfig().setFixedXSequence(true);
        binder.table.setZoom(false);
        binder.table.setCanVerticalScroll(false);

        FontStyle fontStyle = new FontStyle();
        fontStyle.setTextColor(getResources().getColor(android.R.color.white));
        // The tip's format looks up the cell's display value in subNames; position indexes the
        // data list of row maps. isShowTip limits tips to the name and steelName columns.
        final SingleLineBubbleTip<Column> columnBubbleTip = new SingleLineBubbleTip<Column>(getContext(), R.mipmap.round_rect, R.mipmap.icon_triangle, fontStyle) {
            @Override
            public String format(Column column, int position) {
                // Each formatted tip schedules a table redraw one second later.
                dealHandler(true);
                String name = subNames.get(data.get(position).get(column.getFieldName()));
                return TextUtils.isEmpty(name) ? "" : name;
            }

            @Override
            public boolean isShowTip(Column column, int position) {
                // Cancels any pending redraw before checking, so a new tap does not stack redraws.
                dealHandler(false);
                return !TextUtils.isEmpty(column.getColumnName()) &&
                        (TextUtils.equals("name", column.getFieldName()) || TextUtils.equals("steelName", column.getFieldName()));
            }
        };
        // Tints the whole bubble blue and draws it at 80 percent opacity.
        columnBubbleTip.setColorFilter(Color.parseColor("#FF0096ff"));//提示框整体颜色
        columnBubbleTip.setAlpha(0.8f);
        binder.table.getProvider().setTip(columnBubbleTip);//提示框

    }

    /**
     * Recreates the handler or the runnable if either is null, for example after onDestroyView has
     * cleared the handler. Then it posts a 1000 ms redraw, or when enable is false removes the
     * pending one.
     */
    private void dealHandler(boolean enable) {
        if (enable) {
            if (handler == null) {
                handler = new Handler();
            }
            if (tipDismiss == null) {
                tipDismiss = () -> {
                    if (binder != null) {
                        binder.table.notifyDataChanged();
                    }
                };
            }
            handler.postDelayed(tipDismiss, 1000);
        } else {
            if (handler != null && tipDismiss != null) {
                handler.removeCallbacks(tipDismiss);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for request code 11 with RESULT_OK. It stores the returned id as the filter,
        // shows the returned name, and reloads.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            supplyCompany = data.getStringExtra("id");
            binder.tvSupplyName.setText(data.getStringExtra("name"));
            onRefresh(binder.refreshLayout);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes any pending redraw and drops the handler, so the redraw cannot run after the
        // view is gone. dealHandler builds a new handler on the next tip.
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(tipDismiss);
            handler = null;
        }
    }
}
