/*
 * Binds each settlement logistics record to one row of the item_logistics_settlement layout. The
 * row shows a status label chosen from the record's type code, then plate, cargo type, weight,
 * destination, departure time and distance travelled. The base adapter calls convert for each row
 * it shows, and view holders are reused, so convert writes nearly every field on each bind.
 */
package com.norletor.app.driver.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.SteelSettleDetailResponse;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class LogisticsMsgAdapter extends BaseQuickAdapter<SteelSettleDetailResponse.SettlementLogisticssBean, BaseViewHolder> {

    private LogisticsManagementAdapter.ClickCustom clickCustom;

    public LogisticsMsgAdapter(List<SteelSettleDetailResponse.SettlementLogisticssBean> data) {
        super(R.layout.item_logistics_settlement, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, SteelSettleDetailResponse.SettlementLogisticssBean data) {
        TextView tv_status = helper.getView(R.id.tv_status);
        // The label is fixed because tv_subsidy below is filled with the departure time from
        // getBeginTime.
        helper.setText(R.id.label_subsidy,"发车时间：");
        // Type codes -1 to 5 each map to one status text; for example, type 3 shows "补贴中". Any
        // other code leaves tv_status as it was, so a recycled row keeps the previous record's
        // status.
        switch (data.getType()) {
            case -1:
                tv_status.setText("物流异常");
                break;
            case 0:
                tv_status.setText("暂停中");
                break;
            case 1:
                tv_status.setText("断线中");
                break;
            case 2:
                tv_status.setText("已到达");
                break;
            case 3:
                tv_status.setText("补贴中");
                break;
            case 4:
                tv_status.setText("已完成");
                break;
            case 5:
                tv_status.setText("行驶中");
                break;
        }

        // Weight and distance both go through Util.addComma before their unit suffix is added. The
        // departure time is turned into text by TimeUtils.longToStr.
        helper.setText(R.id.tv_car_number, data.getNumberPlate())
                .setText(R.id.tv_cargo_type, data.getGoodsTypeName())
                .setText(R.id.tv_cargo_weight, Util.addComma(data.getNetWeight()) + "吨")
                .setText(R.id.tv_destination, "目的地:  " + data.getSteelName())
                .setText(R.id.tv_subsidy, TimeUtils.longToStr(data.getBeginTime()));
        // Distance is written only when non-empty. Otherwise tv_travel is cleared.
        if(!TextUtils.isEmpty(data.getDistance())){
            helper.setText(R.id.tv_travel, "已行驶: " + Util.addComma(data.getDistance()) + "公里");
        } else {
            helper.setText(R.id.tv_travel, "");
        }

    }

    public void setClickCustom(LogisticsManagementAdapter.ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Both callbacks receive the tapped view and a LogisticManagerEntity.DataBean rather than the
     * settlement bean this adapter shows.
     */
    public interface ClickCustom{
        void clickCutomByItemStatues(View v, LogisticManagerEntity.DataBean dataBean);
        void clickCutomByItemStatues2(View v, LogisticManagerEntity.DataBean dataBean);
    }

}
