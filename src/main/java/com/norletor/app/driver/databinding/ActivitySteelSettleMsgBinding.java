/*
 * Holds typed references to the views of activity_steel_settle_msg: frame and linear containers,
 * image and text views, a RecyclerView, and a SmartRefreshLayout from the scwang refresh library.
 * inflate builds the tree and forwards its root to bind, which resolves every id under it. bind
 * constructs the binding only when no id is missing; otherwise it throws a NullPointerException
 * naming the first absent one. Fields are final and set once, so the binding stays tied to the
 * tree returned by getRoot.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_steel_settle_msg (the settlement list with its steel, state and time filters
 * and the totals). All 24 views are required, so the layout must contain every id looked up in
 * bind.
 */
public final class ActivitySteelSettleMsgBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts to that class after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout flTop1;

  @NonNull
  public final ImageView ivSortTime;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivSteel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSortTime;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llSteel;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as the androidx RecyclerView, so bind fails with ClassCastException if the layout puts a
   * different list class under ryl_refused_list.
   */
  @NonNull
  public final RecyclerView rylRefusedList;

  /**
   * Typed as the com.scwang.smartrefresh.layout SmartRefreshLayout. The layout must use that class
   * or a subclass under sr_refresh, and the library must be on the classpath for this binding to
   * load.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvFilter12Months;

  @NonNull
  public final TextView tvFilter3Months;

  @NonNull
  public final TextView tvFilter6Months;

  @NonNull
  public final TextView tvFilterSubsidy;

  @NonNull
  public final TextView tvFilterWithdraw;

  @NonNull
  public final TextView tvSortTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSteel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalSettle;

  /**
   * Private; its 25 parameters arrive from bind in this order. Several same-typed neighbours, such
   * as the run of TextViews, would accept a swap silently, so edits here must mirror the argument
   * list in bind.
   */
  private ActivitySteelSettleMsgBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull FrameLayout flTop1, @NonNull ImageView ivSortTime, @NonNull ImageView ivState,
      @NonNull ImageView ivSteel, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSortTime,
      @NonNull LinearLayout llState, @NonNull LinearLayout llSteel, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rylRefusedList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvAllTime, @NonNull TextView tvAllType, @NonNull TextView tvFilter12Months,
      @NonNull TextView tvFilter3Months, @NonNull TextView tvFilter6Months,
      @NonNull TextView tvFilterSubsidy, @NonNull TextView tvFilterWithdraw,
      @NonNull TextView tvSortTime, @NonNull TextView tvState, @NonNull TextView tvSteel,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalSettle) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.flTop1 = flTop1;
    this.ivSortTime = ivSortTime;
    this.ivState = ivState;
    this.ivSteel = ivSteel;
    this.llBottom = llBottom;
    this.llSortTime = llSortTime;
    this.llState = llState;
    this.llSteel = llSteel;
    this.llTop = llTop;
    this.rylRefusedList = rylRefusedList;
    this.srRefresh = srRefresh;
    this.tvAllTime = tvAllTime;
    this.tvAllType = tvAllType;
    this.tvFilter12Months = tvFilter12Months;
    this.tvFilter3Months = tvFilter3Months;
    this.tvFilter6Months = tvFilter6Months;
    this.tvFilterSubsidy = tvFilterSubsidy;
    this.tvFilterWithdraw = tvFilterWithdraw;
    this.tvSortTime = tvSortTime;
    this.tvState = tvState;
    this.tvSteel = tvSteel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalSettle = tvTotalSettle;
  }

  /**
   * Returns the root given to bind as a LinearLayout, matching the declared field type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes go unused
   * until a caller places it.
   */
  @NonNull
  public static ActivitySteelSettleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteelSettleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root rather than the parent, which is what bind
    // requires.
    View root = inflater.inflate(R.layout.activity_steel_settle_msg, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched below rootView rather than on rootView itself, so the root's own id does
   * not satisfy any lookup.
   */
  @NonNull
  public static ActivitySteelSettleMsgBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Leaving this block by break skips the return and reaches the error lines; the return is its
    // only other exit.
    missingId: {
      // id is written before each lookup so that after a break it names the missing view; for
      // example, it is R.id.fl_top when the layout lacks fl_top.
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.fl_top_1;
      FrameLayout flTop1 = ViewBindings.findChildViewById(rootView, id);
      if (flTop1 == null) {
        break missingId;
      }

      id = R.id.iv_sort_time;
      ImageView ivSortTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTime == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_steel;
      ImageView ivSteel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sort_time;
      LinearLayout llSortTime = ViewBindings.findChildViewById(rootView, id);
      if (llSortTime == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_steel;
      LinearLayout llSteel = ViewBindings.findChildViewById(rootView, id);
      if (llSteel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ryl_refused_list;
      RecyclerView rylRefusedList = ViewBindings.findChildViewById(rootView, id);
      if (rylRefusedList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_filter_12_months;
      TextView tvFilter12Months = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter12Months == null) {
        break missingId;
      }

      id = R.id.tv_filter_3_months;
      TextView tvFilter3Months = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter3Months == null) {
        break missingId;
      }

      id = R.id.tv_filter_6_months;
      TextView tvFilter6Months = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter6Months == null) {
        break missingId;
      }

      id = R.id.tv_filter_subsidy;
      TextView tvFilterSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_filter_withdraw;
      TextView tvFilterWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_sort_time;
      TextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_settle;
      TextView tvTotalSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSettle == null) {
        break missingId;
      }

      // Every lookup succeeded here; the LinearLayout cast on the root is the last check and
      // throws ClassCastException for any other root type.
      return new ActivitySteelSettleMsgBinding((LinearLayout) rootView, flTop, flTop1, ivSortTime,
          ivState, ivSteel, llBottom, llSortTime, llState, llSteel, llTop, rylRefusedList,
          srRefresh, tvAllTime, tvAllType, tvFilter12Months, tvFilter3Months, tvFilter6Months,
          tvFilterSubsidy, tvFilterWithdraw, tvSortTime, tvState, tvSteel, tvTotalAmount,
          tvTotalSettle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message ends in
    // id/tv_total_settle when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so no caller of bind or inflate gets a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
