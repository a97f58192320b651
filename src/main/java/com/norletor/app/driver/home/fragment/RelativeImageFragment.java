/*
 * Inflates fragment_relative_image and reads an int status from the "key" argument in initData.
 * Its other fields and lifecycle overrides do nothing beyond the base class.
 */
package com.norletor.app.driver.home.fragment;

import android.view.View;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseFragment;
import com.norletor.app.driver.home.adapter.ContractAdapter;

public class RelativeImageFragment extends BaseFragment {

    int currentPage = 1;  //当前第几页
    int size = 20;       //默认每页显示的个数

    ContractAdapter contractAdapter;
    int status;


    @Override
    public void initBaseView() {
        super.initBaseView();
    }

    @Override
    protected int getBaseLayoutId() {
        return R.layout.fragment_relative_image;
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs an int under "key". Missing arguments or a missing key make this line throw.
        status= (int) getArguments().get("key");
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }
}
