/*
 * Binds the activity_add_friend layout, which needs no child lookups: bind only checks the root
 * for null and casts it to FrameLayout. Both rootView and layoutRoot end up as that same view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ActivityAddFriendBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout layoutRoot;//最外层布局

    private ActivityAddFriendBinding(FrameLayout rootView, FrameLayout layoutRoot) {
        this.rootView = rootView;//最顶层布局、外层布局
        this.layoutRoot = layoutRoot;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAddFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching, then added to parent by addView only when attachToParent is
     * true.
     */
    public static ActivityAddFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddFriendBinding bind(View rootView) {
        // Unlike the id lookups in the other bindings, the only failure checked is a null root,
        // reported with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout layoutRoot = (FrameLayout) rootView;
        return new ActivityAddFriendBinding((FrameLayout) rootView, layoutRoot);
    }
}
