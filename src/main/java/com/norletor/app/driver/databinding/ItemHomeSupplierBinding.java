/*
 * Binds the item_home_supplier layout, so callers get one image view, nine text views and the root
 * through typed fields. Inflation passes the root to bind, which checks each child ID in a fixed
 * order and throws on the first one missing, naming it in the message. The root is kept both as
 * rootView and as llItem, and it must be a LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemHomeSupplierBinding implements ViewBinding {
    /**
     * The layout's root as returned by getRoot; it is the same object as llItem.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivPic;
    /**
     * Not looked up by ID; bind assigns the root itself here.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvBuckle;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvCheat;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRatio;
    @NonNull
    public final TextView tvSupplyAmount;

    /**
     * Private, so only bind creates instances, after every view has been found.
     */
    private ItemHomeSupplierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
            @NonNull LinearLayout llItem, @NonNull TextView tvAdd, @NonNull TextView tvArea,
            @NonNull TextView tvBuckle, @NonNull TextView tvCarNum, @NonNull TextView tvCheat,
            @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvRatio,
            @NonNull TextView tvSupplyAmount) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.llItem = llItem;
        this.tvAdd = tvAdd;
        this.tvArea = tvArea;
        this.tvBuckle = tvBuckle;
        this.tvCarNum = tvCarNum;
        this.tvCheat = tvCheat;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvRatio = tvRatio;
        this.tvSupplyAmount = tvSupplyAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML root's layout params are not applied until the view is
     * added to a container.
     */
    @NonNull
    public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout's own root rather than
     * parent; the view is added by hand only if attachToParent is true, which then requires a
     * non-null parent.
     */
    @NonNull
    public static ItemHomeSupplierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSupplierBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress, so that after a failed lookup the throw below
        // knows which view was absent.
        int id;
        // Each null result breaks out of this labeled block, skipping the constructor call and
        // reaching the throw.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // A cast, not a lookup, so it has no null check; a root that is not a LinearLayout
            // throws ClassCastException here, before tv_add is checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_buckle;
            TextView tvBuckle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuckle == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            // Example: iv_pic through tv_car_num are found but tv_cheat is missing; id then holds
            // R.id.tv_cheat, and the error message names that resource.
            id = R.id.tv_cheat;
            TextView tvCheat = ViewBindings.findChildViewById(rootView, id);
            if (tvCheat == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_ratio;
            TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
            if (tvRatio == null) {
                break missingId;
            }

            id = R.id.tv_supply_amount;
            TextView tvSupplyAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSupplyAmount == null) {
                break missingId;
            }

            // Reached only after all nine ID lookups have succeeded; the same root object is
            // passed for both rootView and llItem.
            return new ItemHomeSupplierBinding((LinearLayout) rootView, ivPic, llItem, tvAdd,
                    tvArea, tvBuckle, tvCarNum, tvCheat, tvDes, tvName, tvRatio, tvSupplyAmount);
        }
        // The full resource name of the missing ID makes the error identify the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
