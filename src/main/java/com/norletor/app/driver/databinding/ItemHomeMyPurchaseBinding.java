/*
 * Binds the item_home_my_purchase row, whose root is a RelativeLayout holding one Button and four
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the five ids in turn and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first id missing.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Unlike the LinearLayout-rooted rows, rootView here is typed RelativeLayout, and getRoot returns
 * that narrower type, so callers need no cast.
 */
public final class ItemHomeMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUndercarriage;

  @NonNull
  public final TextView tvCargoDes;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNumber;

  @NonNull
  public final TextView tvCargoPrice;

  private ItemHomeMyPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUndercarriage, @NonNull TextView tvCargoDes,
      @NonNull TextView tvCargoName, @NonNull TextView tvCargoNumber,
      @NonNull TextView tvCargoPrice) {
    this.rootView = rootView;
    this.btnUndercarriage = btnUndercarriage;
    this.tvCargoDes = tvCargoDes;
    this.tvCargoName = tvCargoName;
    this.tvCargoNumber = tvCargoNumber;
    this.tvCargoPrice = tvCargoPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attachToParent is applied on the next line,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_home_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyPurchaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The Button is looked up first, so a layout lacking both btn_undercarriage and
      // tv_cargo_price reports btn_undercarriage.
      id = R.id.btn_undercarriage;
      Button btnUndercarriage = ViewBindings.findChildViewById(rootView, id);
      if (btnUndercarriage == null) {
        break missingId;
      }

      id = R.id.tv_cargo_des;
      TextView tvCargoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDes == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_number;
      TextView tvCargoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNumber == null) {
        break missingId;
      }

      id = R.id.tv_cargo_price;
      TextView tvCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemHomeMyPurchaseBinding((RelativeLayout) rootView, btnUndercarriage, tvCargoDes,
          tvCargoName, tvCargoNumber, tvCargoPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
