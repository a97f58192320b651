/*
 * Binds each warning of a monthly report group: the report text, a success or error icon, and for
 * non-normal warnings a description block built by two helpers. convertDescription fills the
 * explanation area and convertImages fills a three-column grid of description images. Each returns
 * whether it showed anything, and the block is hidden only when both return false. The readOnly
 * flag, set by the parent adapter before data is given, hides the explanation controls for
 * warnings not yet processed.
 */
package com.norletor.app.driver.data.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norletor.app.driver.R;
import com.norletor.app.driver.data.activity.MonthlyReportReplyActivity;
import com.norletor.app.driver.model.MonthlyReportResponse;
import com.norletor.app.driver.tradecircle.GridDividerItemDecoration;
import com.norletor.app.driver.util.Util;

public class MonthlyReportSubAdapter extends BaseQuickAdapter<MonthlyReportResponse.WarningReport, BaseViewHolder> {
    private boolean readOnly;

    public MonthlyReportSubAdapter() {
        super(R.layout.item_monthly_report_sub, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyReportResponse.WarningReport item) {
        helper.setText(R.id.report, TextUtils.isEmpty(item.report) ? "" : item.report);
        if (TextUtils.equals("normal", item.reportStatus)) {
            helper.setImageResource(R.id.report_status, R.mipmap.icon_monthly_report_success);
            helper.setGone(R.id.layout_description, false);
        } else {
            helper.setImageResource(R.id.report_status, R.mipmap.icon_monthly_report_error);
            boolean describe = convertDescription(helper, item);
            boolean images = convertImages(helper, item);
            // The non-short-circuit | is applied to two results already computed, so both helpers
            // always run and the image grid is filled or hidden for this row.
            helper.setGone(R.id.layout_description, describe | images);
        }
    }

    /**
     * Picks one of three states: reportStatus "processed" shows the stored description, an
     * explainEndDay of zero or less shows the expired notice, and a positive count shows a
     * countdown with an entry to the reply screen. In read-only mode the last two states hide the
     * top layout and return false.
     */
    private boolean convertDescription(BaseViewHolder helper, MonthlyReportResponse.WarningReport warningReport) {
        // The top layout is shown again on every bind because a recycled row may have had it
        // hidden by an earlier read-only bind.
        helper.setGone(R.id.layout_top, true);
        TextView endDay = helper.getView(R.id.end_day);
        ImageView ivDescription = helper.getView(R.id.iv_description);
        TextView toDescription = helper.getView(R.id.to_description);
        if (TextUtils.equals("processed", warningReport.reportStatus)) {
            // 已处理的展示
            toDescription.setText(Html.fromHtml("<font color=\"#5A6073\">异常说明：</font><font color=\"#191C27\">" + warningReport.description + "</font>"));
            // Clearing the listener keeps a recycled row from opening the reply screen for a
            // warning it showed before.
            toDescription.setOnClickListener(null);
            ivDescription.setVisibility(View.GONE);
            toDescription.setVisibility(View.VISIBLE);
            endDay.setVisibility(View.GONE);
        } else if (warningReport.explainEndDay <= 0) {
            if (readOnly) {
                helper.setGone(R.id.layout_top, false);
                return false;
            }
            toDescription.setOnClickListener(null);
            endDay.setText("您已超过解释异常原因的失效！");
            ivDescription.setVisibility(View.GONE);
            toDescription.setVisibility(View.GONE);
            endDay.setVisibility(View.VISIBLE);
        } else {
            if (readOnly) {
                helper.setGone(R.id.layout_top, false);
                return false;
            }
            // For explainEndDay 3 the number replaces %s in the countdown text.
            endDay.setText(String.format("解答倒计时%s天", warningReport.explainEndDay));
            toDescription.setText("异常说明");
            ivDescription.setVisibility(View.VISIBLE);
            toDescription.setVisibility(View.VISIBLE);
            endDay.setVisibility(View.VISIBLE);
            // A tap opens the reply screen for this warning's id.
            toDescription.setOnClickListener((v) -> {
                v.setEnabled(false);
                mContext.startActivity(MonthlyReportReplyActivity.intent(mContext, warningReport.id));
                v.setEnabled(true);
            });
        }
        return true;
    }

    private boolean convertImages(BaseViewHolder helper, MonthlyReportResponse.WarningReport warningReport) {
        RecyclerView recyclerImage = helper.getView(R.id.recycler_image);
        // A null or empty URL list hides the grid and returns false.
        if (warningReport.descImageUrls == null || warningReport.descImageUrls.size() == 0) {
            recyclerImage.setVisibility(View.GONE);
            return false;
        } else {
            MonthlyReportImageAdapter monthlyReportImageAdapter = new MonthlyReportImageAdapter();
            recyclerImage.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // Decorations pile up on a recycled RecyclerView, so the divider is added only when
            // none exists; the adapter and layout manager are simply replaced on each bind.
            if (recyclerImage.getItemDecorationCount() == 0) {
                recyclerImage.addItemDecoration(new GridDividerItemDecoration(mContext, Util.dip2px(10), true));
            }
            recyclerImage.setAdapter(monthlyReportImageAdapter);
            monthlyReportImageAdapter.setNewData(warningReport.descImageUrls);
            recyclerImage.setVisibility(View.VISIBLE);
            return true;
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
