/*
 * Detail screen for one queue process, identified by the "id" extra, showing a top summary view
 * and a list of step nodes. On start it requests fresh info from QueueProcessInfoPresenter and, if
 * the caller passed a QueueProcessInfo, draws that too. Each successful fetch redraws the screen
 * and is rebroadcast on EventBus. Confirming a step through the adapter calls
 * QueueProcessConfirmPresenter, and a successful confirm fetches the info again. Pull-to-refresh
 * and a matching push event both go through onRefresh.
 */
package com.norletor.app.driver.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.base.BaseSimpleCompatActivity;
import com.norletor.app.driver.databinding.ActivityLogisticQueueDetailBinding;
import com.norletor.app.driver.home.adapter.LogisticQueueDetailAdapter;
import com.norletor.app.driver.home.iview.IQueueProcessConfirmView;
import com.norletor.app.driver.home.iview.IQueueProcessInfoView;
import com.norletor.app.driver.home.presenter.QueueProcessConfirmPresenter;
import com.norletor.app.driver.home.presenter.QueueProcessInfoPresenter;
import com.norletor.app.driver.model.PushCustomData;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.util.StatusBarUtil;
import com.norletor.app.driver.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LogisticQueueDetailActivity extends BaseSimpleCompatActivity<ActivityLogisticQueueDetailBinding> implements
        IQueueProcessInfoView, IQueueProcessConfirmView {

    private LogisticQueueDetailAdapter adapter;
    private QueueProcessInfoPresenter processInfoPresenter;
    private QueueProcessConfirmPresenter processConfirmPresenter;

    /**
     * Builds the launch intent; initData reads the info extra only when id is non-empty, and reads
     * it with getSerializableExtra.
     */
    public static Intent intent(Context context, String id, QueueProcessInfo info) {
        Intent intent = new Intent(context, LogisticQueueDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("info", info);
        return intent;
    }
    /**
     * Set only by initData; it stays null when the extra is missing, and then onRefresh just stops
     * the refresh without loading.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_logistic_queue_detail;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();

        // Transparent toolbar with a white title and back icon, drawn over the top of the screen.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, toolbarView);
        setToolbar("详情");
        toolbarView.setBackgroundColor(0x00000000);
        ivToolbarBack.setOnClickListener(v -> finish());
        bottomLine.setVisibility(View.GONE);
        tvToolbarTitle.setTextColor(Color.WHITE);
        ivToolbarBack.setColorFilter(Color.WHITE);

        processInfoPresenter = new QueueProcessInfoPresenter(this);
        processConfirmPresenter = new QueueProcessConfirmPresenter(this);
        addPresenter(processInfoPresenter, processConfirmPresenter);

        adapter = new LogisticQueueDetailAdapter();
        // Step callback: the progress dialog shown here is dismissed by processConfirmSuccess or
        // processConfirmError.
        adapter.setStepFunction(stepKey -> {
            showProgressDialog(null);
            processConfirmPresenter.processConfirm(id, stepKey);
        });
        binder.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binder.recyclerView.setAdapter(adapter);

        binder.refreshLayout.setOnRefreshListener(this::onRefresh);

    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("id"))) {
            this.id = intent.getStringExtra("id");
            // The request is sent before the passed-in info, if any, is drawn.
            processInfoPresenter.getProcessInfo(id);
            if (intent.getSerializableExtra("info") != null) {
                setData((QueueProcessInfo)intent.getSerializableExtra("info"));
            }
        }
    }

    /**
     * Target of the refresh listener. With no id the spinner stops at once; otherwise
     * getInfoSuccess or getInfoError stops it.
     */
    void onRefresh(RefreshLayout refreshLayout) {
        if (TextUtils.isEmpty(id)) {
            refreshLayout.finishRefresh();
        } else {
            processInfoPresenter.getProcessInfo(id);

        }
    }

    @Override
    public void getInfoSuccess(QueueProcessInfo processInfo) {
        if (processInfo == null) {
            return;
        }
        setData(processInfo);

        // Posting the info lets other EventBus subscribers follow the process state.
        EventBus.getDefault().post(processInfo);
    }

    private void setData(QueueProcessInfo processInfo) {
        if (binder != null) {
            binder.viewQueueTop.setProcessInfo(processInfo);
        }
        // Tells the adapter which node is current before it receives the filtered node list.
        adapter.setCurrentID(processInfo.getNodeId());
        List<QueueProcessInfo.Node> nodes = new ArrayList<>();
        // 只显示step >= 0的节点
        if (processInfo.getNodeList() != null && processInfo.getNodeList().size() > 0) {
            for (QueueProcessInfo.Node node : processInfo.getNodeList()) {
                if (node.getStep() >= 0) {
                    nodes.add(node);
                }
            }
        }
        adapter.setNewData(nodes);
        binder.refreshLayout.finishRefresh();
        // A callStatus of 7 shows the "已完成" toast on every setData call, including refreshes and
        // the passed-in info.
        if (processInfo.getCallStatus() == 7) {
            ToastUtil.showToast("已完成");
        }

    }

    @Override
    public void getInfoError() {
        binder.refreshLayout.finishRefresh();
    }

    @Override
    protected void onSingleClick(View v) {
    }

    @Override
    public void processConfirmSuccess(String nodeId, boolean isAudit) {
        // Reloads so the list shows the confirmed step; nodeId and isAudit are not used here.
        processInfoPresenter.getProcessInfo(id);
        dismissProgressDialog();
    }

    @Override
    public void processConfirmError(String err) {

        dismissProgressDialog();
    }


    @Subscribe
    public void onPushCustomDataEvent(PushCustomData data) {
        if (data == null) {
            return;
        }
        if (TextUtils.equals("queue_logistics_callStatus_change", data.getAction())) {
            Map<String, String> param = data.getParam();
            if (param == null) {
                return;
            }
            if (! TextUtils.equals(param.get("id"), id)) {
                return;
            }
            if (binder != null) {
                onRefresh(binder.refreshLayout);
            }
        }
    }
}
