/*
 * Screen for picking a loading vehicle. It only gives its list a vertical LinearLayoutManager; it
 * attaches no adapter, sets no toolbar title and handles no clicks.
 */
package com.norletor.app.driver.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseLoadvehiclcBinding;

/**
 * 选择装卸车
 */

public class ChooseLoadingVehicleActivity extends BaseSimpleCompatActivity<ActivityChooseLoadvehiclcBinding>{

    @Override
    protected void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The only setup step here is the list's layout manager.
        binder.rylLoadList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_choose_loadvehiclc;
    }

    @Override
    protected void onSingleClick(View v) {
    }

}
