/*
 * Binds the item_supplier_steel_list layout to a holder with its root RelativeLayout, a Button, an
 * ImageView and six TextViews. The inflate overloads create the tree, using the parent only for
 * layout parameters, and pass it to bind, which resolves eight ids in order from btn_supply to
 * tv_ziti. Success yields a holder whose fields all refer to found views. The first id not found
 * stops the search and is named in a NullPointerException, and the root is cast to RelativeLayout
 * only after all eight are found.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSupplierSteelListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot() returns that type rather than the LinearLayout the other
   * item holders return.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSupply;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSteelName;

  @NonNull
  public final TextView tvZiti;

  private ItemSupplierSteelListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSupply,
      @NonNull ImageView ivPhone, @NonNull TextView tvCargoType, @NonNull TextView tvDeposit,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvSteelName,
      @NonNull TextView tvZiti) {
    this.rootView = rootView;
    this.btnSupply = btnSupply;
    this.ivPhone = ivPhone;
    this.tvCargoType = tvCargoType;
    this.tvDeposit = tvDeposit;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSteelName = tvSteelName;
    this.tvZiti = tvZiti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierSteelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierSteelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is never added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_supplier_steel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierSteelListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_supply;
      Button btnSupply = ViewBindings.findChildViewById(rootView, id);
      if (btnSupply == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // tv_price and tv_price1 are distinct ids, each checked on its own, and both must exist.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_steel_name;
      TextView tvSteelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelName == null) {
        break missingId;
      }

      id = R.id.tv_ziti;
      TextView tvZiti = ViewBindings.findChildViewById(rootView, id);
      if (tvZiti == null) {
        break missingId;
      }

      // The RelativeLayout cast here throws ClassCastException when the layout's top view is
      // another type, which is separate from the missing-view error below.
      return new ItemSupplierSteelListBinding((RelativeLayout) rootView, btnSupply, ivPhone,
          tvCargoType, tvDeposit, tvPrice, tvPrice1, tvSteelName, tvZiti);
    }
    // Only a break lands here, with id holding the failed lookup. For example, with btn_supply
    // absent the message names btn_supply even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
