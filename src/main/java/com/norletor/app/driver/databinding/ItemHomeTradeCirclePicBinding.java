/*
 * Binds the item_home_trade_circle_pic layout, exposing its LinearLayout root and the single image
 * view found by the iv_pic ID. Inflation passes the root to bind, which throws, naming the ID, if
 * that image view is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemHomeTradeCirclePicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPic;

    private ItemHomeTradeCirclePicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeTradeCirclePicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, inflate returns the layout's root rather than parent. A true
     * attachToParent requires a non-null parent.
     */
    @NonNull
    public static ItemHomeTradeCirclePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_trade_circle_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeTradeCirclePicBinding bind(@NonNull View rootView) {
        int id;
        // If iv_pic is not found, control breaks here to the throw, with id still holding
        // R.id.iv_pic.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemHomeTradeCirclePicBinding((LinearLayout) rootView, ivPic);
        }
        // The message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
