/*
 * Binds the trade-detail layout: a LinearLayout root with top and filter containers, start-time,
 * end-time and sort TextViews with ImageViews, a SmartRefreshLayout, a RecyclerView and a
 * TradeDetailTypeView. The two inflate overloads create the tree and pass it to bind. bind finds
 * thirteen children by ID in field order, and the first absent one aborts with a
 * NullPointerException naming it, so a returned instance never holds a null field. getRoot hands
 * the root to whoever displays it.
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
import com.norletor.app.driver.widget.TradeDetailTypeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 交易明细
 */
public final class ActivityTradeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * passed root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilter1;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rylRefusedList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStartTime;

  /**
   * bind only checks that a view with this ID exists and assigns it to this type. A view of
   * another class under view_trade_detail_type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TradeDetailTypeView viewTradeDetailType;

  private ActivityTradeDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivSort, @NonNull ImageView ivStartTime,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilter1, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rylRefusedList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvEndTime, @NonNull TextView tvSort, @NonNull TextView tvStartTime,
      @NonNull TradeDetailTypeView viewTradeDetailType) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivEndTime = ivEndTime;
    this.ivSort = ivSort;
    this.ivStartTime = ivStartTime;
    this.llFilter = llFilter;
    this.llFilter1 = llFilter1;
    this.llTop = llTop;
    this.rylRefusedList = rylRefusedList;
    this.srRefresh = srRefresh;
    this.tvEndTime = tvEndTime;
    this.tvSort = tvSort;
    this.tvStartTime = tvStartTime;
    this.viewTradeDetailType = viewTradeDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching, so the root carries no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to produce matching layout params, with attach false.
    // The explicit addView below does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the same order as the constructor parameters. Each one sets id before
    // searching, so at a break id names exactly the view that was not found.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_end_time;
      ImageView ivEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter1;
      LinearLayout llFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (llFilter1 == null) {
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

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view_trade_detail_type;
      // Last lookup: control reaches the constructor below only when all thirteen IDs resolve.
      TradeDetailTypeView viewTradeDetailType = ViewBindings.findChildViewById(rootView, id);
      if (viewTradeDetailType == null) {
        break missingId;
      }

      return new ActivityTradeDetailBinding((LinearLayout) rootView, flTop, ivEndTime, ivSort,
          ivStartTime, llFilter, llFilter1, llTop, rylRefusedList, srRefresh, tvEndTime, tvSort,
          tvStartTime, viewTradeDetailType);
    }
    // For example, if ll_filter1 is absent, the first five lookups succeed and id equals
    // R.id.ll_filter1. The thrown message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
