/*
 * Binds the item_home_steel_mill_price layout to typed fields, so callers reach its ten child
 * views without looking each one up themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by ID in a fixed order and stops at the first
 * one that is absent, throwing an error that names that ID. If every lookup succeeds, it returns a
 * binding whose fields are all non-null. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * 钢厂价格
 */
public final class ItemHomeSteelMillPriceBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; every other field holds a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnApply;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPriceRange;
    @NonNull
    public final TextView tvSpec;
    @NonNull
    public final TextView tvSteelPrice;
    @NonNull
    public final TextView tvSteemName;
    @NonNull
    public final TextView tvSteemType;
    @NonNull
    public final TextView tvTax;

    /**
     * Private, so instances come only from bind, after each view passed in has been checked for
     * null.
     */
    private ItemHomeSteelMillPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
            @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1, @NonNull TextView tvAddress,
            @NonNull TextView tvPriceRange, @NonNull TextView tvSpec, @NonNull TextView tvSteelPrice,
             @NonNull TextView tvSteemName, @NonNull TextView tvSteemType, @NonNull TextView tvTax) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.ll1 = ll1;
        this.rl1 = rl1;
        this.tvAddress = tvAddress;
        this.tvPriceRange = tvPriceRange;
        this.tvSpec = tvSpec;
        this.tvSteelPrice = tvSteelPrice;
        this.tvSteemName = tvSteemName;
        this.tvSteemType = tvSteemType;
        this.tvTax = tvTax;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not applied until the caller
     * adds the view to a container.
     */
    @NonNull
    public static ItemHomeSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params suited to it, while attachToRoot false
     * makes inflate return the layout's own root rather than parent, which is what bind needs.
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemHomeSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_steel_mill_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSteelMillPriceBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; after a failed lookup it still holds that ID,
        // which the code after the block turns into a name for the error.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw below.
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_price_range;
            TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRange == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            // Example: the six earlier views are found but tv_steel_price is absent; id is then
            // R.id.tv_steel_price at the break, and the error names that resource.
            id = R.id.tv_steel_price;
            TextView tvSteelPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSteelPrice == null) {
                break missingId;
            }

            id = R.id.tv_steem_name;
            TextView tvSteemName = ViewBindings.findChildViewById(rootView, id);
            if (tvSteemName == null) {
                break missingId;
            }

            id = R.id.tv_steem_type;
            TextView tvSteemType = ViewBindings.findChildViewById(rootView, id);
            if (tvSteemType == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            // Reached only when all ten lookups have succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ItemHomeSteelMillPriceBinding((LinearLayout) rootView, btnApply, ll1, rl1,
                    tvAddress, tvPriceRange, tvSpec, tvSteelPrice, tvSteemName, tvSteemType, tvTax);
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
