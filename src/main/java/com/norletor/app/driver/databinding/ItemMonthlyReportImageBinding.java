/*
 * Binds item_monthly_report_image, a ConstraintLayout root holding one ImageView, and exposes that
 * view as the final field image. inflate builds the tree and passes it to bind. bind looks up the
 * image by ID and, if it is absent, throws NullPointerException with the ID's resource name.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_monthly_report_image 布局对应的Binding类。
 */
public final class ItemMonthlyReportImageBinding implements ViewBinding {
    /**
     * Held for getRoot; bind casts the root to ConstraintLayout, so any other root type throws
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * 图片。
     */
    public final ImageView image;

    private ItemMonthlyReportImageBinding(final ConstraintLayout rootView, final ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    /**
     * 获取根布局。
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemMonthlyReportImageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemMonthlyReportImageBinding inflate(final LayoutInflater inflater,
                                                        final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false returns the layout root instead of parent; when attachToParent is
        // true, parent must be non-null for the addView call below.
        final View root = inflater.inflate(R.layout.item_monthly_report_image, parent, false);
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
    public static ItemMonthlyReportImageBinding bind(final View rootView) {
        // 必需控件缺失时跳出，并以缺失的ID抛出异常
        final int id;
        // id can be final because there is only one lookup, and it is assigned once before the
        // block is left on either path.
        missingId: {
            id = R.id.image;
            final ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // Only reached when the image view is found.
            return new ItemMonthlyReportImageBinding((ConstraintLayout) rootView, image);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
