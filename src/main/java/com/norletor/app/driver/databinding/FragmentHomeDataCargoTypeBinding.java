/*
 * Ties the cargo-type home data layout to typed view references. inflate turns the layout resource
 * into a view tree and hands it to bind, which looks up each required child by id and passes them
 * all to the private constructor. The root must be a SmartRefreshLayout and serves as both
 * getRoot() and refreshLayout. Every field is final and set once, so a binding holds the same
 * views for its lifetime. A missing child stops construction with an exception naming that id.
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

public final class FragmentHomeDataCargoTypeBinding implements ViewBinding {
  /**
   * Same object as refreshLayout; kept private and exposed only through getRoot().
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final PieChartFixCover goodsTypePieChart;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty0;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  private FragmentHomeDataCargoTypeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView errorImg, @NonNull TextView errorMsg,
      @NonNull PieChartFixCover goodsTypePieChart, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llEmpty0, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartTable table, @NonNull TextView tvDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.goodsTypePieChart = goodsTypePieChart;
    this.llEmpty = llEmpty;
    this.llEmpty0 = llEmpty0;
    this.refreshLayout = refreshLayout;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeDataCargoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root's layout params are built
   * for it. Attaching is always done afterwards with addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentHomeDataCargoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_data_cargo_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so when a view is absent the break leaves
   * id holding exactly that view's id. The checks run in a fixed order, and only the first absent
   * view is reported. For example, if btn_confirm is found but error_img is not, the block exits
   * with id equal to R.id.error_img and the message names that resource.
   */
  @NonNull
  public static FragmentHomeDataCargoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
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

      id = R.id.goods_type_pie_chart;
      PieChartFixCover goodsTypePieChart = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypePieChart == null) {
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

      // The refresh layout is the root view itself, so it is obtained by casting rather than by
      // child lookup; a root of any other type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      return new FragmentHomeDataCargoTypeBinding((SmartRefreshLayout) rootView, btnConfirm,
          errorImg, errorMsg, goodsTypePieChart, llEmpty, llEmpty0, refreshLayout, table, tvDate,
          tvEndTime, tvStartTime);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
