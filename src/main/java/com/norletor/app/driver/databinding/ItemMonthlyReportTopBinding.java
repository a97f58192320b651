/*
 * Binds item_monthly_report_top, a LinearLayout root holding one TextView for the company name,
 * and exposes that view as the final field companyName. inflate builds the tree and hands its root
 * to bind. bind looks the view up by ID and throws NullPointerException with its resource name if
 * it is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_monthly_report_top 布局对应的Binding类。
 */
public final class ItemMonthlyReportTopBinding implements ViewBinding {
    /**
     * Held for getRoot; bind casts the root to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * 公司名称。
     */
    public final TextView companyName;

    private ItemMonthlyReportTopBinding(final LinearLayout rootView, final TextView companyName) {
        this.rootView = rootView;
        this.companyName = companyName;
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
    public static ItemMonthlyReportTopBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemMonthlyReportTopBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent, final boolean attachToParent) {
        // false keeps the returned view as the layout root rather than parent; attaching is done
        // below only on request and requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_monthly_report_top, parent, false);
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
    public static ItemMonthlyReportTopBinding bind(final View rootView) {
        // 必需控件缺失时跳出，并以缺失的ID抛出异常
        final int id;
        // With a single lookup, id is assigned once, which is why it can be final; the break is
        // the only way to reach the throw below.
        missingId: {
            id = R.id.company_name;
            final TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            return new ItemMonthlyReportTopBinding((LinearLayout) rootView, companyName);
        }
        // getResourceName turns the ID into its package:id/company_name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
