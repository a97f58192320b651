/*
 * Binds the views of the fragment_home_data_steel layout, whose root is a SmartRefreshLayout, into
 * one object of typed final fields. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by ID in a fixed order and calls the private
 * constructor only when every one is found. The root itself also serves as refreshLayout. A
 * missing child ends binding with a NullPointerException that names that child's resource.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.github.lijingnan.piechartfix.PieChartFixCover;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once to a view that was checked for null.
 */
public final class FragmentHomeDataSteelBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ImageView ivSortFunnel;

  @NonNull
  public final LinearLayout llChooseCargo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty0;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so both fields
   * always refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PieChartFixCover steelNamePieChart;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private FragmentHomeDataSteelBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView errorImg, @NonNull TextView errorMsg,
      @NonNull ImageView ivSortFunnel, @NonNull LinearLayout llChooseCargo,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmpty0,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull PieChartFixCover steelNamePieChart,
      @NonNull SmartTable table, @NonNull TextView tvDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.ivSortFunnel = ivSortFunnel;
    this.llChooseCargo = llChooseCargo;
    this.llEmpty = llEmpty;
    this.llEmpty0 = llEmpty0;
    this.refreshLayout = refreshLayout;
    this.steelNamePieChart = steelNamePieChart;
    this.table = table;
    this.tvDate = tvDate;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataSteelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and attaches it nowhere, so
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataSteelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent is used only to build layout params,
    // and attaching is done by hand afterwards so that bind receives the inflated root and not the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_data_steel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataSteelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in this order and stop at the first child not found. When several are missing,
    // only the earliest in this list is reported.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches below the root and never matches the root itself, which is why
      // root-level fields are cast instead.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.iv_sort_funnel;
      ImageView ivSortFunnel = ViewBindings.findChildViewById(rootView, id);
      if (ivSortFunnel == null) {
        break missingId;
      }

      id = R.id.ll_choose_cargo;
      LinearLayout llChooseCargo = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCargo == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty0;
      LinearLayout llEmpty0 = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty0 == null) {
        break missingId;
      }

      // No lookup here. The root must be a SmartRefreshLayout, or this cast throws
      // ClassCastException before the remaining children are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.steel_name_pie_chart;
      PieChartFixCover steelNamePieChart = ViewBindings.findChildViewById(rootView, id);
      if (steelNamePieChart == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed.
      return new FragmentHomeDataSteelBinding((SmartRefreshLayout) rootView, btnConfirm, errorImg,
          errorMsg, ivSortFunnel, llChooseCargo, llEmpty, llEmpty0, refreshLayout,
          steelNamePieChart, table, tvDate, tvEndTime, tvStartTime);
    }
    // Converts the numeric ID into its full resource name of the form package:id/entry. For
    // example, a missing table yields a message ending in id/table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
