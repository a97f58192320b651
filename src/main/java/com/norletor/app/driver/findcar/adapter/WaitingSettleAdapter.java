/*
 * Binds settlement-pending orders into item_waiting_settle rows showing order id, route, goods,
 * weight, fee, driver, plate and receipt-confirmation status. Each bind collects up to four
 * voucher photos into a list and hands it to a new WaitingSettlePicAdapter in a four-column grid.
 * This adapter registers itself as that grid's ClickItem, so a tapped thumbnail comes back to
 * clickPic and opens BigImagePagerActivity. Copying the order id is handled here, while
 * contact-driver and settle taps are forwarded to the optional ClickCustom listener.
 */
package com.norletor.app.driver.findcar.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.bean.CargoOwnerSettleBean;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;

import java.util.ArrayList;
import java.util.List;

public class WaitingSettleAdapter extends BaseQuickAdapter<CargoOwnerSettleBean.DataBean, BaseViewHolder> implements WaitingSettlePicAdapter.ClickItem {
    private ClickCustom clickCustom;

    public WaitingSettleAdapter(List<CargoOwnerSettleBean.DataBean> data) {
        super(R.layout.item_waiting_settle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoOwnerSettleBean.DataBean data) {
        //订单号
        TextView tvOrderNum = helper.getView(R.id.tv_order_number);
        //复制
        TextView tvCopy = helper.getView(R.id.tv_copy);
        //状态
        TextView tvStatus = helper.getView(R.id.tv_status);
        //起始地点
        TextView tvStartAddress = helper.getView(R.id.tv_start_address);
        //终点地点
        TextView tvEndAddress = helper.getView(R.id.tv_end_address);
        //状态
        ImageView ivGrab = helper.getView(R.id.iv_grab_order);
        //货物类型
        TextView tvGoods = helper.getView(R.id.tv_goods);
        //重量
        TextView tvWeight = helper.getView(R.id.tv_weight);
        //运费
        TextView tvFee = helper.getView(R.id.tv_fee);
        //司机姓名
        TextView tvDriverName = helper.getView(R.id.tv_driver_name);
        //车牌号码
        TextView tvCarNum = helper.getView(R.id.tv_car_number);
        //图片列表
        RecyclerView rvPic = helper.getView(R.id.rcy_pic);
        //联系司机
        TextView tvContantDriver = helper.getView(R.id.tv_contact_driver);
        //结算
        TextView tvSettle = helper.getView(R.id.tv_settle);

        tvOrderNum.setText(data.getId());
        tvStartAddress.setText(Util.getCityAndDis(data.getDeparture()));
        tvEndAddress.setText(Util.getCityAndDis(data.getDestination()));
        tvGoods.setText(data.getGoodTypeName());
        tvWeight.setText(data.getNetWeigt());
        tvDriverName.setText(data.getDriverName());
        tvCarNum.setText(data.getNumberPlate());
        tvFee.setText(data.getPrice());
        // isConfirmed true shows 已回单确认 and false shows 待回单确认.
        tvStatus.setText(data.isConfirmed() ? "已回单确认" : "待回单确认");

        //复制
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the id shown in this row's tvOrderNum, trimmed and read at click time.
                Util.copyText(mContext, tvOrderNum.getText().toString().trim());
                ToastUtil.showToast("已复制");
            }
        });

        // The order is fixed: out voucher, weight photo, discharge voucher, live photo. Only the
        // first URL of each list is taken, and null or empty lists are skipped. With only weight
        // and discharge photos present the list has two entries, so grid position 0 is the weight
        // photo.
        List<String> picData = new ArrayList<>();
        // A null imageInfo leaves the list empty, so the grid shows no thumbnails.
        if (data.getImageInfo() != null) {
            if (data.getImageInfo().getOutVoucherUrl() != null && data.getImageInfo().getOutVoucherUrl().size() != 0) {
                picData.add(ImageUtil.checkPhotoUrl(data.getImageInfo().getOutVoucherUrl().get(0)));
            }

            if (data.getImageInfo().getWeightPhotoUrl() != null && data.getImageInfo().getWeightPhotoUrl().size() != 0) {
                picData.add(ImageUtil.checkPhotoUrl(data.getImageInfo().getWeightPhotoUrl().get(0)));
            }

            if (data.getImageInfo().getDischargeVoucherUrl() != null && data.getImageInfo().getDischargeVoucherUrl().size() != 0) {
                picData.add(ImageUtil.checkPhotoUrl(data.getImageInfo().getDischargeVoucherUrl().get(0)));
            }

            if (data.getImageInfo().getLivePhotoId() != null && data.getImageInfo().getLivePhotoId().size() != 0) {
                picData.add(ImageUtil.checkPhotoUrl(data.getImageInfo().getLivePhotoId().get(0)));
            }

        }

        //联系司机
        tvContantDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    // The position is read at click time, so it follows moves made after this
                    // bind; it can be RecyclerView.NO_POSITION if the row is being removed.
                    clickCustom.contactDriver(helper.getAdapterPosition(), data);
                }
            }
        });

        //结算
        tvSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCustom != null) {
                    // Passes the tapped view rather than a position.
                    clickCustom.settle(v, data);
                }
            }
        });


        // A fresh nested adapter is built on every bind, and its four columns match the at most
        // four photos collected above, so they fit in one row.
        WaitingSettlePicAdapter adapter = new WaitingSettlePicAdapter(picData);
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        rvPic.setAdapter(adapter);
        adapter.setClickItemListener(this);

    }

    @Override
    public void clickPic(List<String> picUrls, int position) {
        // The cast requires the RecyclerView's context to be an Activity.
        BigImagePagerActivity.startImagePagerActivity((Activity) mContext, picUrls, position);
    }

    public interface ClickCustom {
        void contactDriver(int position, CargoOwnerSettleBean.DataBean dataBean);

        void settle(View view, CargoOwnerSettleBean.DataBean dataBean);
    }

    public void setClickCustom(ClickCustom clickCustom) {
        this.clickCustom = clickCustom;
    }

}
