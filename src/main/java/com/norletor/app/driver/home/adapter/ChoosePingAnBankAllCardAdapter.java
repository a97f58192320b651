/*
 * Lists Ping An bank cards by bank name. Cards whose acctFlag equals the fixed account-flag string
 * get the dark background and no check view. All others get the green background and a check view.
 * Tapping a check view marks it selected and passes that card to ClickCustom.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.model.PinganBankCardEntity;

import java.util.List;

public class ChoosePingAnBankAllCardAdapter extends BaseQuickAdapter<PinganBankCardEntity, BaseViewHolder> {
    List<BankEntity> bankList;
    private ClickCustom clickCustom;

    public ChoosePingAnBankAllCardAdapter(List<PinganBankCardEntity> data) {
        super(R.layout.item_activity_choose_pingan_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PinganBankCardEntity item) {
        View ck_account=   helper.getView(R.id.ck_account);
        // Reset on every bind so a recycled view does not keep a selection from another card.
        ck_account.setSelected(false);
        helper.setText(R.id.tv_bank_name, item.bankName);
        // The match is exact and null-safe. A null acctFlag takes the green, selectable branch.
        if ("入金账户".equals(item.acctFlag)){
            helper.getView(R.id.ck_account).setVisibility(View.GONE);
            helper.getView(R.id.card_bank).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_corner_dark));
        }else {
            helper.getView(R.id.ck_account).setVisibility(View.VISIBLE);
            helper.getView(R.id.card_bank).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_corner_green));
        }
        // The check view is hidden for cards with the special flag, so only other cards can be
        // picked through it.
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
        void clickCutomByIvPhone(View view, PinganBankCardEntity item);
    }
}
