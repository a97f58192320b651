/*
 * Binds the item_label layout, exposing its LinearLayout root twice, as rootView and as
 * rlChooseStelmill, together with the text view found by the tv_label_name ID. Inflation passes
 * the root to bind, which throws, naming the ID, if that text view is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as the root; bind assigns it by a cast, not by an ID lookup.
     */
    @NonNull
    public final LinearLayout rlChooseStelmill;
    @NonNull
    public final TextView tvLabelName;

    private ItemLabelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rlChooseStelmill, @NonNull TextView tvLabelName) {
        this.rootView = rootView;
        this.rlChooseStelmill = rlChooseStelmill;
        this.tvLabelName = tvLabelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {
        // Left unassigned until the tv_label_name lookup, which is the only path that can break
        // out, so it always holds an ID when the throw reads it.
        int id;
        missingId: {
            // A cast with no null check, so it cannot break out; a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout rlChooseStelmill = (LinearLayout) rootView;

            id = R.id.tv_label_name;
            TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelName == null) {
                break missingId;
            }

            // The same root object is passed for both rootView and rlChooseStelmill.
            return new ItemLabelBinding((LinearLayout) rootView, rlChooseStelmill, tvLabelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
