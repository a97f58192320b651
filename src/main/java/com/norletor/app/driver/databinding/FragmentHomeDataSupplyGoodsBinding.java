/*
 * Binds the views of the fragment_home_data_supply_goods layout into typed final fields, with a
 * SmartRefreshLayout as the root. inflate builds the tree and hands its root to bind. bind
 * resolves seven children by ID in a fixed order, reuses the root as refreshLayout, and constructs
 * the binding only when nothing is missing. Otherwise it throws a NullPointerException that
 * carries the missing view's resource name.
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

import com.bin.david.form.core.SmartTable;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable after bind returns, because every field is final and set from a lookup that was
 * checked for null.
 */
public final class FragmentHomeDataSupplyGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not a child: this holds the same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final TextView tvTime;

  private FragmentHomeDataSupplyGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView errorImg, @NonNull TextView errorMsg, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartTable table, @NonNull TextView tvDate,
      @NonNull TextView tvSupplyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.table = table;
    this.tvDate = tvDate;
    this.tvSupplyName = tvSupplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards so that bind gets
    // the layout root rather than the parent, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_data_supply_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataSupplyGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The first failed lookup breaks out of the block with id still set to that view's ID, so only
    // that one is reported.
    missingId: {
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Casts the root without a lookup. A root of another type throws ClassCastException here,
      // after the three earlier children have already been found.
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

      id = R.id.tv_supply_name;
      TextView tvSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null views.
      return new FragmentHomeDataSupplyGoodsBinding((SmartRefreshLayout) rootView, errorImg,
          errorMsg, llEmpty, refreshLayout, table, tvDate, tvSupplyName, tvTime);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
