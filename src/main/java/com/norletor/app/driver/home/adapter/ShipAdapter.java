/*
 * Lists ship records (CarManagerEntity.DataBean) in a plain RecyclerView adapter that keeps its
 * own list. setList replaces the contents and redraws. Each bound row shows shipNumber and
 * shipName and a photo built from the first shipPhotoId entry. A tap on the delete text goes to
 * the ClickCustom listener with the item and its position. Each row also implements Extension and
 * reports an action width of 240 dp converted to pixels.
 */
package com.norletor.app.driver.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.Extension;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.util.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class ShipAdapter extends RecyclerView.Adapter<ShipAdapter.RecViewholder> {
    /**
     * setList copies into this list rather than keeping the caller's list. getList returns this
     * live list, so changes made through it appear only after a notify call.
     */
    private List<CarManagerEntity.DataBean> data = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private ClickCustom clickCustom;

    public ShipAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * cardata must not be null, because addAll would throw.
     */
    public void setList(List<CarManagerEntity.DataBean> cardata) {
        data.clear();
        data.addAll(cardata);

        notifyDataSetChanged();
    }

    public List<CarManagerEntity.DataBean> getList() {
        return data;
    }

    @Override
    public RecViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_ship_manager, parent, false);
        return new RecViewholder(view);
    }

    @Override
    public void onBindViewHolder(final RecViewholder holder, final int position) {
        holder.tv_car_typee.setText(data.get(position).shipNumber);

        holder.tv_car_code.setText(data.get(position).shipName);
        // A null or empty photo array clears the image, so a recycled view does not keep the
        // previous ship's photo.
        if (data.get(position).shipPhotoId != null && data.get(position).shipPhotoId.length != 0) {
            // Only the first id is used, appended to a fixed host prefix.
            GlideLoader.loadCornerImage("https://api.freight.example" + data.get(position).shipPhotoId[0], holder.iv_car_img, 1);
        } else {
            holder.iv_car_img.setImageDrawable(null);
        }

        // A new listener is set on every bind and replaces the one from the row's earlier item. It
        // passes the item at the position captured at bind time, and it reads clickCustom only
        // when tapped.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    clickCustom.clickCutomByIvdelete(v, data.get(position), position);
                }
            }
        });

    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class RecViewholder extends RecyclerView.ViewHolder implements Extension {
        public TextView tv_car_typee, tv_car_code, tv_delete, tv_setting_default, tv_default_icon, tv_edit;
        public LinearLayout slide;
        public RelativeLayout slideItem;
        public ImageView iv_car_img;

        public RecViewholder(View view) {
            super(view);
            tv_car_code = view.findViewById(R.id.tv_car_code);
            tv_car_typee = view.findViewById(R.id.tv_car_typee);
            tv_delete = view.findViewById(R.id.tv_delete);
            slideItem = view.findViewById(R.id.slide_itemView);
            iv_car_img = view.findViewById(R.id.iv_car_img);

        }

        /**
         * Returns 80 * 3 = 240 dp through dip2px, for example 720 px at density 3.0.
         */
        @Override
        public float getActionWidth() {
            return dip2px(context, 80 * 3);
        }
    }

    /**
     * Multiplies by the screen density, then adds 0.5 and truncates to round to the nearest pixel.
     * For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Delete-tap callback. It is optional, because while it is null the tap does nothing.
     */
    public interface ClickCustom {
        void clickCutomByIvdelete(View view, CarManagerEntity.DataBean item, int position);

    }
}
