/*
 * Binds the item_home_supplier_detail layout to typed fields for its RelativeLayout root and five
 * text views. Inflation hands the root to bind, which looks up each text view by ID in order and
 * throws on the first missing one, naming its ID. Otherwise it returns a binding whose fields are
 * all non-null.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * 供货单详情
 */
public final class ItemHomeSupplierDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the five text views are found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvCarNumber;
    @NonNull
    public final TextView tvCargoType;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvSteelName;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances exist only once bind has checked each view for null.
     */
    private ItemHomeSupplierDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCarNumber, @NonNull TextView tvCargoType,
            @NonNull TextView tvPercent, @NonNull TextView tvSteelName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCarNumber = tvCarNumber;
        this.tvCargoType = tvCargoType;
        this.tvPercent = tvPercent;
        this.tvSteelName = tvSteelName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, inflate returns the layout's root rather than parent, while parent
     * still sets its layout params. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ItemHomeSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_supplier_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSupplierDetailBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the throw below can name whichever view was
        // not found.
        int id;
        // Any failed lookup breaks out of this block to the throw, skipping the return.
        missingId: {
            id = R.id.tv_car_number;
            TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_cargo_type;
            TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoType == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            // Example: the first three views are found but tv_steel_name is missing; id is
            // R.id.tv_steel_name at the break, and the message names it.
            id = R.id.tv_steel_name;
            TextView tvSteelName = ViewBindings.findChildViewById(rootView, id);
            if (tvSteelName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ItemHomeSupplierDetailBinding((RelativeLayout) rootView, tvCarNumber,
                    tvCargoType, tvPercent, tvSteelName, tvTime);
        }
        // Converts the failing ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
