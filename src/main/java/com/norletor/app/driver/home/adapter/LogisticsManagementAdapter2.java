/*
 * Binds logistics order rows to the item_logistics_manager2 layout from a list supplied at
 * construction. Each bind of convert maps the status code and the nature ("car" or anything else)
 * to a status label and action-button text in one switch. It then fills vehicle, cargo, weight and
 * destination, plus either subsidy and distance for a car or a departure time otherwise. It never
 * consults isOnline(), so the destination is always factoryName and a car at status 2 always
 * offers 上传照片. Button clicks are forwarded with the bound item to the ClickCustom registered
 * through setClickCustom.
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

public class LogisticsManagementAdapter2 extends BaseQuickAdapter<LogisticManagerEntity.DataBean, BaseViewHolder> {
    /**
     * Click receiver; while it is null, button clicks do nothing.
     */
    private ClickCustom clickCustom;

    /**
     * The given list becomes the adapter's data for the rows.
     */
    public LogisticsManagementAdapter2(List<LogisticManagerEntity.DataBean> data) {
        super(R.layout.item_logistics_manager2, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final LogisticManagerEntity.DataBean item) {
        TextView tv_status_onclick = helper.getView(R.id.tv_status_onclick);
        TextView tv_status = helper.getView(R.id.tv_status);
        // label_subsidy is reused: it holds the 可获补贴 caption for cars and the departure time for
        // other orders.
        TextView id_car_source = helper.getView(R.id.label_subsidy);

        // Each listed case sets both the label text and the button visibility; for 6, a non-car
        // order gets an empty label and no button, while a car gets 未发车 with 开始发车.
        switch (item.status) {
            case 0:
                tv_status.setText("暂停中");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                tv_status_onclick.setText("继续导航");
                break;
            case 1:
                tv_status.setText("断线中");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 2:
                tv_status.setText("已到达");
                tv_status_onclick.setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    tv_status_onclick.setText("上传照片");
                } else {
                    tv_status_onclick.setText("上传清单");
                }
                break;
            case 3:
                if ("car".equals(item.nature)) {
                    tv_status.setText("补贴中");
                } else {
                    tv_status.setText("已卸货");
                }
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 4:
                if ("car".equals(item.nature)) {
                    tv_status.setText("已完成");
                } else {
                    tv_status.setText("已卸货");
                }
                helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                break;
            case 5:
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                if ("car".equals(item.nature)) {
                    tv_status.setText("行驶中");
                    tv_status_onclick.setText("继续导航");
                } else {
                    tv_status.setText("已启航");
                    tv_status_onclick.setText("已到达");
                }
                break;
            // -1 is the only negative code mapped, and it offers 联系客服.
            case -1:
                tv_status.setText("物流异常");
                helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                tv_status_onclick.setText("联系客服");
                break;
            case 6:
                if ("car".equals(item.nature)) {
                    tv_status.setText("未发车");
                    helper.getView(R.id.tv_status_onclick).setVisibility(View.VISIBLE);
                    tv_status_onclick.setText("开始发车");
                } else {
                    tv_status.setText("");
                    helper.getView(R.id.tv_status_onclick).setVisibility(View.GONE);
                }
                break;
        }

        // Drops one trailing 吨 before it is appended again, so "8吨" and "8" both end up shown as
        // Util.addComma("8") followed by 吨. pureWeight must be non-null.
        String pureWeight;
        if (item.pureWeight.endsWith("吨")) {
            pureWeight = item.pureWeight.substring(0, item.pureWeight.length() - 1);
        } else {
            pureWeight = item.pureWeight;
        }

        // Only the exact string "car" matches; a null nature does not throw here and goes to the
        // else branch.
        if ("car".equals(item.nature)) {
            id_car_source.setText("可获补贴：");
            DecimalFormat scale1 = new DecimalFormat("0.00");
            // The destination caption here uses a colon followed by two spaces, unlike the
            // full-width colon used in the other adapters.
            helper.setText(R.id.tv_car_number, item.vehicleNo)
                    .setText(R.id.tv_cargo_type, item.cargoType)
                    .setText(R.id.tv_cargo_weight, Util.addComma(pureWeight) + "吨")
                    .setText(R.id.tv_destination, "目的地:  " + item.factoryName)
                    .setText(R.id.tv_subsidy, Util.addComma(item.subsidy) + "元")
                    .setText(R.id.tv_travel, "已行驶: " + Util.addComma(item.wayLength) + "公里")
                    .setOnClickListener(R.id.tv_status_onclick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The handler captures the item bound at this bind and reads the
                            // clickCustom field only when clicked.
                            if (null != clickCustom) {
                                clickCustom.clickCutomByItemStatues(v, item);
                            }
                        }
                    });
        } else {
            // starTime must be non-null; each "/" is turned into "." before it is shown.
            id_car_source.setText("启航时间：" + item.starTime.replace("/", "."));
            helper.setText(R.id.tv_car_number, item.vehicleNo)
                    .setText(R.id.tv_cargo_type, item.cargoType)
                    .setText(R.id.tv_cargo_weight, Util.addComma(pureWeight) + "吨")
                    .setText(R.id.tv_destination, "目的地:  " + item.factoryName)
                    .setText(R.id.tv_subsidy, "")
                    .setText(R.id.tv_travel, "")
                    .setOnClickListener(R.id.tv_status_onclick, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != clickCustom) {
                                clickCustom.clickCutomByItemStatues(v, item);
                            }
                        }
                    });
        }
    }

    /**
     * This nested interface is a separate type from LogisticsManagementAdapter.ClickCustom, and
     * its method is spelled clickCutomByItemStatues, so an implementation of one does not serve
     * the other.
     */
    public interface ClickCustom {
        /**
         * 状态按钮点击：继续导航、已到达、上传清单等
         */
        void clickCutomByItemStatues(View view, LogisticManagerEntity.DataBean item);
    }

    /**
     * Rows already bound use the new listener on their next click, because their handlers read the
     * field at click time.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
