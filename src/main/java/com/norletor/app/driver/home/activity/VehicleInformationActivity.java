/*
 * Shows a read-only view of a vehicle passed in as the serializable "item" extra: its plate,
 * model, default flag, and the first vehicle and driving-licence photos. The back button closes
 * the screen.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityVehicleInfomationBinding;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.util.GlideLoader;

public class VehicleInformationActivity extends BaseSimpleCompatActivity<ActivityVehicleInfomationBinding> {
    String id_2;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("车辆信息");
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra leaves every view as laid out. An extra of another type would make this
        // cast throw.
        CarManagerEntity.DataBean item = (CarManagerEntity.DataBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            binder.tvCarNo.setText(item.numberPlate);
            binder.tvCarType.setText(item.vehicleModel);
            binder.switchDefault.setChecked(item.isDefaultVehicle);
            // Only index 0 is shown. A null or empty photo array skips loading, so the image view
            // keeps its layout content.
            if (item.vehiclePhoto != null && item.vehiclePhoto.length != 0) {
                GlideLoader.loadImage(item.vehiclePhoto[0], binder.ivCarPhoto, R.mipmap.default_home_opt); //车辆照片
            }
            if (item.drivingLicens != null && item.drivingLicens.length != 0) {
                GlideLoader.loadImage(item.drivingLicens[0], binder.ivDrivingLicense, R.mipmap.default_home_opt);//行驶证照片
            }
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_infomation;
    }

    @Override
    protected void onSingleClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }
}
