/*
 * Binds item_monthly_report, a LinearLayout holding a title and a RecyclerView for the report
 * list, and exposes both as final fields. inflate creates the tree and hands it to bind. bind
 * finds each child by ID and throws NullPointerException naming the first one that is missing. The
 * binding only holds references; nothing here sets an adapter, a layout manager or any text.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_monthly_report 布局对应的Binding类。
 */
public final class ItemMonthlyReportBinding implements ViewBinding {
    /**
     * Held for getRoot; bind casts the given root to LinearLayout, which fails for any other root
     * type.
     */
    private final LinearLayout rootView;

    /**
     * 报表列表RecyclerView。
     */
    public final RecyclerView recyclerReport;

    /**
     * 标题。
     */
    public final TextView title;

    private ItemMonthlyReportBinding(final LinearLayout rootView,
                                     final RecyclerView recyclerReport, final TextView title) {
        this.rootView = rootView;
        this.recyclerReport = recyclerReport;
        this.title = title;
    }

    /**
     * 获取根布局。
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemMonthlyReportBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemMonthlyReportBinding inflate(final LayoutInflater inflater,
                                                   final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not passed on, so inflate returns the new root itself, which bind
        // needs for its cast.
        final View root = inflater.inflate(R.layout.item_monthly_report, parent, false);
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
    public static ItemMonthlyReportBinding bind(final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        // recycler_report is looked up before title. On a break, id keeps whichever lookup failed,
        // and title is never searched if the list is missing.
        missingId: {
            id = R.id.recycler_report;
            final RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerReport == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemMonthlyReportBinding((LinearLayout) rootView, recyclerReport, title);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
