/*
 * Binds item_monthly_report_bottom, a layout whose root is a single TextView with no child views
 * to look up, so bind only checks and casts the root.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

/**
 * item_monthly_report_bottom 布局对应的Binding类。
 */
public final class ItemMonthlyReportBottomBinding implements ViewBinding {
    /**
     * The TextView is the whole layout, so getRoot is the only view this binding exposes.
     */
    private final TextView rootView;

    private ItemMonthlyReportBottomBinding(final TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * 获取根布局。
     */
    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemMonthlyReportBottomBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemMonthlyReportBottomBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup parent, final boolean attachToParent) {
        // With false passed, the inflater returns the TextView root rather than parent, and that
        // root is what bind casts.
        final View root = inflater.inflate(R.layout.item_monthly_report_bottom, parent, false);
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
    public static ItemMonthlyReportBottomBinding bind(final View rootView) {
        // With no child IDs to report, a null root is the only case checked. The exception message
        // names the parameter rather than a resource ID.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a TextView.
        return new ItemMonthlyReportBottomBinding((TextView) rootView);
    }
}
