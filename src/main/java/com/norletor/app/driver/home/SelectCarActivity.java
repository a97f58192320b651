/*
 * Shows a list of vehicles and returns the one the user taps to the screen that started it. The
 * list and the id of the loaded vehicle arrive as Intent extras and feed a CarAdapter. The adapter
 * calls clickCutomByItem, which returns the tapped vehicle's plate and id as the result and
 * finishes.
 */
package com.norletor.app.driver.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityChooseLoadvehiclcBinding;
import com.norletor.app.driver.home.adapter.CarAdapter;
import com.norletor.app.driver.home.iview.ICarManagerView;
import com.norletor.app.driver.home.presenter.CarManagerPresenter;
import com.norletor.app.driver.model.CarManagerEntity;
import com.norletor.app.driver.model.DefaultCarManagerEntity;

import java.util.List;

public class SelectCarActivity extends BaseSimpleCompatActivity<ActivityChooseLoadvehiclcBinding> implements ICarManagerView, CarAdapter.ClickCustom {
    CarAdapter carAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    List<CarManagerEntity.DataBean> carList;
    /**
     * These hold the id and plate of the chosen vehicle. They are set either from the first
     * default vehicle in a received list or from a tapped item.
     */
    private String loadindCarId;
    CarManagerPresenter carManagerPresenter;
    private String loadCarName;


    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("选择车辆");

    }

    @Override
    protected void initData() {
        super.initData();

        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_loadvehiclc;
    }

    @Override
    protected void onSingleClick(View view) {
        // Back leaves without calling setResult, so the caller gets the default RESULT_CANCELED.
        if (view.getId() == R.id.iv_toolbar_back) {
            finish();
        }
    }


    private void initViews() {

        // This is an unchecked cast of the serializable extra; carList is null if the caller sent
        // no carList extra.
        carList = (List<CarManagerEntity.DataBean>) getIntent().getSerializableExtra("carList");
        carManagerPresenter = new CarManagerPresenter(this);
        addPresenter(carManagerPresenter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        binder.rylLoadList.setLayoutManager(mLinearLayoutManager);
        String loadedCarId = getIntent().getStringExtra("loadedCarId");
        carAdapter = new CarAdapter(carList, loadedCarId);
        binder.rylLoadList.setAdapter(carAdapter);
        carAdapter.setClickCustom(this);


    }

    @Override
    public void cardManagerListSucceed(boolean isRefresh, List<CarManagerEntity.DataBean> data) {
        // A null or empty list leaves the adapter and the stored selection untouched. Otherwise
        // the data replaces the adapter contents and the loop keeps only the first entry flagged
        // isDefaultVehicle. For example, with three cars where the second and third are default,
        // only the second is stored.
        if (data != null && data.size() > 0) {
            carAdapter.setNewData(data);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isDefaultVehicle) {
                    loadindCarId = data.get(i).ID;
                    loadCarName = data.get(i).numberPlate;
                    break;
                }
            }
        }

    }

    @Override
    public void cardManagerListError(String s) {

    }

    @Override
    public void deleteCarSucceed() {

    }

    @Override
    public void deleteCarError(String s) {

    }

    @Override
    public void settingDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void settingDefaultCarError(String s) {

    }

    @Override
    public void cancelDefaultCarSucceed(DefaultCarManagerEntity data) {

    }

    @Override
    public void cancelDefaultCarError(String s) {

    }


    @Override
    public void clickCutomByItem(View view, CarManagerEntity.DataBean itemBean) {
        loadindCarId = itemBean.ID;
        loadCarName = itemBean.numberPlate;
        // The result extras are read from itemBean directly, so the returned car does not depend
        // on earlier values of the fields.
        Intent intent = new Intent();
        intent.putExtra("carName", itemBean.numberPlate);
        intent.putExtra("carId", itemBean.ID);
        setResult(RESULT_OK, intent);
        finish();
    }
}
