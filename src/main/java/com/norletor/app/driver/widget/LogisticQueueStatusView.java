/*
 * A card that sums up a logistic entry and its queue state. setLogisticInfo fills in the vehicle,
 * cargo and weight, stores the queue info, and makes the whole card open the detail screen.
 * checkNote then derives the current node and sets the status text, the step row, the count of
 * vehicles ahead and the tip from callStatus. The "ask" button passes the entry id and the current
 * node id to clickQueueAction; it is visible only when callStatus is 6, and it relies on info and
 * currentNode from an earlier setLogisticInfo.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norletor.app.driver.R;
import com.norletor.app.driver.databinding.ViewLogisticQueueStatusBinding;
import com.norletor.app.driver.home.activity.LogisticQueueDetailActivity;
import com.norletor.app.driver.model.LogisticManagerEntity;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.util.QueueProcessUtil;
import com.norletor.app.driver.util.Util;
import com.norletor.app.driver.util.callback.Function2;

public class LogisticQueueStatusView extends LinearLayout {

    View currentView = LayoutInflater.from(getContext()).inflate(R.layout.view_logistic_queue_status, this);
    ViewLogisticQueueStatusBinding vlqsBinding;
    private QueueProcessInfo info;
    private QueueProcessInfo.Node currentNode;
    private Function2<String, String> clickQueueAction;

    public LogisticQueueStatusView(Context context) {
        this(context, null);
    }

    public LogisticQueueStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticQueueStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        vlqsBinding = ViewLogisticQueueStatusBinding.bind(currentView);
        // The first step is highlighted before any data arrives.
        vlqsBinding.ivRadio1.setSelected(true);
        vlqsBinding.ivLine1.setSelected(true);
        vlqsBinding.tvStatus1.setSelected(true);

        vlqsBinding.tvQueueAsk.setOnClickListener(v -> {
            if (clickQueueAction != null){
                // info and currentNode are read at click time, so the call reports the most recent
                // setLogisticInfo.
                clickQueueAction.call(info.getId(), currentNode.getId());
            }
        });
    }


    public void setLogisticInfo(LogisticManagerEntity.DataBean bean) {
        vlqsBinding.tvVehicleNumber.setText(bean.vehicleNo + "");
        vlqsBinding.tvGoodsType.setText(bean.cargoType + "");
        String weight = bean.pureWeight;
        // Strips one trailing 吨 so the unit is not doubled; for example, "12.5吨" becomes "12.5"
        // and is shown as addComma("12.5") + "吨".
        if (weight.endsWith("吨")) {
            weight = weight.substring(0, weight.length() - 1);
        }
        vlqsBinding.tvGoodsWeight.setText(Util.addComma(weight) + "吨");

        info = bean.queueProcessInfo;

        checkNote();
        // Each call replaces the card's listener, which then holds this bean's id and queue info.
        setOnClickListener(v -> {
            getContext().startActivity(LogisticQueueDetailActivity.intent(getContext(), bean.id ,bean.queueProcessInfo));
        });
    }

    private void checkNote(){
        QueueProcessUtil.CheckNodeResult checkResult = QueueProcessUtil.checkNote(info);
        currentNode = checkResult.currentNode;
        vlqsBinding.tvQueueStatus.setText(checkResult.currentNode.getShowName());
        // The status text is highlighted for callStatus 2 through 5.
        vlqsBinding.tvQueueStatus.setSelected(info.getCallStatus() == 2 || info.getCallStatus() == 3 || info.getCallStatus() == 4 || info.getCallStatus() == 5);
        resetStep(checkResult.selectionPosition, checkResult.status1, checkResult.status2, checkResult.status3);
        vlqsBinding.tvCurrentGo.setText(checkResult.currentNode.getLocale());
        // For callStatus 1–3 the number of vehicles ahead is shown. Otherwise it is cleared and
        // both labels are made INVISIBLE, so they keep their space in the layout.
        if (info.getCallStatus() == 1 || info.getCallStatus() == 2 || info.getCallStatus() == 3){
            vlqsBinding.tvQueueVehicleCount.setText(info.getFrontNum() + "");
            vlqsBinding.tvQueueVehicle1.setVisibility(VISIBLE);
            vlqsBinding.tvQueueVehicle2.setVisibility(VISIBLE);
        }else {
            vlqsBinding.tvQueueVehicleCount.setText("");
            vlqsBinding.tvQueueVehicle1.setVisibility(INVISIBLE);
            vlqsBinding.tvQueueVehicle2.setVisibility(INVISIBLE);
        }
        if (info.getCallStatus() == 6){
            // For a failed queue (status 6) an empty node message falls back to a fixed text
            // reading "queuing failed, please queue again".
            vlqsBinding.tvQueueTip.setText(TextUtils.isEmpty(checkResult.currentNode.getMessage()) ? "排队失败，请重新排队" : checkResult.currentNode.getMessage());
            vlqsBinding.tvQueueAsk.setVisibility(VISIBLE);
        }else {
            vlqsBinding.tvQueueTip.setText(checkResult.currentNode.getMessage());
            vlqsBinding.tvQueueAsk.setVisibility(GONE);
        }
    }

    private void resetStep(int selectionPosition, String status1, String status2, String status3){
        vlqsBinding.tvStatus1.setText(status1);
        vlqsBinding.tvStatus2.setText(status2);
        vlqsBinding.tvStatus3.setText(status3);
        QueueProcessUtil.stepSelect(vlqsBinding.ivRadio1, vlqsBinding.ivLine1, vlqsBinding.tvStatus1, selectionPosition == 0);
        QueueProcessUtil.stepSelect(vlqsBinding.ivRadio2, vlqsBinding.ivLine2, vlqsBinding.tvStatus2, selectionPosition == 1);
        QueueProcessUtil.stepSelect(vlqsBinding.ivRadio3, vlqsBinding.ivLine3, vlqsBinding.tvStatus3, selectionPosition == 2);
    }

    public void setClickQueueAction(Function2<String, String> clickQueueAction) {
        this.clickQueueAction = clickQueueAction;
    }
}
