/*
 * Collects a freight listing (route, cargo, vehicle, loading and arrival times, pricing mode,
 * weight, optional driver phone) and either publishes it as new or updates an existing one. An
 * "id" intent extra switches the screen to edit mode: initData asks FreightInfoPresenter for the
 * record, and showData copies it into the fields and widgets. Picker screens opened with request
 * codes 111, 222, 333 and 444 fill the route, goods and vehicle fields through onActivityResult,
 * and the time picker fills the two times. On confirm the fields go to the create or update
 * presenter, whose callbacks either toast success or open PayActivity when the server answers
 * "unpay".
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityImmediatelyFindCarBinding;
import com.norletor.app.driver.findcar.bean.CargoOwnerConfirmBean;
import com.norletor.app.driver.findcar.bean.CreateFreightSourceResponse;
import com.norletor.app.driver.findcar.bean.FreightInfoBean;
import com.norletor.app.driver.findcar.iview.ICreateFreightSourceView;
import com.norletor.app.driver.findcar.iview.IFreightInfoView;
import com.norletor.app.driver.findcar.iview.IUpdateFreightSourceView;
import com.norletor.app.driver.findcar.presenter.CreateFreightSourcePresenter;
import com.norletor.app.driver.findcar.presenter.FreightInfoPresenter;
import com.norletor.app.driver.findcar.presenter.UpdateFreightSourcePresenter;
import com.norletor.app.driver.pay.activity.PayActivity;
import com.norletor.app.driver.pay.response.PayInfo;
import com.norletor.app.driver.util.TimeUtils;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * 立即找车页面
 */
public class ImmediatelyFindCarActivity extends BaseSimpleCompatActivity<ActivityImmediatelyFindCarBinding>
        implements ICreateFreightSourceView, IFreightInfoView, IUpdateFreightSourceView {

    /**
     * Sent unchanged as the source argument of every create and update request.
     */
    private String source = "online";
    /**
     * Set by the goods picker (request 333) or by a loaded record; findCar refuses to publish
     * while it is empty.
     */
    private String firstGoodsId;
    private String secondGoodsId;
    private String goodsTypeName;
    /**
     * Starts as the logged-in user's name from initBaseView; edit mode replaces it with the
     * record's sender.
     */
    String sender;
    /**
     * Compared with "1" to label the car 半挂车, any other value shows 普通货车; findCar requires it to
     * be non-empty.
     */
    private String vehicleType;
    /**
     * Parsed from the vehicle picker's string extra; null when that string is empty.
     */
    private Double vehicleLength;
    /**
     * Epoch milliseconds of the date picked for loading; null until a time is chosen.
     */
    private Long loadingTime;
    String departure;
    /**
     * The departure check in findCar tests this point value, not the address text shown on screen.
     */
    String departurePoint;
    String departureAreaId;
    String senderMobile;
    String destination;
    String destinationPoint;
    String destinationAreaId;
    /**
     * Read from etPrice when confirm is tapped; null when the field is blank.
     */
    private BigDecimal freightFee;
    private Double netWeight;
    /**
     * Epoch milliseconds like loadingTime; findCar requires it to be strictly later when both are
     * set.
     */
    private Long arrivalTime;
    /**
     * Read from etDriverPhone on confirm; an empty string is sent when the field is blank.
     */
    private String targetDriveMobile;

    /**
     * The two pricing checkboxes overwrite this, and unchecking the ticked one leaves it null.
     */
    private String priceType = "order_grab"; // 抢单
    private String settlementMethod = "total_price";   // 全程价
    /**
     * cbSingleCar sets false when it is unchecked, and any tap on cbMultiCar sets false.
     */
    private boolean single = true; // 是否发布单车(true-Yes单车，false-No多车)

    /**
     * All three presenters are built in initData with this activity as their view and registered
     * through addPresenter.
     */
    CreateFreightSourcePresenter createFreightSourcePresenter;
    UpdateFreightSourcePresenter updateFreightSourcePresenter;
    FreightInfoPresenter freightInfoPresenter;

    /**
     * Record id from the "id" extra; null or empty means a new listing is created on confirm.
     */
    String id_2;

    /**
     * initData reads id_2 to decide whether to load a record, so it relies on this assignment;
     * sender and mobile default to the stored user info.
     */
    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("立即找车");
        id_2 = getIntent().getStringExtra("id");
        sender = UserInfoUtil.getInstants().getUserInfo().userName;
        senderMobile = UserInfoUtil.getInstants().getUserInfo().mobile;
    }

    /**
     * Routes every clickable view to onSingleClick and creates the presenters; in edit mode a
     * progress dialog stays up until getFreightInfoSucceed or getFreightInfoError dismisses it.
     */
    @Override
    protected void initData() {
        super.initData();
        ivToolbarBack.setOnClickListener(this);
        tvToolbarConfirm.setOnClickListener(this);

        binder.tvStartAddress.setOnClickListener(this);
        binder.tvArriveAddress.setOnClickListener(this);
        binder.etCargoType.setOnClickListener(this);
        binder.etCarType.setOnClickListener(this);
        binder.etStartTime.setOnClickListener(this);
        binder.etArriveTime.setOnClickListener(this);
        binder.cbGrabOrder.setOnClickListener(this);
        binder.cbNegotiatePrice.setOnClickListener(this);
        binder.cbAllPrice.setOnClickListener(this);
        binder.cbSinglePrice.setOnClickListener(this);
        binder.cbSingleCar.setOnClickListener(this);
        binder.cbMultiCar.setOnClickListener(this);
        binder.bottomTextviewCircle.tvConfirm.setOnClickListener(this);
        binder.bottomTextviewCircle.tvCancel.setOnClickListener(this);

        createFreightSourcePresenter = new CreateFreightSourcePresenter(this);
        freightInfoPresenter = new FreightInfoPresenter(this);
        updateFreightSourcePresenter = new UpdateFreightSourcePresenter(this);
        addPresenter(createFreightSourcePresenter, updateFreightSourcePresenter, freightInfoPresenter);

        // Only a non-null id triggers the load, so the form otherwise starts empty apart from the
        // default pricing fields.
        if (id_2 != null) {
            showProgressDialog("获取货源详情中，请稍后");
            freightInfoPresenter.getFreightInfo(id_2);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_immediately_find_car;
    }

    /**
     * Dispatches on view id. Each picker screen receives the current values so it can show the
     * existing choice, and its request code is the one onActivityResult matches. The checkbox
     * pairs act like radio buttons: ticking one clears its partner.
     */
    @Override
    protected void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_toolbar_back || id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.et_cargo_type) {
            Intent goodsDetail = new Intent(ImmediatelyFindCarActivity.this, GoodsDetailActivity.class);
            goodsDetail.putExtra("cargoType", binder.etCargoType.getText().toString().trim());
            goodsDetail.putExtra("firstGoodsId", firstGoodsId);
            goodsDetail.putExtra("secondGoodsId", secondGoodsId);
            goodsDetail.putExtra("goodsTypeName", goodsTypeName);
            startActivityForResult(goodsDetail, 333);
        } else if (id == R.id.et_car_type) {
            Intent carDetail = new Intent(ImmediatelyFindCarActivity.this, CarDetailActivity.class);
            carDetail.putExtra("vehicleType", vehicleType);
            carDetail.putExtra("vehicleLength", vehicleLength);
            startActivityForResult(carDetail, 444);
        } else if (id == R.id.tv_start_address) {
            Intent intent = new Intent(ImmediatelyFindCarActivity.this, SelectStartAndEndActivity.class);
            intent.putExtra("start", true);
            intent.putExtra("address", departure);
            intent.putExtra("point", departurePoint);
            intent.putExtra("areaId", departureAreaId);
            startActivityForResult(intent, 111);
        } else if (id == R.id.tv_arrive_address) {
            Intent intent_ = new Intent(ImmediatelyFindCarActivity.this, SelectStartAndEndActivity.class);
            intent_.putExtra("start", false);
            intent_.putExtra("address", destination);
            intent_.putExtra("point", destinationPoint);
            intent_.putExtra("areaId", destinationAreaId);
            startActivityForResult(intent_, 222);
        } else if (id == R.id.et_start_time) {
            selectTime(true);
        } else if (id == R.id.et_arrive_time) {
            selectTime(false);
        } else if (id == R.id.cb_grab_order) {
            binder.cbNegotiatePrice.setChecked(false);
            if (((CheckBox) v).isChecked()) {
                priceType = "order_grab";
            } else {
                priceType = null;
            }
        } else if (id == R.id.cb_negotiate_price) {
            binder.cbGrabOrder.setChecked(false);
            if (((CheckBox) v).isChecked()) {
                priceType = "bargaining";
            } else {
                priceType = null;
            }
        } else if (id == R.id.cb_all_price) {
            binder.cbSinglePrice.setChecked(false);
            if (((CheckBox) v).isChecked()) {
                settlementMethod = "total_price";
                binder.tvPriceUnit.setText("元/车");
            } else {
                settlementMethod = null;
            }
        } else if (id == R.id.cb_single_price) {
            binder.cbAllPrice.setChecked(false);
            if (((CheckBox) v).isChecked()) {
                settlementMethod = "unit_price";
                binder.tvPriceUnit.setText("元/吨");
            } else {
                settlementMethod = null;
            }
        } else if (id == R.id.cb_single_car) {
            binder.cbMultiCar.setChecked(false);
            if (((CheckBox) v).isChecked()) {
                single = true;
            } else {
                single = false;
            }
        } else if (id == R.id.cb_multi_car) {
            binder.cbSingleCar.setChecked(false);
            single = false;
        } else if (id == R.id.tv_confirm) {
            // An empty id_2 means create. Only the create path runs the checks in findCar; the
            // edit path re-reads price, weight and driver phone and sends the current fields
            // straight to the presenter.
            if (TextUtils.isEmpty(id_2)) {
                findCar();
            } else {
                // The texts are parsed as typed; new BigDecimal and Double.parseDouble accept only
                // numeric text.
                String price = binder.etPrice.getText().toString().trim();
                freightFee = TextUtils.isEmpty(price) ? null : new BigDecimal(price);
                String weight = binder.etWeight.getText().toString().trim();
                netWeight = TextUtils.isEmpty(weight) ? null : Double.parseDouble(weight);
                targetDriveMobile = binder.etDriverPhone.getText().toString().trim();
                showProgressDialog("修改中，请稍后");
                updateFreightSourcePresenter.updateFreightSource(id_2, source, firstGoodsId, secondGoodsId, goodsTypeName, vehicleType, vehicleLength, loadingTime, arrivalTime, departure, departurePoint, departureAreaId, sender, single, senderMobile, destination, destinationPoint, destinationAreaId, priceType, settlementMethod, freightFee, netWeight, targetDriveMobile);
            }
        }
    }

    /**
     * Opens a dialog picker showing year through second, starting at the current time. The start
     * flag, captured by the listener, decides whether the pick goes to loadingTime and etStartTime
     * or to arrivalTime and etArriveTime.
     */
    private void selectTime(boolean start) {
        TimePickerBuilder picker = new TimePickerBuilder(ImmediatelyFindCarActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted string is only for display; the stored value is the raw
                // milliseconds from getTime.
                String s = TimeUtils.dateTimeFormat2(date);
                Long aLong = date.getTime();
                if (start) {
                    loadingTime = aLong;
                    binder.etStartTime.setText(s);
                } else {
                    arrivalTime = aLong;
                    binder.etArriveTime.setText(s);
                }
            }
        });
        picker.setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDate(Calendar.getInstance())
                .isDialog(true)
                .build();
        TimePickerView pv = picker.build();
        pv.show();
    }

    /**
     * Reads price, weight and phone first, then checks in this order, stopping at the first
     * failure with a toast: both route points, goods, vehicle type, time order, pricing mode,
     * settlement method, single or multi car, price in grab mode, weight, and the driver phone
     * when direct order is ticked.
     */
    private void findCar() {
        String price = binder.etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(price)) {
            freightFee = new BigDecimal(price);
        } else {
            freightFee = null;
        }
        String weight = binder.etWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(weight)) {
            netWeight = Double.parseDouble(weight);
        } else {
            netWeight = null;
        }
        targetDriveMobile = binder.etDriverPhone.getText().toString().trim();
        if (TextUtils.isEmpty(departurePoint)) {
            ToastUtil.showLongToast("请选择出发地");
            return;
        }
        if (TextUtils.isEmpty(destinationPoint)) {
            ToastUtil.showLongToast("请选择到达地");
            return;
        }
        if (TextUtils.isEmpty(firstGoodsId)) {
            ToastUtil.showLongToast("请选择货物明细");
            return;
        }
        if (TextUtils.isEmpty(vehicleType)) {
            ToastUtil.showLongToast("请选择车型车长");
            return;
        }
        // Times are optional and compared only when both are chosen; equal values fail too, e.g.
        // loading 1000 and arrival 1000 gives 1000 <= 1000.
        if (arrivalTime != null && loadingTime != null) {
            if (arrivalTime <= loadingTime) {
                ToastUtil.showLongToast("到货时间不能小于装货时间");
                return;
            }
        }
        if (!binder.cbGrabOrder.isChecked() && !binder.cbNegotiatePrice.isChecked()) {
            ToastUtil.showLongToast("请选择定价模式");
            return;
        }
        if (!binder.cbAllPrice.isChecked() && !binder.cbSinglePrice.isChecked()) {
            ToastUtil.showLongToast("请选择运费计算方式");
            return;
        }
        if (!binder.cbSingleCar.isChecked() && !binder.cbMultiCar.isChecked()) {
            ToastUtil.showLongToast("请选择抢单方式");
            return;
        }
        // A price is required only in grab mode; bargaining may be published with no price.
        if (binder.cbGrabOrder.isChecked() && TextUtils.isEmpty(price)) {
            ToastUtil.showLongToast("抢单模式需要填写价格");
            return;
        }
        if (TextUtils.isEmpty(weight)) {
            ToastUtil.showLongToast("请填写净重");
            return;
        }
        // The phone is required only when direct order is ticked, yet whatever the field holds is
        // sent in either case.
        if (binder.cbDirectOrder.isChecked() && TextUtils.isEmpty(targetDriveMobile)) {
            ToastUtil.showLongToast("请填写定向派单司机手机号");
            return;
        }

        showProgressDialog("发布货源中");
        createFreightSourcePresenter.createFreightSource(source, firstGoodsId, secondGoodsId, goodsTypeName, vehicleType, vehicleLength, loadingTime, arrivalTime, departure,
                departurePoint, departureAreaId, sender, single, senderMobile, destination,
                destinationPoint, destinationAreaId, priceType, settlementMethod, freightFee, netWeight, targetDriveMobile);
    }

    /**
     * Each request code belongs to one picker, and a result other than RESULT_OK leaves the fields
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Point and area id are stored for the request, while only the address text is shown.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            departure = data.getStringExtra("address");
            departurePoint = data.getStringExtra("point");
            departureAreaId = data.getStringExtra("areaId");
            binder.tvStartAddress.setText(departure);
        }
        if (requestCode == 222 && resultCode == RESULT_OK) {
            destination = data.getStringExtra("address");
            destinationPoint = data.getStringExtra("point");
            destinationAreaId = data.getStringExtra("areaId");
            binder.tvArriveAddress.setText(destination);
        }
        if (requestCode == 333 && resultCode == RESULT_OK) {
            firstGoodsId = data.getStringExtra("firstGoodsId");
            secondGoodsId = data.getStringExtra("secondGoodsId");
            goodsTypeName = data.getStringExtra("goodsTypeName");

            // The label joins the returned cargoType and goodsTypeName with a space.
            String type = data.getStringExtra("cargoType");
            binder.etCargoType.setText(type + " " + goodsTypeName);
        }
        if (requestCode == 444 && resultCode == RESULT_OK) {
            vehicleType = data.getStringExtra("vehicleType");
            // The length arrives as a string; e.g. "9.6" with vehicleType "2" stores 9.6 and shows
            // 普通货车9.6米.
            String vehicleLenStr = data.getStringExtra("vehicleLength");
            if (!TextUtils.isEmpty(vehicleLenStr)) {
                vehicleLength = Double.parseDouble(vehicleLenStr);
            } else {
                vehicleLength = null;
            }
            binder.etCarType.setText(("1".equals(vehicleType) ? "半挂车" : "普通货车") + vehicleLenStr + "米");
        }
    }

    /**
     * The server's result type decides the outcome: "success" toasts, "unpay" opens payment with
     * the freeze info id and freezeMoney parsed as a double, and in every case the screen closes
     * afterwards.
     */
    @Override
    public void createFreightSourceSucceed(CreateFreightSourceResponse createFreightSourceResponse) {
        dismissProgressDialog();
        if ("success".equals(createFreightSourceResponse.getData().getType())) {
            ToastUtil.showLongToast("货源发布成功");
        }
        if ("unpay".equals(createFreightSourceResponse.getData().getType())) {
            PayActivity.pay(new PayInfo(createFreightSourceResponse.getData().getFreezeInfoId(), PayInfo.FLAG_CODE_SAFE, Double.parseDouble(createFreightSourceResponse.getData().getFreezeMoney())));
        }
        finish();
    }

    @Override
    public void createFreightSourceError(String info) {
        dismissProgressDialog();
        ToastUtil.showLongToast(info);
    }

    /**
     * Closes the loading dialog opened in initData before filling the form.
     */
    @Override
    public void getFreightInfoSucceed(FreightInfoBean freightInfoBean) {
        dismissProgressDialog();
        showData(freightInfoBean.getData());
    }

    /**
     * Copies every record field into the activity state first, so a later confirm in edit mode
     * sends them all back, then renders the widgets.
     */
    private void showData(FreightInfoBean.DataBean data) {
        firstGoodsId = data.getFirstGoodsId();
        secondGoodsId = data.getSecondGoodsId();
        goodsTypeName = data.getGoodsTypeObj().getName();
        vehicleType = data.getVehicleType();
        vehicleLength = data.getVehicleLength();
        loadingTime = data.getLoadingTime();
        arrivalTime = data.getArrivalTime();
        departure = data.getDeparture();
        departurePoint = data.getDeparturePoint();
        departureAreaId = data.getDepartureAreaId();
        sender = data.getSender();
        senderMobile = data.getSenderMobile();
        single = data.isSingle();
        destination = data.getDestination();
        destinationPoint = data.getDestinationPoint();
        destinationAreaId = data.getDestinationAreaId();
        priceType = data.getPriceType();
        settlementMethod = data.getSettlementMethod();
        freightFee = data.getFreightFee();
        netWeight = data.getNetWeight();
        targetDriveMobile = data.getTargetDriveMobile();

        binder.tvStartAddress.setText(departure);
        binder.tvArriveAddress.setText(destination);
        // Builds the cargo label from two parent levels of the goods type, as grandparent-parent
        // followed by the child name.
        binder.etCargoType.setText(data.getGoodsTypeObj().getParentGoodsType().getParentGoodsType().getName() + "-" + data.getGoodsTypeObj().getParentGoodsType().getName() + " " + data.getGoodsTypeObj().getName());
        binder.etCarType.setText(("1".equals(vehicleType) ? "半挂车" : "普通货车") + (vehicleLength == null ? "" : vehicleLength + "米"));
        // A zero time is shown as blank instead of being formatted.
        binder.etStartTime.setText(loadingTime == 0 ? "" : TimeUtils.longToStr4(loadingTime));
        binder.etArriveTime.setText(arrivalTime == 0 ? "" : TimeUtils.longToStr4(arrivalTime));
        // Any priceType other than "order_grab" ticks the negotiate box, and any settlementMethod
        // other than "unit_price" ticks total price.
        if ("order_grab".equals(priceType)) {
            binder.cbGrabOrder.setChecked(true);
            binder.cbNegotiatePrice.setChecked(false);
        } else {
            binder.cbGrabOrder.setChecked(false);
            binder.cbNegotiatePrice.setChecked(true);
        }
        if ("unit_price".equals(settlementMethod)) {
            binder.cbSinglePrice.setChecked(true);
            binder.cbAllPrice.setChecked(false);
            binder.tvPriceUnit.setText("元/吨");
        } else {
            binder.cbSinglePrice.setChecked(false);
            binder.cbAllPrice.setChecked(true);
            binder.tvPriceUnit.setText("元/车");
        }
        binder.cbSingleCar.setChecked(single);
        binder.cbMultiCar.setChecked(!single);
        binder.etPrice.setText(freightFee == null ? "" : freightFee.toString());
        binder.etWeight.setText(netWeight == null ? "" : netWeight + "");
        // Moves the cursor to the end of the filled weight text.
        binder.etWeight.setSelection(binder.etWeight.getText().toString().length());

        // Direct order is ticked only when the record carries a target phone; otherwise the box
        // keeps its current state.
        if (!TextUtils.isEmpty(targetDriveMobile)) {
            binder.cbDirectOrder.setChecked(true);
            binder.etDriverPhone.setText(targetDriveMobile);
        }
    }

    @Override
    public void getFreightInfoError(String info) {
        dismissProgressDialog();
        ToastUtil.showLongToast(info);
    }

    /**
     * Same type handling as the create callback, but this one leaves the screen open after success
     * or payment.
     */
    @Override
    public void updateFreightSourceSucceed(CargoOwnerConfirmBean cargoOwnerConfirmBean) {
        dismissProgressDialog();
        if ("success".equals(cargoOwnerConfirmBean.getData().getType())) {
            ToastUtil.showLongToast("修改成功");
        }
        if ("unpay".equals(cargoOwnerConfirmBean.getData().getType())) {
            PayActivity.pay(new PayInfo(cargoOwnerConfirmBean.getData().getFreezeInfoId(), PayInfo.FLAG_CODE_SAFE, Double.parseDouble(cargoOwnerConfirmBean.getData().getFreezeMoney())));
        }
    }

    /**
     * Dismisses the dialog opened on confirm and shows the presenter's message; the form keeps its
     * values so the user can retry.
     */
    @Override
    public void updateFreightSourceError(String info) {
        dismissProgressDialog();
        ToastUtil.showLongToast(info);
    }
}
