/*
 * Binds logistics records to rows whose status text and action button depend on the item's numeric
 * status. isHome is fixed at construction and sets the height of the gray divider at the top of
 * each row. The rest of the row shows vehicle number, cargo type, weight in tons, destination and
 * sailing time. A tap on the action button goes to the ClickCustom listener with the item, and
 * what happens next is left to the listener.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.LogisticManagerEntity;

import java.util.List;

public class ShipManagementAdapter extends BaseQuickAdapter<LogisticManagerEntity.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    /**
     * When true the top divider is 1 px high, otherwise 20 px.
     */
    boolean isHome = false;

    public ShipManagementAdapter(List<LogisticManagerEntity.DataBean> item, boolean isHome) {
        super(R.layout.item_logistics_manager, item);
        this.isHome = isHome;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticManagerEntity.DataBean item) {
        TextView tv_stelmill_status = helper.getView(R.id.tv_status_onclick);
        TextView tv_state = helper.getView(R.id.tv_status);
        TextView label_subsidy = helper.getView(R.id.label_subsidy);
        //灰色条
        View gray_line = helper.getView(R.id.top_line);
        if (!isHome) {
            // The divider's parent must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gray_line.getLayoutParams();
            params.height = 20;
            gray_line.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gray_line.getLayoutParams();
            params.height = 1;
            gray_line.setLayoutParams(params);
        }

        // Statuses -1, 0 and 5 show the button with a fixed label. Statuses 1, 3 and 4 hide it,
        // and 3 and 4 share the same text. Status 2 shows it with a label chosen by nature. Any
        // other value changes neither the status text nor the button, so a recycled row keeps what
        // its previous item set.
        switch (item.status) {
            case -1:
                tv_state.setText("物流异常");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                tv_stelmill_status.setText("联系客服");
                break;
            case 0:
                tv_state.setText("暂停中");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                tv_stelmill_status.setText("继续导航");
                break;
            case 1:
                tv_state.setText("断线中");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 2:
                tv_state.setText("已到达");
                // tv_stelmill_status is the same view as R.id.tv_status_onclick, which was looked
                // up at the top of convert.
                tv_stelmill_status.setVisibility(View.VISIBLE);
                // Only the exact string "car" picks the first label. Null or any other nature
                // picks the second.
                if ("car".equals(item.nature)) {
                    //货的
                    tv_stelmill_status.setText("上传照片");
                } else {
                    //船的
                    tv_stelmill_status.setText("上传清单");
                }

                break;
            case 3:
                tv_state.setText("已卸货");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 4:
                tv_state.setText("已卸货");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 5:
                tv_state.setText("已启航");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                tv_stelmill_status.setText("已到达");
                break;

        }
        // starTime must not be null. Each slash becomes a dot, so "a/b/c" shows as "a.b.c".
        label_subsidy.setText("启航时间：" + item.starTime.replace("/", "."));

        // pureWeight is joined to the unit as it stands. The button listener reads clickCustom at
        // tap time, so a listener set after binding still applies.
        helper.setText(R.id.tv_car_number, item.vehicleNo)
                .setText(R.id.tv_cargo_type, item.cargoType)
                .setText(R.id.tv_cargo_weight, item.pureWeight + "吨")
                .setText(R.id.tv_destination, "目的地:  " + item.factoryName)
                .setOnClickListener(R.id.tv_status_onclick, v -> {
                    if (clickCustom != null) {
                        clickCustom.clickCutomByItemStatues(v, item);
                    }
                });

    }




    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByItemStatues(View view, LogisticManagerEntity.DataBean item);
    }
}
