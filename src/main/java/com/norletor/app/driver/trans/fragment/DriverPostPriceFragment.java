/*
 * Lets a driver pick a vehicle and enter a price for the freight source passed in the arguments,
 * then submits it as a grab request through FreightOrderPresenter. The vehicle choice comes back
 * from CarManagerActivity through onActivityResult and fills vehicleId. onPost needs both
 * vehicleId and a non-empty price before it sends anything. The presenter answers through
 * onFreightOrderSuccess or onFreightOrderFailed, and both re-enable the submit button that onPost
 * disabled. An "unpay" answer opens payment and stores the freeze id, so that a later matching
 * "pay_success" event asks DriverDealOrderActivity to show the order detail, just as a direct
 * success does.
 */
package com.norletor.app.driver.trans.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverPostPriceBinding;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.im.util.MoneyTextWatcher;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.norletor.app.driver.trans.bean.FreightOrderGrabResponse;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.iview.IFreightOrderView;
import com.norletor.app.driver.trans.presenter.FreightOrderPresenter;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.Util;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import java.util.concurrent.atomic.AtomicReference;

/**
 * @description: 货源信息报价
 **/
public class DriverPostPriceFragment extends BaseSimpleFragment<FragmentDriverPostPriceBinding>
        implements IFreightOrderView{

    /**
     * Read from the "source" argument in initBaseView; its id, price type and settlement method
     * feed both the request and the price labels.
     */
    private FreightSourceSearchResponse.FreightSource source;
    /**
     * Set only when a vehicle is picked in onActivityResult; onPost refuses to submit while it is
     * empty.
     */
    private String vehicleId;
    private FreightOrderPresenter freightOrderPresenter;
    /**
     * Freeze id of the last unpaid grab, compared with the message of each pay_success event.
     */
    private String freezeInfoId;
    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_post_price;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        toolbar.tvToolbarTitle.setText("提交报价");
        toolbar.ivToolbarBack.setOnClickListener(this);
        binder.ivClose.setOnClickListener(this);
        binder.tvSubmit.setOnClickListener(this);
        binder.layoutVehicle.setOnClickListener(this);
        binder.editPrice.addTextChangedListener(new MoneyTextWatcher(binder.editPrice));

        // The arguments must hold a "source" entry, because the cast result is used right away for
        // its settlement method.
        source = (FreightSourceSearchResponse.FreightSource) getArguments().getSerializable("source");
        freightOrderPresenter = new FreightOrderPresenter(this);
        addPresenter(freightOrderPresenter);
        // A "unit_price" settlement shows per-ton unit price labels; any other value, including
        // null, falls to the per-vehicle charter price labels.
        if (TextUtils.equals("unit_price", source.getSettlementMethod())){
            binder.tvPriceType.setText("单价");
            binder.tvEditTip.setText("单价");
            binder.tvPriceUnit.setText("元/吨");
        }else{
            binder.tvPriceType.setText("包车价");
            binder.tvEditTip.setText("包车价");
            binder.tvPriceUnit.setText("元/车");
        }
    }

    @Override
    protected void onSingleClick(View view) {
        switch (view.getId()){
            case R.id.iv_toolbar_back:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.iv_close:
                binder.layoutTip.setVisibility(View.GONE);
                break;
            case R.id.layout_vehicle:
                Intent intent = new Intent(getActivity(), CarManagerActivity.class);
                intent.putExtra("selectCar", true);
                // Request code 0x42 is checked again in onActivityResult to pick out this vehicle
                // selection result.
                startActivityForResult(intent, 0x42);
                break;
            case R.id.tv_submit:
                onPost();
                break;
        }
    }
    private void onPost() {
        if (TextUtils.isEmpty(vehicleId)){
            ToastUtil.showToast("请选择车辆");
            return;
        }
        if (TextUtils.isEmpty(binder.editPrice.getText())){
            ToastUtil.showToast("请输入报价");
            return;
        }
        Util.hideKeyboard(binder.editPrice);
        // Disabled here to block repeat submits; onFreightOrderSuccess and onFreightOrderFailed
        // turn it back on.
        binder.tvSubmit.setEnabled(false);
        // The saved "my_location" string is held in an AtomicReference because the lambda below
        // assigns to it, and captured locals must be effectively final.
        AtomicReference<String> location = new AtomicReference<>(SPUtil.getString("my_location", null));
        if (TextUtils.isEmpty(location.get())){
            LocationUtil.initLocation(getContext(),
                    bdLocation -> location.set(bdLocation.getLongitude()+","+bdLocation.getLatitude()));
        }

        // The price is sent as the raw text of the field, together with the source id, its price
        // type and the chosen vehicle.
        freightOrderPresenter.onPost(new User.FreightOrderGrab(source.getId(),
                source.getPriceType(),
                vehicleId,
                location.get(),
                binder.editPrice.getText().toString()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0x42) {
            if (data != null && data.getSerializableExtra("bean") != null) {
                CarManagerEntity.DataBean carBean = (CarManagerEntity.DataBean) data.getSerializableExtra("bean");
                binder.tvVehicle.setText(carBean.numberPlate);
                // Takes the uppercase ID when it is non-empty and otherwise the lowercase id, so
                // either field of the car entity can fill vehicleId.
                vehicleId = TextUtils.isEmpty(carBean.ID) ? carBean.id : carBean.ID;
            }
        }
    }

    @Override
    public void onFreightOrderSuccess(FreightOrderGrabResponse response) {
        if("unpay".equals(response.getType())){
            // Stored so onMainThreadEventBus can tell this payment's success event apart from
            // others.
            freezeInfoId = response.getFreezeInfoId();
            //跳转支付
            PayInfo info = new PayInfo(response.getFreezeInfoId(), PayInfo.FLAG_CODE_SAFE, Double.parseDouble(response.getFreezeMoney()));
            info.setTransMessage(response.getTransMessage());
            PayActivity.pay(info);
        }else{
            // A finished grab moves on to the order detail only when the host is
            // DriverDealOrderActivity; under any other host only the button is re-enabled.
            if (getActivity() instanceof DriverDealOrderActivity){
                ((DriverDealOrderActivity) getActivity()).onOrderDetail(source.getId(),false);
            }
        }

        binder.tvSubmit.setEnabled(true);
    }

    @Override
    public void onFreightOrderFailed() {
        binder.tvSubmit.setEnabled(true);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean messageBean) {
        super.onMainThreadEventBus(messageBean);
        if (TextUtils.equals(messageBean.getAction(), "pay_success")){
            // Only a payment whose message equals the stored freeze id opens the detail; while
            // freezeInfoId is still null, TextUtils.equals matches only a null message.
            if (TextUtils.equals(messageBean.getMessage(), freezeInfoId)){
                if (getActivity() instanceof DriverDealOrderActivity){
                    ((DriverDealOrderActivity) getActivity()).onOrderDetail(source.getId(),false);
                }
            }
        }
    }
}
