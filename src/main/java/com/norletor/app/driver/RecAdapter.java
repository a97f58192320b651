/*
 * Shows a list of cars in a RecyclerView, one swipeable row per car with its model, plate, first
 * photo and a default badge. setList replaces the backing list and refreshes every row.
 * onBindViewHolder fills each row and wires its row, set-default, edit and delete taps to the
 * single ClickCustom listener, which receives the car and, for the menu actions, its position.
 * After a menu action is passed on, the row's swipe layout is reset. The holder's action width is
 * 240 dp converted to pixels through dip2px.
 */
package com.norletor.app.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norletor.app.driver.api.ApiRestClient;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.util.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class RecAdapter extends RecyclerView.Adapter<RecAdapter.RecViewholder> {
    /**
     * Backing list owned by the adapter; getList returns this same object, so outside changes to
     * it show only after a notify call.
     */
    private List<CarManagerEntity.DataBean> data = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public RecAdapter(Context con) {
        this.context = con;
        layoutInflater = LayoutInflater.from(con);
    }

    /**
     * Clears, copies and then notifies. Passing the list returned by getList empties the adapter,
     * because it is the same list and is cleared before the copy. A null list throws after the
     * clear has already happened.
     */
    public void setList(List<CarManagerEntity.DataBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<CarManagerEntity.DataBean> getList() {
        return data;
    }

    @NonNull
    @Override
    public RecViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.item_car_manager, parent, false);
        return new RecViewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecViewholder viewholder, final int position) {
        // Every bind sets the text, image, badge and all four listeners again, so a recycled row
        // never keeps values or handlers from the car it showed before.
        viewholder.tv_car_typee.setText(data.get(position).vehicleModel);
        viewholder.tv_car_code.setText(data.get(position).numberPlate);
        // vehiclePhoto must be non-null. Only its first entry is shown, loaded from APP_URL plus
        // that relative path. An empty array clears the image so a recycled view does not keep an
        // old photo.
        if (data.get(position).vehiclePhoto.length != 0) {
            GlideLoader.loadCornerImage(ApiRestClient.APP_URL + data.get(position).vehiclePhoto[0], viewholder.iv_car_img, 1);
        } else {
            viewholder.iv_car_img.setImageDrawable(null);
        }

        viewholder.item_rl.setOnClickListener(view -> {
            if (clickCustom != null) {
                clickCustom.clickItem(view, data.get(position));
            }
        });
        // The label switches between cancel-default and set-default text. The badge is hidden with
        // GONE rather than INVISIBLE, so it takes no space for non-default cars.
        if (data.get(position).isDefaultVehicle) {
            viewholder.tv_setting_default.setText("取消默认");
            viewholder.tv_default_icon.setVisibility(View.VISIBLE);
        } else {
            viewholder.tv_setting_default.setText("设置默认");
            viewholder.tv_default_icon.setVisibility(View.GONE);
        }
        // The swipe menu is closed only when a listener is set; with none, the tap does nothing
        // and the menu stays open.
        viewholder.tv_setting_default.setOnClickListener(view -> {
            if (clickCustom != null) {
                clickCustom.clickCutomBysetSefault(view, data.get(position), position);
                viewholder.slideItem.resetStatus();
            }
        });
        viewholder.tv_edit.setOnClickListener(view -> {
            if (clickCustom != null) {
                clickCustom.clickCutomByIvedit(view, data.get(position), position);
                viewholder.slideItem.resetStatus();
            }

        });
        viewholder.tv_delete.setOnClickListener(view -> {
            if (clickCustom != null) {
                clickCustom.clickCutomByIvdelete(view, data.get(position), position);
                viewholder.slideItem.resetStatus();
            }
        });
    }

    /**
     * Null until setClickCustom is called; every handler checks it, so taps are ignored while no
     * listener is set.
     */
    private ClickCustom clickCustom;

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

    /**
     * Callbacks for a row's actions; the three menu actions also get the bound position, while a
     * row tap gets only the car.
     */
    public interface ClickCustom {
        void clickCutomBysetSefault(View v, CarManagerEntity.DataBean car, int position);

        void clickCutomByIvedit(View v, CarManagerEntity.DataBean car, int position);

        void clickCutomByIvdelete(View v, CarManagerEntity.DataBean car, int position);

        void clickItem(View v, CarManagerEntity.DataBean car);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every child view once per inflated row, so later binds reuse the references instead
     * of searching again.
     */
    public class RecViewholder extends RecyclerView.ViewHolder implements Extension {
        public TextView tv_car_code, tv_car_typee, tv_edit, tv_delete, tv_setting_default, tv_default_icon;
        public RelativeLayout item_rl;
        public LinearLayout slide;
        public EasySwipeMenuLayout slideItem;
        public ImageView iv_car_img;

        public RecViewholder(View itemView) {
            super(itemView);
            tv_car_code = itemView.findViewById(R.id.tv_car_code);
            item_rl = itemView.findViewById(R.id.item_rl);
            tv_car_typee = itemView.findViewById(R.id.tv_car_typee);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_setting_default = itemView.findViewById(R.id.tv_setting_default);
            slide = itemView.findViewById(R.id.slide);
            slideItem = itemView.findViewById(R.id.slide_itemView);
            iv_car_img = itemView.findViewById(R.id.iv_car_img);
            tv_default_icon = itemView.findViewById(R.id.tv_default_icon);
        }


        /**
         * Returns 240 dp in pixels for the current screen density.
         */
        @Override
        public float getActionWidth() {
            return dip2px(context, 240);
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel for positive input; for example, 240 dp at density 2.75 gives 660 + 0.5, which
     * truncates to 660.
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * m + 0.5f);
    }
}
