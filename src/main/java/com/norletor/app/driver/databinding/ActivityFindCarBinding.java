/*
 * Holds typed references to the views of the activity_find_car layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated view straight
 * to bind. bind looks up all 33 child views by id in a fixed order and builds an instance only
 * when every one is found. The first absent id stops the search and is named in a
 * NullPointerException. An instance never changes after construction, since every field is final
 * and set once by the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code that only knows the interface can still get the root view through
 * getRoot. The class is final and its constructor private, so inflate and bind are the only ways
 * to obtain an instance.
 */
public final class ActivityFindCarBinding implements ViewBinding {
    /**
     * The layout's top view, which is the same object bind received, cast to LinearLayout. It
     * stays private and is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The names order taking, pay, settle and transporting each recur across an rl container, an
     * iv image, a tv label, a tv amount and a tv dot field, so a change to one of these groups in
     * the layout usually touches five fields here.
     */
    @NonNull
    public final ImageView ivOrderTaking;

    @NonNull
    public final ImageView ivPay;

    @NonNull
    public final ImageView ivSettle;

    @NonNull
    public final ImageView ivToolbarBack;

    @NonNull
    public final ImageView ivTransporting;

    @NonNull
    public final LinearLayout llAccount;

    @NonNull
    public final LinearLayout llState1;

    @NonNull
    public final LinearLayout llState2;

    /**
     * A SmartRefreshLayout from the scwang library. It is looked up like any other child, so the
     * layout must contain it under refresh_layout for bind to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlOrderTaking;

    @NonNull
    public final RelativeLayout rlPay;

    @NonNull
    public final RelativeLayout rlSettle;

    @NonNull
    public final RelativeLayout rlTransporting;

    /**
     * Declared as a plain RelativeLayout. ivToolbarBack, tvToolbarTitle and tvToolbarConfirm are
     * bound as separate fields rather than reached through this one.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvCurrentDeposit;

    @NonNull
    public final TextView tvFindCar;

    @NonNull
    public final TextView tvLaiyueCoin;

    @NonNull
    public final TextView tvOrderTaking;

    @NonNull
    public final TextView tvOrderTakingAmount;

    /**
     * Declared as ImageView even though its name starts with tv, like the other three Dot fields.
     * bind assigns the lookup result to this type, so a layout view of another class makes bind
     * fail with ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final ImageView tvOrderTakingDot;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final ImageView tvPayDot;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvSettle;

    @NonNull
    public final TextView tvSettleAmount;

    @NonNull
    public final ImageView tvSettleDot;

    @NonNull
    public final TextView tvToolbarConfirm;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final TextView tvTotalBalance;

    @NonNull
    public final TextView tvTransporting;

    @NonNull
    public final TextView tvTransportingAmount;

    @NonNull
    public final ImageView tvTransportingDot;

    /**
     * The constructor stores its arguments unchanged and does no checks of its own, relying on
     * bind to have found every view. Its parameter order must match the argument list at the end
     * of bind. Many neighbouring parameters share a type, so a swap there would still compile and
     * silently bind the wrong view to a field.
     */
    private ActivityFindCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderTaking,
            @NonNull ImageView ivPay, @NonNull ImageView ivSettle, @NonNull ImageView ivToolbarBack,
            @NonNull ImageView ivTransporting, @NonNull LinearLayout llAccount, @NonNull LinearLayout llState1,
            @NonNull LinearLayout llState2, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlOrderTaking, @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlSettle,
            @NonNull RelativeLayout rlTransporting, @NonNull RelativeLayout toolbar,
            @NonNull TextView tvCurrentDeposit, @NonNull TextView tvFindCar, @NonNull TextView tvLaiyueCoin,
            @NonNull TextView tvOrderTaking, @NonNull TextView tvOrderTakingAmount,
            @NonNull ImageView tvOrderTakingDot, @NonNull TextView tvPay, @NonNull TextView tvPayAmount,
            @NonNull ImageView tvPayDot, @NonNull TextView tvPoint, @NonNull TextView tvSettle,
            @NonNull TextView tvSettleAmount, @NonNull ImageView tvSettleDot, @NonNull TextView tvToolbarConfirm,
            @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalBalance, @NonNull TextView tvTransporting,
            @NonNull TextView tvTransportingAmount, @NonNull ImageView tvTransportingDot) {
        this.rootView = rootView;
        this.ivOrderTaking = ivOrderTaking;
        this.ivPay = ivPay;
        this.ivSettle = ivSettle;
        this.ivToolbarBack = ivToolbarBack;
        this.ivTransporting = ivTransporting;
        this.llAccount = llAccount;
        this.llState1 = llState1;
        this.llState2 = llState2;
        this.refreshLayout = refreshLayout;
        this.rlOrderTaking = rlOrderTaking;
        this.rlPay = rlPay;
        this.rlSettle = rlSettle;
        this.rlTransporting = rlTransporting;
        this.toolbar = toolbar;
        this.tvCurrentDeposit = tvCurrentDeposit;
        this.tvFindCar = tvFindCar;
        this.tvLaiyueCoin = tvLaiyueCoin;
        this.tvOrderTaking = tvOrderTaking;
        this.tvOrderTakingAmount = tvOrderTakingAmount;
        this.tvOrderTakingDot = tvOrderTakingDot;
        this.tvPay = tvPay;
        this.tvPayAmount = tvPayAmount;
        this.tvPayDot = tvPayDot;
        this.tvPoint = tvPoint;
        this.tvSettle = tvSettle;
        this.tvSettleAmount = tvSettleAmount;
        this.tvSettleDot = tvSettleDot;
        this.tvToolbarConfirm = tvToolbarConfirm;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTotalBalance = tvTotalBalance;
        this.tvTransporting = tvTransporting;
        this.tvTransportingAmount = tvTransportingAmount;
        this.tvTransportingDot = tvTransportingDot;
    }

    /**
     * Returns the view bind received. The covariant LinearLayout return type means callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the view comes back detached, and LayoutInflater ignores the
     * layout root's own layout_ attributes because there is no parent to resolve them against.
     */
    @NonNull
    public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to LayoutInflater only so it can build matching layout parameters.
        // Passing false keeps the inflater from attaching the view, so attachment happens solely
        // in the attachToParent branch below.
        View root = inflater.inflate(R.layout.activity_find_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
     * testing rootView itself and returns null when nothing matches. rootView must be a
     * LinearLayout, or the final cast throws ClassCastException after all the lookups have passed.
     */
    @NonNull
    public static ActivityFindCarBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a missing view can be named in the error.
        int id;
        // Every failed lookup breaks out of this block and skips the return, so control reaches
        // the lines after the block only when some view is missing, and id still holds that view's
        // id. Lookups run in the order written, so if both iv_order_taking and iv_pay are absent,
        // only iv_order_taking is reported.
        missingId: {
            id = R.id.iv_order_taking;
            ImageView ivOrderTaking = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderTaking == null) {
                break missingId;
            }

            id = R.id.iv_pay;
            ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
            if (ivPay == null) {
                break missingId;
            }

            id = R.id.iv_settle;
            ImageView ivSettle = ViewBindings.findChildViewById(rootView, id);
            if (ivSettle == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_back;
            ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarBack == null) {
                break missingId;
            }

            id = R.id.iv_transporting;
            ImageView ivTransporting = ViewBindings.findChildViewById(rootView, id);
            if (ivTransporting == null) {
                break missingId;
            }

            id = R.id.ll_account;
            LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
            if (llAccount == null) {
                break missingId;
            }

            id = R.id.ll_state1;
            LinearLayout llState1 = ViewBindings.findChildViewById(rootView, id);
            if (llState1 == null) {
                break missingId;
            }

            id = R.id.ll_state2;
            LinearLayout llState2 = ViewBindings.findChildViewById(rootView, id);
            if (llState2 == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_order_taking;
            RelativeLayout rlOrderTaking = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderTaking == null) {
                break missingId;
            }

            id = R.id.rl_pay;
            RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
            if (rlPay == null) {
                break missingId;
            }

            id = R.id.rl_settle;
            RelativeLayout rlSettle = ViewBindings.findChildViewById(rootView, id);
            if (rlSettle == null) {
                break missingId;
            }

            id = R.id.rl_transporting;
            RelativeLayout rlTransporting = ViewBindings.findChildViewById(rootView, id);
            if (rlTransporting == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_current_deposit;
            TextView tvCurrentDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDeposit == null) {
                break missingId;
            }

            id = R.id.tv_find_car;
            TextView tvFindCar = ViewBindings.findChildViewById(rootView, id);
            if (tvFindCar == null) {
                break missingId;
            }

            id = R.id.tv_laiyue_coin;
            TextView tvLaiyueCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvLaiyueCoin == null) {
                break missingId;
            }

            id = R.id.tv_order_taking;
            TextView tvOrderTaking = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTaking == null) {
                break missingId;
            }

            id = R.id.tv_order_taking_amount;
            TextView tvOrderTakingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTakingAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_taking_dot;
            ImageView tvOrderTakingDot = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTakingDot == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_pay_dot;
            ImageView tvPayDot = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDot == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_settle;
            TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettle == null) {
                break missingId;
            }

            id = R.id.tv_settle_amount;
            TextView tvSettleAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSettleAmount == null) {
                break missingId;
            }

            id = R.id.tv_settle_dot;
            ImageView tvSettleDot = ViewBindings.findChildViewById(rootView, id);
            if (tvSettleDot == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_confirm;
            TextView tvToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarConfirm == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_balance;
            TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBalance == null) {
                break missingId;
            }

            id = R.id.tv_transporting;
            TextView tvTransporting = ViewBindings.findChildViewById(rootView, id);
            if (tvTransporting == null) {
                break missingId;
            }

            id = R.id.tv_transporting_amount;
            TextView tvTransportingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportingAmount == null) {
                break missingId;
            }

            id = R.id.tv_transporting_dot;
            ImageView tvTransportingDot = ViewBindings.findChildViewById(rootView, id);
            if (tvTransportingDot == null) {
                break missingId;
            }

            // Reached only after all 33 lookups succeed. The arguments follow the constructor's
            // parameter order one for one.
            return new ActivityFindCarBinding((LinearLayout) rootView, ivOrderTaking, ivPay, ivSettle, ivToolbarBack,
                    ivTransporting, llAccount, llState1, llState2, refreshLayout, rlOrderTaking, rlPay, rlSettle,
                    rlTransporting, toolbar, tvCurrentDeposit, tvFindCar, tvLaiyueCoin, tvOrderTaking,
                    tvOrderTakingAmount, tvOrderTakingDot, tvPay, tvPayAmount, tvPayDot, tvPoint, tvSettle,
                    tvSettleAmount, tvSettleDot, tvToolbarConfirm, tvToolbarTitle, tvTotalBalance, tvTransporting,
                    tvTransportingAmount, tvTransportingDot);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // when ll_state2 is absent, the name ends in id/ll_state2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means bind never returns null, so callers can
        // use every field without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
