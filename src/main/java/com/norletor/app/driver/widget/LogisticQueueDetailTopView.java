/*
 * Shows the header of one queue entry: plate, goods type, tonnage, supplier, a QR image built from
 * the entry id, and a three-step progress row. The layout is inflated into this view by a field
 * initializer, and the binding is attached in onFinishInflate, so setProcessInfo must come after
 * inflation finishes. QueueProcessUtil.checkNote decides the current step label, the three status
 * texts and which step is highlighted.
 */
package com.norletor.app.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norletor.app.driver.R;
import com.norletor.app.driver.databinding.ViewLogisticQueueDetialTopBinding;
import com.norletor.app.driver.model.QueueProcessInfo;
import com.norletor.app.driver.util.QrCodeUtil;
import com.norletor.app.driver.util.QueueProcessUtil;
import com.norletor.app.driver.util.Util;

public class LogisticQueueDetailTopView extends LinearLayout {

    /**
     * Field initializers run after the super constructor, so every constructor inflates the layout
     * as a child of this view.
     */
    View currentView  = LayoutInflater.from(getContext()).inflate(R.layout.view_logistic_queue_detial_top, this);
    ViewLogisticQueueDetialTopBinding vlqdtBinding;

    public LogisticQueueDetailTopView(Context context) {
        this(context, null);
    }

    public LogisticQueueDetailTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogisticQueueDetailTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, vlqdtBinding is null and setProcessInfo would fail.
        vlqdtBinding = ViewLogisticQueueDetialTopBinding.bind(currentView);
    }


    public void setProcessInfo(QueueProcessInfo info){
        vlqdtBinding.tvVehicleNumber.setText(TextUtils.isEmpty(info.getNumberPlate())? "" : info.getNumberPlate());
        vlqdtBinding.tvGoodsType.setText(TextUtils.isEmpty(info.getGoodsTypeName()) ? "" : info.getGoodsTypeName());
        // The tonnage is formatted by Util.addComma and has the unit 吨 (tons) appended.
        vlqdtBinding.tvGoodsWeight.setText(Util.addComma(info.getTonnage()) + "吨");
        // The label prefix reads "supplier/trading company"; an empty purchaser name leaves just
        // the prefix.
        vlqdtBinding.tvCompany.setText("供货商/贸易企业：" + (TextUtils.isEmpty(info.getPurchaserName()) ? "" : info.getPurchaserName()));
        vlqdtBinding.ivQr.setImageBitmap(QrCodeUtil.createSmall(getContext(), info.getId()));
        checkNote(info);
    }

    private void checkNote(QueueProcessInfo info){
        QueueProcessUtil.CheckNodeResult checkResult = QueueProcessUtil.checkNote(info);
        vlqdtBinding.tvStep.setText(checkResult.currentNode.getName());
        resetStep(checkResult.selectionPosition, checkResult.status1, checkResult.status2, checkResult.status3);
    }

    private void resetStep(int selectionPosition, String status1, String status2, String status3){
        vlqdtBinding.tvStatus1.setText(status1);
        vlqdtBinding.tvStatus2.setText(status2);
        vlqdtBinding.tvStatus3.setText(status3);
        // selectionPosition 0, 1 or 2 highlights exactly one step; any other value leaves all
        // three steps unhighlighted.
        QueueProcessUtil.stepSelect(vlqdtBinding.ivRadio1, vlqdtBinding.ivLine1, vlqdtBinding.tvStatus1, selectionPosition == 0);
        QueueProcessUtil.stepSelect(vlqdtBinding.ivRadio2, vlqdtBinding.ivLine2, vlqdtBinding.tvStatus2, selectionPosition == 1);
        QueueProcessUtil.stepSelect(vlqdtBinding.ivRadio3, vlqdtBinding.ivLine3, vlqdtBinding.tvStatus3, selectionPosition == 2);
    }
}
