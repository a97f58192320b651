/*
 * Binds item_monthly_report_sub, a RelativeLayout holding an end date, a report label and status
 * icon, a top section, a description section with its icon and link text, and a RecyclerView of
 * images. All eight are exposed as final fields. inflate builds the tree and passes its root to
 * bind. bind resolves the children one by one and stops at the first that is missing, throwing
 * with its resource name. An instance holds only these references.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_monthly_report_sub 布局对应的Binding类。
 */
public final class ItemMonthlyReportSubBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts the given view to RelativeLayout before storing it
     * here.
     */
    private final RelativeLayout rootView;

    /**
     * 结束日期。
     */
    public final TextView endDay;

    /**
     * 说明图标。
     */
    public final ImageView ivDescription;

    /**
     * 说明布局。
     */
    public final LinearLayout layoutDescription;

    /**
     * 顶部布局。
     */
    public final LinearLayout layoutTop;

    /**
     * 图片列表。
     */
    public final RecyclerView recyclerImage;

    /**
     * 报表。
     */
    public final TextView report;

    /**
     * 报表状态。
     */
    public final ImageView reportStatus;

    /**
     * 查看说明。
     */
    public final TextView toDescription;

    /**
     * Private, so instances only come from bind, which has already checked that all eight views
     * are non-null.
     */
    private ItemMonthlyReportSubBinding(final RelativeLayout rootView, final TextView endDay,
                                        final ImageView ivDescription, final LinearLayout layoutDescription, final LinearLayout layoutTop,
                                        final RecyclerView recyclerImage, final TextView report, final ImageView reportStatus,
                                        final TextView toDescription) {
        this.rootView = rootView;
        this.endDay = endDay;
        this.ivDescription = ivDescription;
        this.layoutDescription = layoutDescription;
        this.layoutTop = layoutTop;
        this.recyclerImage = recyclerImage;
        this.report = report;
        this.reportStatus = reportStatus;
        this.toDescription = toDescription;
    }

    /**
     * 获取根布局。
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemMonthlyReportSubBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemMonthlyReportSubBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the item root that bind needs.
        // A true flag is honoured by addView below, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_monthly_report_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 装载控件。
     *
     * @param rootView 布局。
     */
    public static ItemMonthlyReportSubBinding bind(final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        // Lookups run in the order end_day, iv_description, layout_description, layout_top,
        // recycler_image, report, report_status, to_description. The error names only the first
        // one missing: if both layout_top and recycler_image are absent, id is R.id.layout_top
        // when the block is left, and recycler_image is never searched.
        missingId: {
            id = R.id.end_day;
            final TextView endDay = ViewBindings.findChildViewById(rootView, id);
            if (endDay == null) {
                break missingId;
            }

            id = R.id.iv_description;
            final ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
                break missingId;
            }

            id = R.id.layout_description;
            final LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (layoutDescription == null) {
                break missingId;
            }

            id = R.id.layout_top;
            final LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.recycler_image;
            // recycler_image must resolve to a RecyclerView; a view of another class under that ID
            // throws ClassCastException at this assignment.
            final RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.report;
            final TextView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.report_status;
            final ImageView reportStatus = ViewBindings.findChildViewById(rootView, id);
            if (reportStatus == null) {
                break missingId;
            }

            id = R.id.to_description;
            final TextView toDescription = ViewBindings.findChildViewById(rootView, id);
            if (toDescription == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root cast fails with
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ItemMonthlyReportSubBinding((RelativeLayout) rootView, endDay, ivDescription,
                    layoutDescription, layoutTop, recyclerImage, report, reportStatus, toDescription);
        }
        // id still holds the ID of the lookup that broke out, and its full resource name becomes
        // part of the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
