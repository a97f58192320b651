/*
 * Binds the view_trade_detail_type layout, whose root is a LinearLayout, to one object exposing
 * four nested LinearLayouts and thirteen TextViews as typed fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind resolves the seventeen children one at a
 * time, in the order the fields are declared, and stops at the first that is absent. Callers get
 * either a fully populated binding or a NullPointerException naming the missing id, never a partly
 * filled one.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * The private constructor takes the root and all seventeen children by position; several arguments
 * share a type, so swapping two of the same type still compiles, and the argument order in bind
 * must match this parameter order.
 */
public final class ViewTradeDetailTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLy0;

  @NonNull
  public final LinearLayout layoutLy1;

  @NonNull
  public final LinearLayout layoutLy2;

  @NonNull
  public final LinearLayout layoutPa;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeDeal;

  @NonNull
  public final TextView tvTypePaAll;

  @NonNull
  public final TextView tvTypePaIncome;

  @NonNull
  public final TextView tvTypePaOut;

  @NonNull
  public final TextView tvTypeRecharge;

  @NonNull
  public final TextView tvTypeRed;

  @NonNull
  public final TextView tvTypeReward;

  @NonNull
  public final TextView tvTypeSafe;

  @NonNull
  public final TextView tvTypeTransFee;

  @NonNull
  public final TextView tvTypeWithdraw;

  private ViewTradeDetailTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLy0, @NonNull LinearLayout layoutLy1,
      @NonNull LinearLayout layoutLy2, @NonNull LinearLayout layoutPa, @NonNull TextView tvReset,
      @NonNull TextView tvSure, @NonNull TextView tvTypeAll, @NonNull TextView tvTypeDeal,
      @NonNull TextView tvTypePaAll, @NonNull TextView tvTypePaIncome,
      @NonNull TextView tvTypePaOut, @NonNull TextView tvTypeRecharge, @NonNull TextView tvTypeRed,
      @NonNull TextView tvTypeReward, @NonNull TextView tvTypeSafe,
      @NonNull TextView tvTypeTransFee, @NonNull TextView tvTypeWithdraw) {
    this.rootView = rootView;
    this.layoutLy0 = layoutLy0;
    this.layoutLy1 = layoutLy1;
    this.layoutLy2 = layoutLy2;
    this.layoutPa = layoutPa;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeDeal = tvTypeDeal;
    this.tvTypePaAll = tvTypePaAll;
    this.tvTypePaIncome = tvTypePaIncome;
    this.tvTypePaOut = tvTypePaOut;
    this.tvTypeRecharge = tvTypeRecharge;
    this.tvTypeRed = tvTypeRed;
    this.tvTypeReward = tvTypeReward;
    this.tvTypeSafe = tvTypeSafe;
    this.tvTypeTransFee = tvTypeTransFee;
    this.tvTypeWithdraw = tvTypeWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root itself, which bind needs; the
    // parent is passed only for layout params, and adding to it is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_trade_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeDetailTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so on a break the variable already holds the id that
    // failed: if tv_sure is missing, layout_ly_0 through tv_reset were found, id equals
    // R.id.tv_sure, and the exception names it.
    missingId: {
      id = R.id.layout_ly_0;
      // ViewBindings.findChildViewById searches the descendants of rootView, so these views may
      // sit inside the nested layouts rather than directly under the root.
      LinearLayout layoutLy0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLy0 == null) {
        break missingId;
      }

      id = R.id.layout_ly_1;
      LinearLayout layoutLy1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLy1 == null) {
        break missingId;
      }

      id = R.id.layout_ly_2;
      LinearLayout layoutLy2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLy2 == null) {
        break missingId;
      }

      id = R.id.layout_pa;
      LinearLayout layoutPa = ViewBindings.findChildViewById(rootView, id);
      if (layoutPa == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_deal;
      TextView tvTypeDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDeal == null) {
        break missingId;
      }

      id = R.id.tv_type_pa_all;
      TextView tvTypePaAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaAll == null) {
        break missingId;
      }

      id = R.id.tv_type_pa_income;
      TextView tvTypePaIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaIncome == null) {
        break missingId;
      }

      id = R.id.tv_type_pa_out;
      TextView tvTypePaOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaOut == null) {
        break missingId;
      }

      id = R.id.tv_type_recharge;
      TextView tvTypeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRecharge == null) {
        break missingId;
      }

      id = R.id.tv_type_red;
      TextView tvTypeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRed == null) {
        break missingId;
      }

      id = R.id.tv_type_reward;
      TextView tvTypeReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeReward == null) {
        break missingId;
      }

      id = R.id.tv_type_safe;
      TextView tvTypeSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeSafe == null) {
        break missingId;
      }

      id = R.id.tv_type_trans_fee;
      TextView tvTypeTransFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTransFee == null) {
        break missingId;
      }

      id = R.id.tv_type_withdraw;
      TextView tvTypeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeWithdraw == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ViewTradeDetailTypeBinding((LinearLayout) rootView, layoutLy0, layoutLy1,
          layoutLy2, layoutPa, tvReset, tvSure, tvTypeAll, tvTypeDeal, tvTypePaAll,
          tvTypePaIncome, tvTypePaOut, tvTypeRecharge, tvTypeRed, tvTypeReward, tvTypeSafe,
          tvTypeTransFee, tvTypeWithdraw);
    }
    // The failing id is turned into its resource name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
