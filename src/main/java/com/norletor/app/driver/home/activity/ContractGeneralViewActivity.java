/*
 * Shows a contract summary fetched by id: the name, number, validity range, a status label and the
 * list of related users. It also opens ContractDetailActivity for the full PDF. initData requests
 * the detail through SearchElectronicPresenter. getContractDetailSucceed then fills the views and
 * stores pdfUrl, status, operateType and content, which the view-contract click forwards as intent
 * extras. An operate_contract event repeats the request, and a load error closes the screen with a
 * no-permission toast.
 */
package com.norletor.app.driver.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityContractGeneralViewBinding;
import com.norletor.app.driver.home.adapter.ContractRecordAdapter;
import com.norletor.app.driver.home.iview.IContractDetailView;
import com.norletor.app.driver.home.presenter.SearchElectronicPresenter;
import com.norletor.app.driver.model.ContractDetailEntity;
import com.norletor.app.driver.model.UserInfoEntity;
import com.norletor.app.driver.util.ToastUtil;
import com.norletor.app.driver.util.UserInfoUtil;
import com.bribero.networklib.even.BaseMessageBean;

import java.util.ArrayList;

public class ContractGeneralViewActivity extends BaseSimpleCompatActivity<ActivityContractGeneralViewBinding> implements IContractDetailView {
    ContractRecordAdapter contractRecordAdapter;
    SearchElectronicPresenter searchElectronicPresenter;

    ArrayList<String> dataBeanList = new ArrayList<>();
    String pdfUrl;  //  合同PDF文件
    String contractId;  //  合同ID
    int status;  //  合同状态
    String content;  //  合同内容
    /**
     * Stays null until related users arrive; after that it is "0" unless a signatory has a
     * different operateType.
     */
    private String operateType;

    @Override
    protected void initBaseView() {
        super.initBaseView();
        setToolbar("合同概览");
    }

    @Override
    protected void initData() {
        super.initData();
        contractId = getIntent().getStringExtra("contractId");
        binder.tvWatchContract.setOnClickListener(this);

        searchElectronicPresenter = new SearchElectronicPresenter(this);
        addPresenter(searchElectronicPresenter);
        searchElectronicPresenter.getContractDetail(contractId);

        // Starts with no items; the rows are set from contractRelatedUsers when the load succeeds.
        contractRecordAdapter = new ContractRecordAdapter(null);
        binder.rcvContractRecord.setLayoutManager(new LinearLayoutManager(this));
        binder.rcvContractRecord.setAdapter(contractRecordAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_general_view;
    }

    @Override
    protected void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            case R.id.tv_watch_contract:
                // The detail screen opens only once content is non-empty, which requires a
                // successful load that carried contract content.
                if (!TextUtils.isEmpty(content)) {
                    Intent intent = new Intent(this, ContractDetailActivity.class);
                    intent.putExtra("pdfUrl", pdfUrl);
                    intent.putExtra("id", contractId);
                    intent.putExtra("status", status); //  这里是合同的status
                    intent.putExtra("operateType", operateType);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getContractDetailSucceed(ContractDetailEntity data) {
        if (data.pdfUrl != null) {
            pdfUrl = data.pdfUrl;
        }

        // A missing name is treated as no access, and the screen shows a toast and closes before
        // any view is filled.
        if (data == null || TextUtils.isEmpty(data.name)) {
            ToastUtil.showToast("您没有权限查看该合同");
            finish();
            return;
        }

        binder.tvContractName.setText(data.name);
        binder.tvContractNumber.setText(data.id);
        // The range is shown as start, the character 到, then end, for example
        // "2024-01-01到2024-12-31" when the two fields are plain date strings.
        binder.tvValidTime.setText(data.validityStartTime + "到" + data.validityEndTime);
        status = data.contractStatus;
        // Unlisted status codes leave the label unchanged, while status still keeps the raw code
        // for the detail screen, where -11 enables signing.
        switch (data.contractStatus) {
            case -12:
                binder.tvContractStatus.setText("待他签");
                break;
            case -11:
                binder.tvContractStatus.setText("待我签");
                break;
            case 0:
                binder.tvContractStatus.setText("生效中");
                break;
            case -3:
                binder.tvContractStatus.setText("已驳回");
                break;
            case 999:
                binder.tvContractStatus.setText("已结束");
                break;
            case -4:
                binder.tvContractStatus.setText("已撤回");
                break;
            case -1:
                binder.tvContractStatus.setText("签署中");
                break;
        }

        if (data.contractRelatedUsers != null && data.contractRelatedUsers.size() != 0) {
            contractRecordAdapter.setNewData(data.contractRelatedUsers);

            // Walks every related user. Users who are neither the current user nor of type
            // originator have their names collected, and the last signatory whose operateType is
            // not "0" sets the value; for example, signatories with "0" then "2" give "2".
            String operateType = "0";
            UserInfoEntity userInfo = UserInfoUtil.getInstants().getUserInfo();
            for (ContractDetailEntity.DataBean contractRelatedUser : data.contractRelatedUsers) {
                if (!contractRelatedUser.userId.equals(userInfo.userId)
                        && !contractRelatedUser.userType.equals("originator")) {
                    dataBeanList.add(contractRelatedUser.name);
                }
                if (contractRelatedUser.userType.equals("signatory")) {
                    if (!TextUtils.equals("0", contractRelatedUser.operateType)) {
                        operateType = contractRelatedUser.operateType;
                    }
                }
            }
            this.operateType = operateType;
        }

        // content is used only as the gate for the view-contract button; its text is not displayed
        // here.
        if (data.contractContent != null) {
            content = data.contractContent.content;
        }


    }

    @Override
    public void getContractDetailError(String t) {
        // Every load error is reported as missing permission and closes the screen.
        ToastUtil.showToast("您没有权限查看该合同");
        finish();
    }

    /**
     * 刷新数据  --- 操作合同后重新获取合同详情
     */
    @Override
    public void onMainThreadEventBus(BaseMessageBean baseMessageBean) {
        super.onMainThreadEventBus(baseMessageBean);
        // Reloads after a contract operation, so that the status and operateType passed to the
        // detail screen stay current.
        if ("operate_contract".equals(baseMessageBean.getAction())) {
            searchElectronicPresenter.getContractDetail(contractId);
        }
    }
}
