/*
 * Lets the user enter new prices for a list of purchase items and saves them in one batch. The
 * list arrives in the "beanList" extra and is shown through ModifyPriceAdapter. The toolbar button
 * "保存" reads getNewPrice back from those same objects and sends one BatchModifyPrice request
 * through the presenter. A "SUCCESS" reply posts a "refresh_my_purchase" EventBus message and
 * closes the screen.
 */
package com.norletor.app.driver.data.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.data.adapter.ModifyPriceAdapter;
import com.norletor.app.driver.data.bean.HomeMyPurchaseListBean;
import com.norletor.app.driver.data.iview.IBatchModifyPriceView;
import com.norletor.app.driver.data.presenter.BatchModifyPricePresenter;
import com.norletor.app.driver.databinding.ActivityModifyPriceBinding;
import com.norletor.app.driver.model.req.User;
import com.norletor.app.driver.util.ToastUtil;
import com.bribero.networklib.even.BaseMessageBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批量调价
 */
public class ModifyPriceActivity extends BaseSimpleCompatActivity<ActivityModifyPriceBinding> implements OnRefreshListener, OnLoadMoreListener, IBatchModifyPriceView {
    View errorView;//错误布局
    ModifyPriceAdapter modifyPriceAdapter;
    List<HomeMyPurchaseListBean.DataBean> data;
    int current_page = 1;
    int size = 20;

    BatchModifyPricePresenter batchModifyPricePresenter;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("调价");
        tvToolbarConfirm.setVisibility(View.VISIBLE);
        tvToolbarConfirm.setText("保存");
    }


    @Override
    protected void initData() {
        super.initData();
        // The same list instance goes to the adapter and is read back on save, so prices held in
        // these objects are what gets submitted.
        data = (List<HomeMyPurchaseListBean.DataBean>) getIntent().getSerializableExtra("beanList");
        errorView = getLayoutInflater().inflate(R.layout.manager_empy_view, null);
        modifyPriceAdapter = new ModifyPriceAdapter( data);
        binder.rylModifyPrice.setLayoutManager(new LinearLayoutManager(this));
        binder.rylModifyPrice.setAdapter(modifyPriceAdapter);

        batchModifyPricePresenter = new BatchModifyPricePresenter(this);
        addPresenter(batchModifyPricePresenter);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_price;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_confirm:
                // Only items whose new price is non-empty are sent. For example, with three items
                // where only one has "12.5", the request holds one entry with that item's id.
                List<User.BatchModifyPrice.ModifyPrice> list = new ArrayList<>();

                for (int i=0;i<data.size();i++){
                    if(!TextUtils.isEmpty(data.get(i).getNewPrice()))
                        list.add(new User.BatchModifyPrice.ModifyPrice(data.get(i).getId(),data.get(i).getNewPrice()));
                }

                // If no price was entered, the toast asks for one and no request is made.
                if(list.size()==0){
                    ToastUtil.showToast("请输入调价后保存");
                    return;
                }

                User.BatchModifyPrice batchModifyPrice = new User.BatchModifyPrice(list);

                batchModifyPricePresenter.modifyPrice(batchModifyPrice);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only resets the page counter. Neither this nor onLoadMore sends a request.
        current_page = 1;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void batchModifyPriceSucceed(String result) {
        // Any reply other than "SUCCESS" is ignored, leaving the screen open with no message.
        if("SUCCESS".equals(result)){
            ToastUtil.showToast("调价成功");
            // Posted before finish so screens listening for "refresh_my_purchase" can reload the
            // purchase list.
            EventBus.getDefault().post(new BaseMessageBean("refresh_my_purchase","message_success"));
            finish();
        }

    }

    @Override
    public void batchModifyPriceError(String s) {
        ToastUtil.showToast(s);
    }


}
