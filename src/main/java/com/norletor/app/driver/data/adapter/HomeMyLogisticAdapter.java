/*
 * Binds each logistics record into an item_home_my_logistic row, first filling the fields every
 * row shares and then choosing one of three layouts by the record's test type: "driving",
 * "unexecuted", or anything else. The role given to the constructor decides which company name
 * appears and, for unexecuted records, whether btn_zhijiandan is an action or a plain label.
 * Clicks go to an optional ClickCustom listener set through setClickCustom, and each handler first
 * resets the row's EasySwipeMenuLayout. setShowDelete decides whether rows can be swiped left, and
 * it applies to rows as they are bound.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeMyLogisticBean;

import java.util.List;

public class HomeMyLogisticAdapter extends  BaseQuickAdapter<HomeMyLogisticBean.DataBean, BaseViewHolder> {
    /**
     * Read in convert on every bind, so a change reaches only the rows bound after it, for example
     * after notifyDataSetChanged.
     */
    private boolean showDelete = false;
    /**
     * Optional listener, read when a click happens rather than when the row is bound, so it may be
     * set after rows exist; while it is null, clicks only reset the swipe menu.
     */
    private ClickCustom clickCustom;
    /**
     * 0 shows the supplier name and makes the unexecuted button call clickZhijiandan; any other
     * value shows the supply company name and turns that button into a label.
     */
    private int role = 0;
    public HomeMyLogisticAdapter(List<HomeMyLogisticBean.DataBean> data, int role) {
        super(R.layout.item_home_my_logistic, data);
        this.role = role;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMyLogisticBean.DataBean item) {
        helper.setText(R.id.tv_car_number, item.getNumberPlate());
        helper.setText(R.id.tv_phone, item.getMobile());
        // Each pair (tv_cargo_num/tv_cargo_num1, tv_cargo_price/tv_cargo_price1) gets the same
        // text here, so the branch methods only decide which view of the pair is visible.
        helper.setText(R.id.tv_cargo_num, item.getGoodsTypeName());
        helper.setText(R.id.tv_cargo_num1, item.getGoodsTypeName());
        helper.setText(R.id.tv_cargo_price, item.getNetWeight() + "吨");
        helper.setText(R.id.tv_cargo_price1, item.getNetWeight() + "吨");
        helper.setText(R.id.tv_name, this.role == 0 ? item.getSupplierName() : item.getSupplyCompanyName());
        EasySwipeMenuLayout layoutMenu = helper.getView(R.id.layout_menu);
        // Left swipe on the row's swipe layout is enabled only while showDelete is true.
        layoutMenu.setCanLeftSwipe(showDelete ? true : false);
        View tvDelete = helper.getView(R.id.tv_delete);
        // The delete handler resets the swipe menu before calling the listener; the lambda
        // captures this row's item, and each rebind replaces the handler with one for the new
        // item.
        tvDelete.setOnClickListener((v)-> {
            layoutMenu.resetStatus();
            if (clickCustom != null) {
                clickCustom.clickDelete(v, item);
            }
        });

        // The literal comes first, so a null test type falls through to onExecuted. Each branch
        // sets the visibility of every toggled view, because a recycled row would otherwise keep
        // the state left by a different branch.
        if ("driving".equals(item.getTestType())) {
            onDriving(helper, item);
        } else if ("unexecuted".equals(item.getTestType())) {
            unnExecuted(helper, item);
        } else {
            onExecuted(helper, item);
        }


    }

    /**
     * Layout for any test type other than "driving" or "unexecuted": it hides the button and the
     * phone, shows the alternate goods and weight views and the arrow, and reports row clicks as
     * type 2.
     */
    private void onExecuted(BaseViewHolder helper, HomeMyLogisticBean.DataBean item) {
        Button tvZhijian = helper.getView(R.id.btn_zhijiandan);
        tvZhijian.setVisibility(View.GONE);
        helper.getView(R.id.tv_phone).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_price1).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_num1).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_right_arrow).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_num).setVisibility(View.GONE);
        // With quality-testing data, its fields are joined into one tv_cargo_des line, and
        // ll_cheat appears only when the cheat flag is set; without that data both views are
        // hidden, so a recycled row shows no old results.
        if (item.getQualityTesting() != null) {
            TextView tvQualityTesting = helper.getView(R.id.tv_cargo_des);
            tvQualityTesting.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // The labelled fields are separated by two spaces, and the cheat flag is written as 是
            // when true or 否 when false.
            sb.append("判级：").append(item.getQualityTesting().getGradeAndRatio()).append("  ")
                    .append("扣重（杂/水）：").append(item.getQualityTesting().getDeduct()).append("  ")
                    .append("密封件：").append(item.getQualityTesting().getSealingElement())
                    .append("其他罚款：").append(item.getQualityTesting().getOtherPenalty()).append("  ")
                    .append("作弊：").append(item.getQualityTesting().isCheat() ? "是" : "否");
            tvQualityTesting.setText(sb.toString());

            if (item.getQualityTesting().isCheat()) {
                helper.getView(R.id.ll_cheat).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.ll_cheat).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_cargo_des).setVisibility(View.GONE);
            helper.getView(R.id.ll_cheat).setVisibility(View.GONE);
        }

        // Fetched again because this method does not get convert's instance; the row click below
        // closes it before calling the listener.
        EasySwipeMenuLayout layoutMenu = helper.getView(R.id.layout_menu);

        View linearLayout = helper.getView(R.id.item_ll_logistic);
        linearLayout.setOnClickListener((v)-> {
            layoutMenu.resetStatus();
            if (clickCustom != null) {
                clickCustom.clickItem(v, item,2);
            }
        });
    }

    /**
     * Layout for "unexecuted": phone and the primary goods and weight views are shown,
     * description, arrow and cheat views are hidden, the button is visible, and row clicks report
     * type 1.
     */
    private void unnExecuted(BaseViewHolder helper, HomeMyLogisticBean.DataBean item) {
        EasySwipeMenuLayout layoutMenu = helper.getView(R.id.layout_menu);
        helper.getView(R.id.tv_cargo_des).setVisibility(View.GONE);
        helper.getView(R.id.iv_right_arrow).setVisibility(View.GONE);
        helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_price1).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_price).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_num1).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_num).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_cheat).setVisibility(View.GONE);
        Button tvZhijian = helper.getView(R.id.btn_zhijiandan);
        tvZhijian.setVisibility(View.VISIBLE);

        // Both role branches set the background, text and listener, so a recycled button never
        // keeps the other role's style or action.
        if (this.role == 0) {
            tvZhijian.setBackgroundResource(R.drawable.shape_bg_zhijiandan);
            tvZhijian.setText("质检单");
            tvZhijian.setOnClickListener((v)-> {
                layoutMenu.resetStatus();
                if (clickCustom != null) {
                    clickCustom.clickZhijiandan(tvZhijian, item);
                }
            });
        } else {
            // Resource 0 removes the drawable that the role-0 branch may have left on this
            // recycled button.
            tvZhijian.setBackgroundResource(0);
            tvZhijian.setText("质检中");
            tvZhijian.setOnClickListener((v)-> {
                layoutMenu.resetStatus();
            });
        }

        View linearLayout = helper.getView(R.id.item_ll_logistic);
        linearLayout.setOnClickListener((v)-> {
            layoutMenu.resetStatus();
            if (clickCustom != null) {
                clickCustom.clickItem(v, item, 1);
            }
        });
    }

    /**
     * Layout for "driving": the same visibilities as the unexecuted layout, but the button is
     * always the 未到达 label whatever the role, and row clicks report type 0.
     */
    private void onDriving(BaseViewHolder helper, HomeMyLogisticBean.DataBean item) {
        EasySwipeMenuLayout layoutMenu = helper.getView(R.id.layout_menu);
        helper.getView(R.id.tv_phone).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_des).setVisibility(View.GONE);
        helper.getView(R.id.iv_right_arrow).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_price1).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_price).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_cargo_num1).setVisibility(View.GONE);
        helper.getView(R.id.tv_cargo_num).setVisibility(View.VISIBLE);
        helper.getView(R.id.ll_cheat).setVisibility(View.GONE);
        Button tvZhijian = helper.getView(R.id.btn_zhijiandan);
        tvZhijian.setVisibility(View.VISIBLE);
        tvZhijian.setBackgroundResource(0);
        tvZhijian.setText("未到达");
        // The label still gets a listener, so tapping it only closes the swipe menu and replaces
        // any action left by an earlier bind.
        tvZhijian.setOnClickListener((v)-> {
            layoutMenu.resetStatus();
        });

        View linearLayout = helper.getView(R.id.item_ll_logistic);
        linearLayout.setOnClickListener((v)-> {
            layoutMenu.resetStatus();
            if (clickCustom != null) {
                clickCustom.clickItem(v, item, 0);
            }
        });
    }

    /**
     * Rows already on screen keep their old swipe setting until they are bound again.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    /**
     * Row callbacks: delete from the swipe menu; a whole-row click whose type is 0 for driving, 1
     * for unexecuted and 2 for any other test type; and the button, which calls clickZhijiandan
     * only on role-0 unexecuted rows.
     */
    public interface ClickCustom {
        void clickDelete(View view, HomeMyLogisticBean.DataBean item);
        void clickItem(View view, HomeMyLogisticBean.DataBean item, int type);
        void clickZhijiandan(View view, HomeMyLogisticBean.DataBean item);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
