/*
 * Binds in-transit cargo orders into cards showing order id, route, goods, weight, vehicle
 * description, driver name and distance travelled. Copying the order number is handled inside the
 * adapter. Contacting the driver and viewing the position go to a ClickCustom set through
 * setClickCustom, and nothing happens while it is null. Listeners are replaced on every bind, so
 * each one refers to the bean currently bound to that view.
 */
package com.norletor.app.driver.findcar.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.CargoRunningBean;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.List;

public class TransportingAdapter extends BaseQuickAdapter<CargoRunningBean.DataBean, BaseViewHolder> {
    public TransportingAdapter(List<CargoRunningBean.DataBean> data) {
        super(R.layout.item_transporting, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CargoRunningBean.DataBean dataBean) {
        TextView tv_order_number = baseViewHolder.getView(R.id.tv_order_number);
        TextView tv_copy = baseViewHolder.getView(R.id.tv_copy);
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        TextView tv_start_address = baseViewHolder.getView(R.id.tv_start_address);
        TextView tv_end_address = baseViewHolder.getView(R.id.tv_end_address);
        TextView tv_tax = baseViewHolder.getView(R.id.tv_tax);
        TextView tv_price = baseViewHolder.getView(R.id.tv_price);
        TextView tv_goods = baseViewHolder.getView(R.id.tv_goods);
        TextView tv_weight = baseViewHolder.getView(R.id.tv_weight);
        TextView tv_car_type = baseViewHolder.getView(R.id.tv_car_type);
        TextView tv_company = baseViewHolder.getView(R.id.tv_company);
        TextView tv_length = baseViewHolder.getView(R.id.tv_length);
        LinearLayout ll_manage = baseViewHolder.getView(R.id.ll_manage);
        TextView tv_contact_driver = baseViewHolder.getView(R.id.tv_contact_driver);
        TextView tv_see_pos = baseViewHolder.getView(R.id.tv_see_pos);


        tv_order_number.setText(dataBean.getId());
        tv_start_address.setText(Util.getCityAndDis(dataBean.getDeparture()));
        tv_end_address.setText(Util.getCityAndDis(dataBean.getDestination()));

        tv_goods.setText(dataBean.getGoodTypeName());
        // The weight gets the tons unit suffix "吨" appended directly.
        tv_weight.setText(dataBean.getNetWeigt() + "吨");
        // Example: length "13" with type "0" gives "13米普通货车" (13 m, ordinary truck). An empty or
        // null length drops the prefix, and any type other than "0", null included, is shown as a
        // semi-trailer.
        String length = TextUtils.isEmpty(dataBean.getVehicleLength()) ? "" : dataBean.getVehicleLength() + "米";
        String carType = "0".equals(dataBean.getVehicleType()) ? "普通货车" : "半挂";
        tv_car_type.setText(length + carType);
        tv_company.setText(dataBean.getDriverName());

        // Shows the distance travelled between a fixed label and the kilometre unit.
        tv_length.setText("已行驶公里数：" + dataBean.getDistanceTraveled() + "公里");


        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the trimmed text shown in the order number view rather than reading the
                // bean, then shows a "copied" toast.
                Util.copyText(mContext, tv_order_number.getText().toString().trim());
                ToastUtil.showToast("已复制");
            }
        });

        tv_contact_driver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCustom != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    clickCustom.contactDriver(baseViewHolder.getAdapterPosition(), dataBean);
                }
            }
        });

        tv_see_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCustom != null) {
                    // Passes the clicked view instead of a position, unlike contactDriver.
                    clickCustom.seePos(view, dataBean);
                }
            }
        });

    }

    public interface ClickCustom {
        void contactDriver(int pos, CargoRunningBean.DataBean dataBean);


        void seePos(View view, CargoRunningBean.DataBean dataBean);
    }

    private ClickCustom clickCustom;

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }
}
