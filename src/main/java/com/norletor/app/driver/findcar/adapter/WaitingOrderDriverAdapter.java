/*
 * Binds each freight record of a not-yet-started order into an item_waiting_order_driver row
 * showing plate, vehicle length and type, distance and fee. Only records of type waitconfirm get a
 * delist click. That click goes to the ClickCustom listener held by the WaitingOrderAdapter passed
 * into the constructor, not to this adapter's own listener.
 */
package com.norletor.app.driver.findcar.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.UnStartOderBean;

import java.util.List;

public class WaitingOrderDriverAdapter extends BaseQuickAdapter<UnStartOderBean.DataBean.FreightRecordsBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    WaitingOrderAdapter waitingOrderAdapter;

    /**
     * The WaitingOrderAdapter is kept so the delist click can reach its clickCustom field when
     * tapped, so it must not be null once a waitconfirm row is tapped.
     */
    public WaitingOrderDriverAdapter(WaitingOrderAdapter waitingOrderAdapter, List<UnStartOderBean.DataBean.FreightRecordsBean> data) {
        super(R.layout.item_waiting_order_driver, data);
        this.waitingOrderAdapter = waitingOrderAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnStartOderBean.DataBean.FreightRecordsBean dataBean) {
        //电话
        ImageView ivPhone = helper.getView(R.id.iv_phone);
        //车牌号码
        TextView tvCarNum = helper.getView(R.id.tv_car_number);
        // 车长
        TextView tvCarLength = helper.getView(R.id.tv_car_length);
        //车辆类型
        TextView tvCartype = helper.getView(R.id.tv_car_type);
        //距离
        TextView tvDistance = helper.getView(R.id.tv_distance);
        //价格
        TextView tvPrice = helper.getView(R.id.tv_price);

        //撤单
        TextView tvDe = helper.getView(R.id.tv_delist);

        tvCarNum.setText(dataBean.getNumberPlate());
        // A null or empty length becomes an empty string.
        tvCarLength.setText(TextUtils.isEmpty(dataBean.getVehicleLength()) ? "" : dataBean.getVehicleLength());
        // Only the exact string "0" shows 普通货车; any other value, including null, shows 半挂.
        tvCartype.setText("0".equals(dataBean.getVehicleType()) ? "普通货车" : "半挂");
        // Dividing by a double literal gives a decimal result, so a distance of 2500 is shown as
        // 2.5km and 1000 as 1.0km.
        tvDistance.setText(dataBean.getDistance() / 1000.000 + "km");
        tvPrice.setText(dataBean.getFreightFee() + "元");

        //待确认状态的撤单
        if ("waitconfirm".equals(dataBean.getType())) {
            tvDe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (waitingOrderAdapter.clickCustom != null) {
                        waitingOrderAdapter.clickCustom.delist(dataBean);
                    }
                }
            });
        }
    }

    public interface ClickCustom {
        void delist(int position, UnStartOderBean.DataBean.FreightRecordsBean dataBean);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
