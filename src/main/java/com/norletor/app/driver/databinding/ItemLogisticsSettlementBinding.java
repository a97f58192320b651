/*
 * Wraps an inflated item_logistics_settlement view tree and exposes its ten child views as final
 * public fields, so callers do not repeat findViewById. Both inflate overloads create the tree
 * from the layout resource and pass its root to bind. bind looks up every child by ID and builds
 * the instance through the private constructor. bind can also be called directly on a tree
 * inflated elsewhere, but the root must be a LinearLayout because bind casts it. Once built, an
 * instance holds fixed references and has no other state.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * item_logistics_settlement 布局对应的Binding类。
 */
public final class ItemLogisticsSettlementBinding implements ViewBinding {

    /**
     * Root of the inflated layout, and the view that all child fields sit under; getRoot returns
     * this same reference every time.
     */
    private final LinearLayout rootView;

    /**
     * 获取根布局。
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 补贴label。
     */
    public final TextView labelSubsidy;

    /**
     * 左侧布局。
     */
    public final LinearLayout llLeft;

    /**
     * rl1 布局。
     */
    public final RelativeLayout rl1;

    /**
     * 车牌号。
     */
    public final TextView tvCarNumber;

    /**
     * 货物类型。
     */
    public final TextView tvCargoType;

    /**
     * 货物重量。
     */
    public final TextView tvCargoWeight;

    /**
     * 目的地。
     */
    public final TextView tvDestination;

    /**
     * 状态。
     */
    public final TextView tvStatus;

    /**
     * 补贴。
     */
    public final TextView tvSubsidy;

    /**
     * 行程。
     */
    public final TextView tvTravel;

    /**
     * Private, so bind is the only way to create an instance. It stores each argument as is, with
     * no checks, because bind has already rejected any missing view.
     */
    private ItemLogisticsSettlementBinding(final LinearLayout rootView, final TextView labelSubsidy,
                                           final LinearLayout llLeft, final RelativeLayout rl1, final TextView tvCarNumber, final TextView tvCargoType,
                                           final TextView tvCargoWeight, final TextView tvDestination, final TextView tvStatus, final TextView tvSubsidy,
                                           final TextView tvTravel) {
        this.rootView = rootView;
        this.labelSubsidy = labelSubsidy;
        this.llLeft = llLeft;
        this.rl1 = rl1;
        this.tvCarNumber = tvCarNumber;
        this.tvCargoType = tvCargoType;
        this.tvCargoWeight = tvCargoWeight;
        this.tvDestination = tvDestination;
        this.tvStatus = tvStatus;
        this.tvSubsidy = tvSubsidy;
        this.tvTravel = tvTravel;
    }

    /**
     * @param inflater 布局填充器。
     */
    public static ItemLogisticsSettlementBinding inflate(final LayoutInflater inflater) {
        // Passes a null parent and false, so the view is created without layout params from a
        // parent and is not attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater 布局填充器。
     * @param parent 父布局。
     * @param attachToParent 是否加载到容器。
     */
    public static ItemLogisticsSettlementBinding inflate(final LayoutInflater inflater,
                                                         final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not forwarded here. With true, the inflater would return the parent
        // instead of the layout root, and bind needs the root. Passing parent still lets the
        // inflater build the root's layout params from it.
        final View root = inflater.inflate(R.layout.item_logistics_settlement, parent, false);
        // Attaching by hand after inflating keeps the returned binding tied to the item's own
        // root. A true flag requires a non-null parent, or addView is called on null and throws
        // NullPointerException.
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
    public static ItemLogisticsSettlementBinding bind(final View rootView) {
        // 任一必需控件缺失时跳出，并以缺失的ID抛出异常
        int id;
        // Each lookup first stores its ID in id and breaks out of this block on null. After a
        // break, id names the first missing view, and the views after it are never looked up. For
        // example, if label_subsidy is found but ll_left is not, id is R.id.ll_left when control
        // reaches the error path below.
        missingId: {
            id = R.id.label_subsidy;
            final TextView labelSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (labelSubsidy == null) {
                break missingId;
            }

            id = R.id.ll_left;
            final LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.rl1;
            final RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv_car_number;
            final TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_cargo_type;
            final TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoType == null) {
                break missingId;
            }

            id = R.id.tv_cargo_weight;
            final TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvCargoWeight == null) {
                break missingId;
            }

            id = R.id.tv_destination;
            final TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }

            id = R.id.tv_status;
            final TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_subsidy;
            final TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsidy == null) {
                break missingId;
            }

            id = R.id.tv_travel;
            final TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
            if (tvTravel == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ItemLogisticsSettlementBinding((LinearLayout) rootView, labelSubsidy, llLeft,
                    rl1, tvCarNumber, tvCargoType, tvCargoWeight, tvDestination, tvStatus, tvSubsidy,
                    tvTravel);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing ll_left
        // gives a message ending in ":id/ll_left".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
