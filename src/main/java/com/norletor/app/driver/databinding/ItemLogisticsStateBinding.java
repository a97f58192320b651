/*
 * Binds the item_logistics_state layout, a RelativeLayout root holding a state icon and a state
 * label, and exposes both as final fields. The inflate overloads build the tree and pass its root
 * to bind, which finds the two children by ID and throws if either is absent. The NonNull and
 * Nullable annotations mark parent as the only argument that may be null.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_logistics_state 布局对应的Binding类。
 */
public final class ItemLogisticsStateBinding implements ViewBinding {
    /**
     * Kept for getRoot. bind casts the supplied root to RelativeLayout, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 状态icon。
     */
    @NonNull
    public final ImageView ivState;

    /**
     * 状态文字。
     */
    @NonNull
    public final TextView tvState;

    private ItemLogisticsStateBinding(@NonNull final RelativeLayout rootView,
                                      @NonNull final ImageView ivState, @NonNull final TextView tvState) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvState = tvState;
    }

    /**
     * 获取根布局。
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * @param inflater 布局填充器。
     */
    @NonNull
    public static ItemLogisticsStateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    @NonNull
    public static ItemLogisticsStateBinding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach set to false so the call returns the layout root, not the parent.
        // Attaching happens below only when asked, and then parent must not be null even though it
        // is marked Nullable.
        final View root = inflater.inflate(R.layout.item_logistics_state, parent, false);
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
    @NonNull
    public static ItemLogisticsStateBinding bind(@NonNull final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        // iv_state is checked before tv_state, so when both are missing the error names iv_state
        // and tv_state is never searched.
        missingId: {
            id = R.id.iv_state;
            final ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_state;
            final TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemLogisticsStateBinding((RelativeLayout) rootView, ivState, tvState);
        }
        // Only reachable through a break, when id still holds the ID whose lookup returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
