/*
 * Shows a list of unloading destinations supplied by the caller and returns the tapped one.
 * Nothing is fetched: the list arrives as the Serializable extra "destinationList" and goes to the
 * adapter together with "addressId". The adapter reports taps through OnClickItem, and onClickItem
 * copies the destination's fields into the result Intent.
 */
package com.norletor.app.driver.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivitySupplyCompanyBinding;
import com.norletor.app.driver.home.adapter.DestinationListAdapter;
import com.norletor.app.driver.model.SteelAddressListResponse;

import java.util.List;

public class SelectDestinationActivity extends BaseSimpleCompatActivity<ActivitySupplyCompanyBinding> implements DestinationListAdapter.OnClickItem {

    int currentPage = 1;
    View errorView;
    String supplierCompany;
    DestinationListAdapter destinationListAdapter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择卸货地址");
    }

    @Override
    protected void initData() {
        super.initData();
        String addressId = getIntent().getStringExtra("addressId");
        // Unchecked cast: a non-List value under this key throws ClassCastException, and element
        // types are not checked.
        List<SteelAddressListResponse.DataBean> destinationList = (List<SteelAddressListResponse.DataBean>) getIntent().getSerializableExtra("destinationList");
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        binder.rylMybankList.setLayoutManager(new LinearLayoutManager(this));
        destinationListAdapter = new DestinationListAdapter(destinationList, addressId);
        // The activity itself is the tap callback, so row taps arrive in onClickItem.
        destinationListAdapter.setOnClickItem(this);
        binder.rylMybankList.setAdapter(destinationListAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supply_company;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            // Back finishes without a result, so the caller receives RESULT_CANCELED.
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onClickItem(View view, SteelAddressListResponse.DataBean dataBean) {
        // A null bean is ignored and the screen stays open.
        if (dataBean != null) {
            final Intent intent = new Intent();
            intent.putExtra("destination", dataBean.getLocation());
            intent.putExtra("point", dataBean.getPoint());
            intent.putExtra("id", dataBean.getId());
            intent.putExtra("fenceDistance", dataBean.getFenceDistance());
            // A null limit falls back to 3.0, and a value such as 5.0 passes through. Both
            // branches give a primitive double, so the extra is always stored as a double.
            intent.putExtra("departureLimitDistance",dataBean.getDepartureLimitDistance()== null ? 3.0 : dataBean.getDepartureLimitDistance());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

}
