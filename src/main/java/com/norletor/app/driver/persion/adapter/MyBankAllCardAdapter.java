/*
 * Lists the user's bank cards with card number, bank name and a logo matched from a bank list
 * stored in SPUtil under "bankList". That list is read once, in the constructor, so later changes
 * are not seen by this adapter. Taps on a row's remove control are forwarded to a ClickCustom
 * callback along with the card's data.
 */
package com.norletor.app.driver.persion.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.BankEntity;
import com.norletor.app.driver.pay.response.LaiyueBankResponse;
import com.norletor.app.driver.util.GlideLoader;
import com.bribero.networklib.util.SPUtil;

import java.util.List;

public class MyBankAllCardAdapter extends BaseQuickAdapter<LaiyueBankResponse.DataBean, BaseViewHolder> {

    List<BankEntity> bankList;

    public MyBankAllCardAdapter(List<LaiyueBankResponse.DataBean> data) {
        super(R.layout.item_my_bank_card, data);
        this.bankList = SPUtil.getListObject("bankList",BankEntity.class);
    }

    @Override
    protected void convert(BaseViewHolder helper, LaiyueBankResponse.DataBean item) {
        helper.setText(R.id.tv_bank_card,item.getBankCardNo());
        helper.setText(R.id.tv_bank_name,item.getBankName());
        // The first entry whose key equals the card's bank number supplies the logo. With no
        // match, the icon view shows the default icon.
        helper.setImageResource(R.id.bank_icon, R.mipmap.default_icon);
        for (int i = 0; i < bankList.size(); i++) {
            // getBankNo() must be non-null, because equals is called on it for every entry.
            if(item.getBankNo().equals(bankList.get(i).key)){
                GlideLoader.loadCircleImage(bankList.get(i).showPic, (ImageView) helper.getView(R.id.bank_icon));
                break;
            }
        }


        // setClickCustom must be called before rows can be tapped, since the listener calls
        // clickCustom with no null check.
        helper.setOnClickListener(R.id.tv_remove_bank_card, view -> {
            clickCustom.clickRemoveBankCard(R.id.tv_remove_bank_card,item);
        });
    }

    private ClickCustom clickCustom;

    public void setClickCustom(ClickCustom clickCustom){
        this.clickCustom = clickCustom;
    }

    public interface ClickCustom{
        void clickRemoveBankCard(int id,LaiyueBankResponse.DataBean dataBean);
    }

}
