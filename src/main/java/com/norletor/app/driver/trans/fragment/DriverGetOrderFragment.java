/*
 * Shows a grab-order screen for one freight source passed in the fragment arguments under
 * "source", lets the driver pick a vehicle through CarManagerActivity, and sends a grab request
 * through FreightOrderPresenter. onGet disables the submit button, and the presenter's callbacks
 * onFreightOrderSuccess and onFreightOrderFailed enable it again. A success response of type
 * "unpay" starts a deposit payment and stores its freezeInfoId. A later "pay_success" event
 * carrying that same id moves the host DriverDealOrderActivity to the order detail; any other
 * success moves there at once.
 */
package com.norletor.app.driver.trans.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleFragment;
import com.norletor.app.driver.databinding.FragmentDriverGetOrderBinding;
import com.norletor.app.driver.home.activity.CarManagerActivity;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.trans.activity.DriverDealOrderActivity;
import com.norletor.app.driver.trans.bean.FreightOrderGrabResponse;
import com.norletor.app.driver.trans.bean.FreightSourceSearchResponse;
import com.norletor.app.driver.trans.iview.IFreightOrderView;
import com.norletor.app.driver.trans.presenter.FreightOrderPresenter;
import com.norletor.app.driver.trans.util.DriverUtil;
import com.norletor.app.driver.util.LocationUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.bribero.networklib.util.SPUtil;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReference;

public class DriverGetOrderFragment extends BaseSimpleFragment<FragmentDriverGetOrderBinding> implements IFreightOrderView {

    private FreightSourceSearchResponse.FreightSource source;

    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private String vehicleId;

    private FreightOrderPresenter freightOrderPresenter;

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_driver_get_order;
    }

    @Override
    public void initBaseView() {
        super.initBaseView();
        toolbar.tvToolbarTitle.setText("抢单");
        toolbar.ivToolbarBack.setOnClickListener(this);
        binder.tvSubmit.setOnClickListener(this);
        binder.layoutVehicle.setOnClickListener(this);

        // Every later line reads source, so the arguments must carry a FreightSource under
        // "source"; there is no null check here.
        source = (FreightSourceSearchResponse.FreightSource) getArguments().getSerializable("source");

        binder.tvStart.setText(DriverUtil.subStartEndCity(source.getDepartureCity()));
        binder.tvEnd.setText(DriverUtil.subStartEndCity(source.getDestinationCity()));
        // The "0.00" pattern always prints two decimals, so a fee of 1234.5 shows as "¥1234.50".
        binder.tvPrice.setText("¥" + decimalFormat.format(source.getFreightFee()));
        // TextUtils.equals is null-safe, so only "unit_price" gets the unit-price label and any
        // other value, including null, gets the charter-price label.
        if (TextUtils.equals("unit_price", source.getSettlementMethod())) {
            binder.tvPriceTip.setText("(单价，不含税）");
        } else {
            binder.tvPriceTip.setText("(包车价，不含税)");
        }
        binder.tvGoodsTypeWeight.setText(source.getGoodsTypeName() + source.getNetWeight() + "吨");

        // The length text and its separator line are hidden or shown together, so no divider is
        // left standing alone.
        if (TextUtils.isEmpty(source.getVehicleLength())) {
            binder.viewLine1.setVisibility(View.GONE);
            binder.tvHeight.setVisibility(View.GONE);
        } else {
            binder.viewLine1.setVisibility(View.VISIBLE);
            binder.tvHeight.setVisibility(View.VISIBLE);
            binder.tvHeight.setText(source.getVehicleLength() + "米");
        }
        if (TextUtils.isEmpty(source.getVehicleType())) {
            binder.viewLine2.setVisibility(View.GONE);
            binder.tvVehicleType.setVisibility(View.GONE);
        } else {
            binder.viewLine2.setVisibility(View.VISIBLE);
            binder.tvVehicleType.setVisibility(View.VISIBLE);
            // Vehicle type "1" shows the semi-trailer label; any other non-empty value shows the
            // ordinary-truck label.
            binder.tvVehicleType.setText(TextUtils.equals(source.getVehicleType(), "1") ? "半挂车" : "普通货车");
        }

        addPresenter(freightOrderPresenter = new FreightOrderPresenter(this));
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.layout_vehicle) {
            Intent intent = new Intent(getActivity(), CarManagerActivity.class);
            intent.putExtra("selectCar", true);
            // Request code 66 is the one onActivityResult checks for, and the "selectCar" extra
            // opens the car list in picking mode.
            startActivityForResult(intent, 66);
        } else if (id == R.id.tv_submit) {
            onGet();
        }
    }

    private void onGet() {
        // vehicleId is only set in onActivityResult, so submitting before picking a car shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(vehicleId)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }

        // The button stays disabled until one of the presenter callbacks enables it again, which
        // blocks duplicate grab requests.
        binder.tvSubmit.setEnabled(false);

        // The stored location has the form "longitude,latitude". The AtomicReference lets the
        // location callback below replace the value from inside a lambda.
        AtomicReference<String> atomicReference = new AtomicReference<>(SPUtil.getString("my_location", null));

        if (TextUtils.isEmpty(atomicReference.get())) {
            LocationUtil.initLocation(getContext(), location ->
                    atomicReference.set(location.getLongitude() + "," + location.getLatitude()));
        }

        // The request carries the source id, its price type, the chosen vehicle and whatever
        // location the reference holds when this line runs.
        freightOrderPresenter.onPost(new User.FreightOrderGrab(source.getId(), source.getPriceType(), vehicleId, atomicReference.get(), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 66 with non-null data changes the selected vehicle; a
        // cancelled pick keeps the previous one.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            if (data != null) {
                CarManagerEntity.DataBean bean = (CarManagerEntity.DataBean) data.getSerializableExtra("bean");
                binder.tvVehicle.setText(bean.numberPlate);
                // ID is preferred; the lowercase id field is used only when ID is empty or null.
                vehicleId = TextUtils.isEmpty(bean.ID) ? bean.id : bean.ID;
            }
        }
    }

    @Override
    public void onFreightOrderSuccess(FreightOrderGrabResponse response) {
        // Only type "unpay" starts a payment; any other type, including null, falls through to
        // opening the order detail.
        if ("unpay".equals(response.getType())) {
            freezeInfoId = response.getFreezeInfoId();
            PayInfo info = new PayInfo(response.getFreezeInfoId(), PayInfo.FLAG_CODE_SAFE, Double.parseDouble(response.getFreezeMoney()));
            info.setTransMessage(response.getTransMessage());
            PayActivity.pay(info);
        } else if (getActivity() instanceof DriverDealOrderActivity) {
            ((DriverDealOrderActivity) getActivity()).onOrderDetail(source.getId(), true);
        }
        binder.tvSubmit.setEnabled(true);
    }

    /**
     * Holds the freeze id of the payment started in onFreightOrderSuccess; it stays null until an
     * "unpay" response arrives.
     */
    private String freezeInfoId;

    @Override
    public void onFreightOrderFailed() {
        binder.tvSubmit.setEnabled(true);
    }

    @Override
    public void onMainThreadEventBus(BaseMessageBean event) {
        super.onMainThreadEventBus(event);
        // Both the action and the freeze id must match, so pay_success events for other payments
        // are ignored.
        if (TextUtils.equals(event.getAction(), "pay_success")
                && TextUtils.equals(event.getMessage(), freezeInfoId)) {
            if (getActivity() instanceof DriverDealOrderActivity) {
                ((DriverDealOrderActivity) getActivity()).onOrderDetail(source.getId(), true);
            }
        }
    }

}
