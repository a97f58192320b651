/*
 * Lists areas as checkboxes in item_home_search_stee_addressl rows; each checkbox shows and writes
 * back the area's select field, so the list data itself holds a multi-selection.
 */
package com.norletor.app.driver.data.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.model.AreaEntity;

import java.util.List;

public class HomeSteelAddressAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {

    public HomeSteelAddressAdapter(List<AreaEntity> data) {
        super(R.layout.item_home_search_stee_addressl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity steelMillPriceListResponse) {
        CheckBox tvAddress = helper.getView(R.id.cb_address);

        tvAddress.setText(steelMillPriceListResponse.name);
        // The listener is cleared before setChecked because a recycled checkbox still carries the
        // previous row's listener; otherwise restoring this row's state would write into the other
        // area's select flag.
        tvAddress.setOnCheckedChangeListener(null);
        if (steelMillPriceListResponse.select) {
            tvAddress.setChecked(true);
        } else {
            tvAddress.setChecked(false);
        }

        // A user toggle writes only into this row's item, so any number of areas can be selected
        // at once.
        tvAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    steelMillPriceListResponse.select = true;
                } else {
                    steelMillPriceListResponse.select = false;
                }
            }
        });
    }

}
