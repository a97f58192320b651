/*
 * Binds the item_home_supplier_application layout to typed fields for its root and six views found
 * beneath it. Inflation hands the root to bind, which looks up children by ID one at a time and
 * throws on the first that is missing, naming that ID. The root itself is kept twice, as rootView
 * and as llItem, and it must be a RelativeLayout.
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

public final class ItemHomeSupplierApplicationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Typed as a plain View, so a view of any class with the line ID satisfies the lookup.
     */
    @NonNull
    public final View line;
    /**
     * The same object as the root, not a separate child.
     */
    @NonNull
    public final RelativeLayout llItem;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;

    private ItemHomeSupplierApplicationBinding(@NonNull RelativeLayout rootView,
            @NonNull View line,
            @NonNull RelativeLayout llItem,
            @NonNull TextView tvAdd,
            @NonNull TextView tvArea,
            @NonNull TextView tvDate,
            @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.line = line;
        this.llItem = llItem;
        this.tvAdd = tvAdd;
        this.tvArea = tvArea;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeSupplierApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, inflate returns the layout's root rather than parent, while parent
     * still shapes the layout params. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ItemHomeSupplierApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_supplier_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeSupplierApplicationBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw after this block, with id still naming the view that
        // was not found.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Taken from the root by a cast, with no ID lookup and no null check, so this step
            // never breaks out; a root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout llItem = (RelativeLayout) rootView;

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

            // Example: line, tv_add and tv_area are found but tv_date is missing; id equals
            // R.id.tv_date at the break, and the message names it.
            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // rootView and llItem receive the same root object.
            return new ItemHomeSupplierApplicationBinding((RelativeLayout) rootView, line,
                    llItem, tvAdd, tvArea, tvDate, tvName, tvStatus);
        }
        // Turns the failing ID into its package:type/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
