/*
 * Binds the home list of logistics trips. The trip status chooses the status label and which of
 * two action buttons are shown. The other rows show vehicle, cargo, weight, destination, subsidy
 * and distance travelled. The two buttons pass the trip to ClickCustom.clickCutomByView and
 * clickCutomByView2, and both do nothing until setClickCustom has been called.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.util.Util;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 功能描述：首页列表适配器
 */

public class HomeAdapter extends BaseQuickAdapter<LogisticManagerEntity.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;

    public HomeAdapter(List<LogisticManagerEntity.DataBean> data) {
        super(R.layout.item_home_logistic_infomation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticManagerEntity.DataBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_status_view = helper.getView(R.id.tv_status_view);
        TextView tv_status_view2 = helper.getView(R.id.tv_status_view2);

        int status = item.status;
        // Clears the label first so a recycled row does not keep an earlier trip's status;
        // statuses with no label leave it blank.
        tv_status.setText("");
        // Only statuses 0, 2 and 5 show a status text and action buttons. Every other value,
        // including unknown ones, hides both buttons.
        switch (status) {
            // Status 0 (paused) and status 5 (driving) both show one "continue navigation" button.
            case 0://暂停中
                tv_status.setText("暂停中");
                tv_status_view.setVisibility(View.VISIBLE);
                tv_status_view.setText("继续导航");
                tv_status_view2.setVisibility(View.GONE);
                break;
            case 1:
                tv_status_view.setVisibility(View.GONE);
                tv_status_view2.setVisibility(View.GONE);
                break;
            // Status 2 (arrived) is the only status that shows both buttons: one to upload the
            // weigh ticket and one for the buyer's weighing photo.
            case 2://已到达
                tv_status.setText("已到达");
                tv_status_view.setVisibility(View.VISIBLE);
                tv_status_view.setText("上传磅单");
                tv_status_view2.setVisibility(View.VISIBLE);
                tv_status_view2.setText("采购商过磅照片");
                break;
            case 3:
                tv_status_view.setVisibility(View.GONE);
                tv_status_view2.setVisibility(View.GONE);
                break;
            case 4:
                tv_status_view.setVisibility(View.GONE);
                tv_status_view2.setVisibility(View.GONE);
                break;
            case 5://行驶中
                tv_status.setText("行驶中");
                tv_status_view.setVisibility(View.VISIBLE);
                tv_status_view.setText("继续导航");
                tv_status_view2.setVisibility(View.GONE);
                break;
            case 6:
                tv_status_view.setVisibility(View.GONE);
                tv_status_view2.setVisibility(View.GONE);
                break;
            default:
                tv_status_view.setVisibility(View.GONE);
                tv_status_view2.setVisibility(View.GONE);
                break;
        }
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        // The weight is added exactly as stored, so no decimal formatting is applied to it.
        helper.setText(R.id.tv_msg, item.vehicleNo + "  " + item.cargoType + "  " + item.pureWeight)
                .setText(R.id.tv_destination, "目的地:  " + item.factoryName)
                .setText(R.id.tv_subsidy, item.subsidy + "元")
                .setText(R.id.tv_driving_infomation, "已行驶: " + Util.addComma(item.wayLength) + "公里")
                .setOnClickListener(R.id.tv_status_view, v -> {
                    if (clickCustom != null) {
                        clickCustom.clickCutomByView(v, item);
                    }
                })
                .setOnClickListener(R.id.tv_status_view2, v -> {
                    if (clickCustom != null) {
                        clickCustom.clickCutomByView2(v, item);
                    }
                });

    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * The first method handles the first button, whose text depends on the status; the second
     * method handles the photo button, which only status 2 shows.
     */
    public interface ClickCustom {
        void clickCutomByView(View v, LogisticManagerEntity.DataBean item);

        void clickCutomByView2(View v, LogisticManagerEntity.DataBean item);
    }
}
