/*
 * Binds each cargo category row on the home screen. A row shows the category name, a click
 * handler, and up to three steel quotes from the bean's steels list. Each quote shows a shortened
 * name, a whole-yuan price and a colored change marker. convert sets the name and the click
 * listener, then hands off to showSteelData, which blanks all nine quote fields and fills as many
 * slots as there are steels, at most three. Clicks go to the ClickCustom registered through
 * setClickCustom; with none registered, taps do nothing.
 */
package com.norletor.app.driver.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.HomeCargoResponse;

import java.util.List;

public class HomeCargoAdapter extends BaseQuickAdapter<HomeCargoResponse.DataBean, BaseViewHolder> {

    /**
     * Listener for row taps. It is read when a tap happens rather than at bind time, so
     * registering it after rows are bound still takes effect.
     */
    private ClickCustom clickCustom;

    public HomeCargoAdapter(List<HomeCargoResponse.DataBean> list) {
        super(R.layout.item_home_cargo, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCargoResponse.DataBean dataBean) {
        holder.setText(R.id.tv_cargo_name,dataBean.getName());
        // The listener sits on the ll_cargo container and captures this row's bean, so a recycled
        // row reports the bean it was last bound to.
        holder.getView(R.id.ll_cargo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCustom!=null)
                    clickCustom.clickCargoItem(dataBean);
            }
        });
        showSteelData(holder,dataBean);

    }

    /**
     * Fills the three name/price/change slot triples from the first one to three entries of
     * getSteels(); entries past the third are never shown. Slot n always reads steels index n-1,
     * so the list order decides which quote appears where.
     */
    private void showSteelData(BaseViewHolder holder, HomeCargoResponse.DataBean dataBean){
        TextView tv_name1 = holder.getView(R.id.tv_name1);
        TextView tv_name2 = holder.getView(R.id.tv_name2);
        TextView tv_name3 = holder.getView(R.id.tv_name3);
        TextView tv_price1 = holder.getView(R.id.tv_price1);
        TextView tv_price2 = holder.getView(R.id.tv_price2);
        TextView tv_price3 = holder.getView(R.id.tv_price3);
        // Every slot is blanked first because holders are recycled. Without this, a row with one
        // steel bound into a holder that previously showed three would still display the old
        // second and third quotes.
        tv_name1.setText("");
        tv_name2.setText("");
        tv_name3.setText("");
        tv_price1.setText("");
        tv_price2.setText("");
        tv_price3.setText("");
        holder.setText(R.id.tv_change1,"");
        holder.setText(R.id.tv_change2,"");
        holder.setText(R.id.tv_change3,"");
        // A null or empty list leaves all slots blank from the reset above.
        if (dataBean.getSteels()==null||dataBean.getSteels().size()==0){

        }else if(dataBean.getSteels().size()==1){
            String priceChange1=dataBean.getSteels().get(0).getPriceChanges();
            String price1=dataBean.getSteels().get(0).getPrice();
            String name1=dataBean.getSteels().get(0).getSubName();
            // The sign prefix of the change string picks the style: "-12" becomes green "-12↓",
            // "+5" becomes colorAccent "+5↑". Anything else, such as "0", shows as empty text in
            // color_333333. The change string must be non-null for startsWith.
            if (priceChange1.startsWith("-")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change1,priceChange1 + "↓");
            } else if (priceChange1.startsWith("+")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change1,priceChange1 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change1,"");
            }
            // Names longer than six characters are cut to their first six plus an ellipsis, so
            // "ABCDEFGH" shows as "ABCDEF...". A name of exactly six characters stays whole.
            name1=name1.length()>6?name1.substring(0,6)+"...":name1;
            tv_name1.setText(name1);
            // The price string is parsed as a double and truncated toward zero, so "3520.75" shows
            // as "¥3520". The price must be numeric text, or Double.valueOf throws
            // NumberFormatException.
            tv_price1.setText("¥"+ Double.valueOf(price1).intValue());
        } else if(dataBean.getSteels().size()==2){
            String priceChange1=dataBean.getSteels().get(0).getPriceChanges();
            String priceChange2=dataBean.getSteels().get(1).getPriceChanges();
            String name1=dataBean.getSteels().get(0).getSubName();
            String name2=dataBean.getSteels().get(1).getSubName();
            String price1=dataBean.getSteels().get(0).getPrice();
            String price2=dataBean.getSteels().get(1).getPrice();
            if (priceChange1.startsWith("-")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change1,priceChange1 + "↓");
            } else if (priceChange1.startsWith("+")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change1,priceChange1 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change1,"");
            }
            name1=name1.length()>6?name1.substring(0,6)+"...":name1;
            tv_name1.setText(name1);
            tv_price1.setText("¥"+ Double.valueOf(price1).intValue());
            if (priceChange2.startsWith("-")) {
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change2,priceChange2 + "↓");
            } else if (priceChange2.startsWith("+")) {
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change2,priceChange2 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change2,"");
            }
            name2=name2.length()>6?name2.substring(0,6)+"...":name2;
            tv_name2.setText(name2);
            tv_price2.setText("¥"+ Double.valueOf(price2).intValue());
        }else{
            String priceChange1=dataBean.getSteels().get(0).getPriceChanges();
            String priceChange2=dataBean.getSteels().get(1).getPriceChanges();
            String priceChange3=dataBean.getSteels().get(2).getPriceChanges();
            String name1=dataBean.getSteels().get(0).getSubName();
            String name2=dataBean.getSteels().get(1).getSubName();
            String name3=dataBean.getSteels().get(2).getSubName();
            String price1=dataBean.getSteels().get(0).getPrice();
            String price2=dataBean.getSteels().get(1).getPrice();
            String price3=dataBean.getSteels().get(2).getPrice();
            if (priceChange1.startsWith("-")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change1,priceChange1 + "↓");
            } else if (priceChange1.startsWith("+")) {
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change1,priceChange1 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change1,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change1,"");
            }
            name1=name1.length()>6?name1.substring(0,6)+"...":name1;
            tv_name1.setText(name1);
            tv_price1.setText("¥"+ Double.valueOf(price1).intValue());
            if (priceChange2.startsWith("-")) {
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change2,priceChange2 + "↓");
            } else if (priceChange2.startsWith("+")) {
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change2,priceChange2 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change2,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change2,"");
            }
            name2=name2.length()>6?name2.substring(0,6)+"...":name2;
            tv_name2.setText(name2);
            tv_price2.setText("¥"+ Double.valueOf(price2).intValue());
            if (priceChange3.startsWith("-")) {
                holder.setTextColor(R.id.tv_change3,mContext.getResources().getColor(R.color.home_cargo_change_green));
                holder.setText(R.id.tv_change3,priceChange3 + "↓");
            } else if (priceChange3.startsWith("+")) {
                holder.setTextColor(R.id.tv_change3,mContext.getResources().getColor(R.color.colorAccent));
                holder.setText(R.id.tv_change3,priceChange3 + "↑");
            }else{
                holder.setTextColor(R.id.tv_change3,mContext.getResources().getColor(R.color.color_333333));
                holder.setText(R.id.tv_change3,"");
            }
            name3=name3.length()>6?name3.substring(0,6)+"...":name3;
            tv_name3.setText(name3);
            tv_price3.setText("¥"+ Double.valueOf(price3).intValue());
        }

    }

    /**
     * Replaces any previous listener; passing null turns taps into no-ops because of the null
     * check in the click handler.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Callback for a tapped cargo row, receiving the bean the row was bound to.
     */
    public interface ClickCustom{
        void clickCargoItem(HomeCargoResponse.DataBean dataBean);
    }
}
