/*
 * Shows the settlement bill of one waybill. initBaseView sets up a horizontal photo list and a
 * vertical deduction list, then reads the waybill id from the intent built by intent() and asks
 * DriverOrderSettlePresenter for the bill. The presenter reports back through onSuccess, which
 * fills the text views and both adapters. Clicking a photo opens a full-screen pager over all
 * loaded photos.
 */
package com.norletor.app.driver.trans.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityDriverOrderSettleBinding;
import com.norletor.app.driver.tencent.uikit.utils.ImageUtil;
import com.norletor.app.driver.tradecircle.activity.BigImagePagerActivity;
import com.norletor.app.driver.trans.adapter.DriverSettleDeductionAdapter;
import com.norletor.app.driver.trans.adapter.DriverSettlePhotoAdapter;
import com.norletor.app.driver.trans.bean.DriverSettlementBillResponse;
import com.norletor.app.driver.trans.iview.IDriverOrderSettleView;
import com.norletor.app.driver.trans.presenter.DriverOrderSettlePresenter;
import com.norletor.app.driver.trans.util.DriverUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.widget.LinearItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 结算单
 */
public class DriverOrderSettleActivity extends BaseSimpleCompatActivity<ActivityDriverOrderSettleBinding>
        implements IDriverOrderSettleView {
    public static Intent intent(Context context, String id){
        Intent intent = new Intent(context, DriverOrderSettleActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    private DriverOrderSettlePresenter driverOrderSettlePresenter;
    private DriverSettlePhotoAdapter photoAdapter;
    private DriverSettleDeductionAdapter deductionAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_driver_order_settle;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("结算单");
        ivToolbarBack.setOnClickListener(this);
        //照片
        photoAdapter = new DriverSettlePhotoAdapter();
        // Builds the pager list from the adapter's data in the same order, passing each URL
        // through ImageUtil.checkPhotoUrl, so the clicked position points at the same photo in the
        // pager.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> imagesList = new ArrayList<>();
            for (String url : photoAdapter.getData()) {
                imagesList.add(ImageUtil.checkPhotoUrl(url));
            }
            BigImagePagerActivity.startImagePagerActivity(this, imagesList, position);
        });
        // Leaves 10 dp of white space between photos.
        LinearItemDecoration itemDecoration = new LinearItemDecoration(Util.dip2px(10));
        itemDecoration.setColor(Color.WHITE);
        binder.recyclerPhoto.addItemDecoration(itemDecoration);
        binder.recyclerPhoto.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binder.recyclerPhoto.setAdapter(photoAdapter);
        //扣款
        deductionAdapter = new DriverSettleDeductionAdapter();
        binder.recyclerDeduction.setLayoutManager(new LinearLayoutManager(this));
        binder.recyclerDeduction.setAdapter(deductionAdapter);

        driverOrderSettlePresenter = new DriverOrderSettlePresenter(this);
        addPresenter(driverOrderSettlePresenter);
        Intent intent = getIntent();
        // With no intent, no request is made and the order id label stays as laid out.
        if (intent != null){
            String id = intent.getStringExtra("id");
            // The id is passed on as is, so a missing extra reaches the presenter as null.
            driverOrderSettlePresenter.getOrderSettle(id);
            binder.tvOrderId.setText("运单号："+id);
        }
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(DriverSettlementBillResponse response) {
        // Departure and destination are shortened by DriverUtil.subStartEndCity before display.
        binder.tvStart.setText(DriverUtil.subStartEndCity(response.getDeparture()));
        binder.tvEnd.setText(DriverUtil.subStartEndCity(response.getDestination()));
        binder.tvGoodsType.setText(response.getGoodTypeName());
        binder.tvVehicleLength.setText(response.getNetWeigt()+"吨");
        binder.tvFee.setText("运费："+response.getMyOffer()+"元");
        binder.tvDriverName.setText("承运人："+response.getDriverName());
        binder.tvNumberPlate.setText("车牌号："+response.getNumberPlate());
        binder.tvUpload.setText(response.getDepartureWeight()+"吨");
        binder.tvDownload.setText(response.getReceiveWeight()+"吨");

        // Settlement weight, settlement price and price are shown only when present, so an empty
        // value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(response.getSettlementWeight()))
            binder.tvSettleDun.setText(response.getSettlementWeight()+"吨");
        if (!TextUtils.isEmpty(response.getSettlementPrice())){
            // The unit follows the settlement method: "unit_price" means per ton and any other
            // value means per vehicle. For example, 35 with unit_price shows 35元/吨.
            binder.tvSettlePrice.setText(response.getSettlementPrice()+
                    (TextUtils.equals("unit_price",response.getSettlementMethod())?"元/吨":"元/车"));
        }
        if (!TextUtils.isEmpty(response.getPrice())){
            binder.tvPrice.setText(response.getPrice()+"元");
        }
        // The deduction list is replaced with the response list on every success.
        deductionAdapter.setNewData(response.getDeductionReason());
        // Photos arrive grouped in a map of lists, and all groups are flattened into one list in
        // the map's iteration order. When the map is null or empty, the photo adapter keeps
        // whatever it showed before.
        if (response.getImageInfo() != null && !response.getImageInfo().isEmpty()){
            List<String> imgList = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : response.getImageInfo().entrySet()) {
                imgList.addAll(entry.getValue());
            }
            photoAdapter.setNewData(imgList);
        }
    }

    @Override
    public void onFailed() {

    }
}
