/*
 * Binds each supplier summary record into a list row: name, city, supply weight, vehicle count,
 * deduct and cheating rates, area, description, and one picture taken from a comma-separated
 * picture field. A tap on the row passes the row view and its record to the ClickCustom callback.
 * That callback stays null until setClickCustom is called, so taps before then do nothing. Four
 * stat text views also open a BubbleDialog anchored to the tapped view. Each dialog repeats the
 * same label and value that the view shows in the row.
 */
package com.norletor.app.driver.data.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.bean.HomeSupplierBean;
import com.norletor.app.driver.util.GlideLoader;
import com.norletor.app.driver.util.Util;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

public class HomeSupplierAdapter extends BaseQuickAdapter<HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean, BaseViewHolder> {
    /**
     * Callback for whole-row taps. It is read at tap time, so a listener set after binding still
     * takes effect.
     */
    private ClickCustom clickCustom;

    public HomeSupplierAdapter(List<HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean> data) {
        super(R.layout.item_home_supplier, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean item) {
        // Read once per bind and captured by the supply-amount bubble listener below, so the row
        // and the bubble show the same formatted text. A string that Util.isNumeric accepts gets
        // separators from Util.addComma; any other string is shown as received.
        String actualNetWeight = item.getActualNetWeight();
        helper.setText(R.id.tv_name, item.getFriendName());
        helper.setText(R.id.tv_add, item.getCityName());
        helper.setText(R.id.tv_supply_amount, "供货量：" + (Util.isNumeric(actualNetWeight) ? Util.addComma(actualNetWeight) : actualNetWeight));
        helper.setText(R.id.tv_car_num, "总车数：" + item.getVehicleCount());
        helper.setText(R.id.tv_buckle, "扣杂率：" + item.getDeductRate());
        helper.setText(R.id.tv_cheat, "作弊率：" + item.getCheatingRate());
        // The unit is appended directly to the area value by string concatenation.
        helper.setText(R.id.tv_area, item.getAreaBase() + "亩");
        helper.setText(R.id.tv_des, item.getDescription());

        // The default image is set before the conditional load because row views are reused.
        // Without it, a row whose picture field has no second entry would keep the image of the
        // record the view showed before.
        ImageView picView = helper.getView(R.id.iv_pic);
        // The picture field is a comma-separated list, and only its second entry is loaded. A
        // value with no comma shows the default picture.
        picView.setImageResource(R.mipmap.default_steel_pic);
        // The contains check comes before split. String.split drops trailing empty strings, so a
        // value such as "a," yields one element, and the length check keeps index 1 in range.
        if (item.getAreaPicture() != null&&item.getAreaPicture().contains(","))
        {
            if(item.getAreaPicture().split(",").length>1) {
                GlideLoader.loadImage(item.getAreaPicture().split(",")[1], picView, R.mipmap.default_steel_pic);
            }
        }


        View itemView = helper.getView(R.id.ll_item);
        // The listener is replaced on every bind so that the captured item matches the record now
        // shown in this row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    clickCustom.clickItem(itemView, item);
                }
            }
        });

        // Variable names and ids differ here: llCarNumber holds tv_supply_amount, tvBuckle holds
        // tv_car_num, and tvFind holds tv_buckle. Each listener below builds its bubble text from
        // the field shown by its own view id.
        TextView llCarNumber = helper.getView(R.id.tv_supply_amount);
        TextView tvBuckle = helper.getView(R.id.tv_car_num);
        TextView tvCheat = helper.getView(R.id.tv_cheat);
        TextView tvFind = helper.getView(R.id.tv_buckle);

        llCarNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bubble view and a new dialog are built on each tap. The view is inflated
                // without a parent because BubbleDialog hosts it.
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_textview, null);
                TextView tvContent = view1.findViewById(R.id.tv_content);
                tvContent.setText("供货量：" + (Util.isNumeric(actualNetWeight) ? Util.addComma(actualNetWeight) : actualNetWeight));

                // setClickedView anchors the bubble to the tapped text view.
                new BubbleDialog(mContext)
                        .addContentView(view1)
                        .setClickedView(llCarNumber)
                        .show();
            }
        });

        tvBuckle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_textview, null);
                TextView tvContent = view1.findViewById(R.id.tv_content);
                tvContent.setText("总车数：" + item.getVehicleCount());

                new BubbleDialog(mContext)
                        .addContentView(view1)
                        .setClickedView(tvBuckle)
                        .show();
            }
        });

        tvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_textview, null);
                TextView tvContent = view1.findViewById(R.id.tv_content);
                tvContent.setText("扣杂率：" + item.getDeductRate());

                new BubbleDialog(mContext)
                        .addContentView(view1)
                        .setClickedView(tvFind)
                        .show();
            }
        });

        tvCheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_bubble_textview, null);
                TextView tvContent = view1.findViewById(R.id.tv_content);
                tvContent.setText("作弊率：" + item.getCheatingRate());

                new BubbleDialog(mContext)
                        .addContentView(view1)
                        .setClickedView(tvCheat)
                        .show();
            }
        });
    }

    /**
     * The setter can be called at any time, because every listener checks the field when tapped,
     * not when bound.
     */
    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Receives the row container view and the record bound to it.
     */
    public interface ClickCustom {
        void clickItem(View itemView, HomeSupplierBean.DataBeanX.ResponsePageBean.DataBean item);
    }
}
