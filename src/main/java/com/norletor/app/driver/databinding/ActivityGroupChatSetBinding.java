/*
 * Wraps the activity_group_chat_set layout, whose root is a FrameLayout, and binds no child views,
 * so bind performs no id lookups.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ActivityGroupChatSetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutRoot;

    private ActivityGroupChatSetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRoot) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_chat_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Instead of a chain of lookups, bind checks rootView for null explicitly. layoutRoot and
     * rootView end up as the same object, both produced by casting rootView, so a root that is not
     * a FrameLayout throws ClassCastException.
     */
    @NonNull
    public static ActivityGroupChatSetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout layoutRoot = (FrameLayout) rootView;

        return new ActivityGroupChatSetBinding((FrameLayout) rootView, layoutRoot);
    }
}
