/*
 * Lets the user pick a vehicle type from a two-item picker and type a vehicle length, then hands
 * both back to the caller as an activity result. The caller's "vehicleType" and "vehicleLength"
 * extras prefill the form, with "1" shown as 半挂车 and any other value as 普通货车. On confirm, the
 * shown text is mapped back to "1" or "0". initData relies on the fields that initBaseView reads
 * from the intent.
 */
package com.norletor.app.driver.findcar.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityCarDetailBinding;
import com.norletor.app.driver.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseSimpleCompatActivity<ActivityCarDetailBinding> {
    Double vehicleLength;
    String vehicleType;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("车型车长");
        vehicleType = getIntent().getStringExtra("vehicleType");
        // With a default of 0.0 the field is never null here, so 0.0 also stands for "no length
        // passed".
        vehicleLength = getIntent().getDoubleExtra("vehicleLength", 0.0);
    }

    @Override
    protected void initData() {
        super.initData();
        ivToolbarBack.setOnClickListener(this);
        binder.rlCarType.setOnClickListener(this);
        binder.tvConfirm.setOnClickListener(this);

        if (!TextUtils.isEmpty(vehicleType)) {
            binder.etCarType.setText("1".equals(vehicleType) ? "半挂车" : "普通货车");
        }

        // A length of exactly 0 counts as unset, so the length field stays empty.
        if (vehicleLength != null && vehicleLength != 0.0) {
            binder.etCarLength.setText("" + vehicleLength);
            // Puts the cursor after the prefilled text; e.g. 9.6 becomes "9.6", length 3, so the
            // cursor sits at position 3.
            binder.etCarLength.setSelection(String.valueOf(vehicleLength).length());
        }
    }

    @Override
    protected void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.rl_car_type) {
            selectCar();
        } else if (id == R.id.tv_confirm) {
            String carType = binder.etCarType.getText().toString().trim();
            String carLength = binder.etCarLength.getText().toString().trim();
            // Only the type is required; the length may be left blank.
            if (TextUtils.isEmpty(carType)) {
                ToastUtil.showLongToast("请选择车型");
                return;
            }
            Intent intent = new Intent();
            // Any text other than 半挂车 maps to "0".
            intent.putExtra("vehicleType", "半挂车".equals(carType) ? "1" : "0");
            // The length goes back as the trimmed text in a String extra, or null when blank,
            // although it arrives as a double.
            intent.putExtra("vehicleLength", TextUtils.isEmpty(carLength) ? null : carLength);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void selectCar() {
        List<String> carList = new ArrayList<>();
        carList.add("半挂车");
        carList.add("普通货车");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked row index into carList, so row 1 yields 普通货车.
                String tx = carList.size() > 0 ? carList.get(options1) : "";
                binder.etCarType.setText(tx);
            }
        })
                .setTitleText("车型选择")
                .isDialog(true)
                .setDividerColor(0xff000000)
                .setTextColorCenter(0xff000000)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(carList);
        pvOptions.show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_detail;
    }
}
