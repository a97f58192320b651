/*
 * Lists a user's bank cards by card number. The bank name and icon are looked up in a bank table
 * read from SPUtil under "bankList". Tapping a row's check view marks it selected and passes the
 * card to ClickCustom.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.LogUtils;
import com.bribero.networklib.util.SPUtil;

import java.util.List;

public class ChooseBankAllCardAdapter extends BaseQuickAdapter<LaiyueBankResponse.DataBean, BaseViewHolder> {
    private ClickCustom clickCustom;
    /**
     * Read once, when the adapter is created. Later changes to the stored list are not seen by
     * this instance.
     */
    List<BankEntity> bankList = SPUtil.getListObject("bankList", BankEntity.class);

    public ChooseBankAllCardAdapter(List<LaiyueBankResponse.DataBean> data) {
        super(R.layout.item_activity_choose_card, data);
        LogUtils.e("bankList=" + bankList);

    }

    @Override
    protected void convert(BaseViewHolder helper, LaiyueBankResponse.DataBean item) {
        View ck_account = helper.getView(R.id.ck_account);
        // Reset on every bind so a recycled view never shows a stale selection.
        ck_account.setSelected(false);
        helper.setText(R.id.tv_bank_card, item.getBankCardNo());
        // Name and icon come from the first bankList entry whose key equals the item's bank
        // number. With no match, those views are left blank. getBankNo must be
        // non-null.
        helper.setText(R.id.tv_bank_name, "");
        ((ImageView) helper.getView(R.id.bank_icon)).setImageDrawable(null);
        for (int i = 0; i < bankList.size(); i++) {
            if (item.getBankNo().equals(bankList.get(i).key)) {
                helper.setText(R.id.tv_bank_name, bankList.get(i).value);
                GlideLoader.loadCircleImage(bankList.get(i).showPic, (ImageView) helper.getView(R.id.bank_icon));
                break;
            }
        }
        // Marks only this row's check view. Other rows keep their selected look until they rebind,
        // when convert resets it.
        helper.setOnClickListener(R.id.ck_account, v -> {
            if (clickCustom != null) {
                helper.getView(R.id.ck_account).setSelected(true);
                clickCustom.clickCutomByIvPhone(v, item);
            }
        });

    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom {
        void clickCutomByIvPhone(View view, LaiyueBankResponse.DataBean item);
    }
}
