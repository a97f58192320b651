/*
 * Binds purchasing-enterprise price entries into rows showing company name, a material name shared
 * by all rows, price per ton, deposit, and a self-pickup marker. The phone icon and the supply
 * button each forward to ClickCustom, and the supply button also passes the row's adapter
 * position.
 */
package com.norletor.app.driver.data.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeSteelPriceComparisonDetailBean;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class HomeSupplierSteelListAdapter extends BaseQuickAdapter<HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    /**
     * Set once in the constructor and shown unchanged on every row.
     */
    String materialName;

    public HomeSupplierSteelListAdapter(String materialName, List<HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean> data) {
        super(R.layout.item_supplier_steel_list, data);
        this.materialName = materialName;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean item) {
        helper.setText(R.id.tv_steel_name, item.getSupplyCompanyName());

        helper.setText(R.id.tv_cargo_type, materialName);
        helper.setText(R.id.tv_price, item.getPrice() + "元");
        helper.setText(R.id.tv_price1, "/吨");

        // A deposit that Util.isDouble rejects is shown as received. A parsable one is divided by
        // 10000 before Util.addComma formats it; for example, 250000 becomes "25.0".
        if (!Util.isDouble(item.getCashDeposit())) {
            helper.setText(R.id.tv_deposit, "实时保证金：" + item.getCashDeposit() + "万元");
        } else {
            helper.setText(R.id.tv_deposit, "实时保证金：" + Util.addComma(Double.parseDouble(item.getCashDeposit()) / 10000 + "") + "万元");
        }
        ImageView ivPhone = helper.getView(R.id.iv_phone);
        TextView tvZiti = helper.getView(R.id.tv_ziti);
        // Only the exact string "1" shows the pickup label. Any other value, null included, sets
        // empty text so a reused view does not keep an old label.
        if ("1".equals(item.getNeedDelivery())) {
            tvZiti.setText("自提");
        } else {
            tvZiti.setText("");
        }
        View viewFind = helper.getView(R.id.btn_supply);
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    // callPhone receives the supply button view, not the tapped phone icon.
                    clickCustom.callPhone(viewFind, item);
                }
            }
        });
        viewFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    // The position is read at tap time, so it reflects inserts or removals made
                    // since binding. It can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    int adapterPosition = helper.getAdapterPosition();
                    clickCustom.clickSupplyBtn(viewFind, adapterPosition, item);
                }
            }
        });
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void callPhone(View view, HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean item);

        void clickSupplyBtn(View view, int position, HomeSteelPriceComparisonDetailBean.PurchaseEnterpriseListBean item);
    }
}
