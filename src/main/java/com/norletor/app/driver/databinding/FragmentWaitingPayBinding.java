/*
 * Binds the fragment_waiting_pay layout, a LinearLayout root with five required descendants: a
 * CheckBox, a RecyclerView, a SmartRefreshLayout and two TextViews. The inflate overloads inflate
 * detached, add the root to the parent if asked, and call bind. bind finds cb_select_all,
 * ryl_waiting_pay, sr_refresh, tv_all_money and tv_pay in that order. Unlike the single-list
 * layouts, sr_refresh here is a child found by ID, not the root. The first view not found aborts
 * bind with NullPointerException naming its ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWaitingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView rylWaitingPay;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvPay;

  private FragmentWaitingPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull RecyclerView rylWaitingPay, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvAllMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.rylWaitingPay = rylWaitingPay;
    this.srRefresh = srRefresh;
    this.tvAllMoney = tvAllMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so inflate returns the layout's own root for bind; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.fragment_waiting_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingPayBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a null result, the break leaves the failing ID here. For
    // example, with cb_select_all found and ryl_waiting_pay missing, the message names
    // ryl_waiting_pay.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ryl_waiting_pay;
      RecyclerView rylWaitingPay = ViewBindings.findChildViewById(rootView, id);
      if (rylWaitingPay == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentWaitingPayBinding((LinearLayout) rootView, cbSelectAll, rylWaitingPay,
          srRefresh, tvAllMoney, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
