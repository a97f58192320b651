/*
 * Inflates or wraps the item_cargo_steel_mill_price layout, whose root is a LinearLayout, and
 * exposes ten child views as typed final fields. Callers use inflate to create the views, or bind
 * for a view tree that already exists; inflate itself calls bind. bind looks the children up one
 * after another by ID and fills the private constructor only when all ten are found. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemCargoSteelMillPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with ID btn_apply must be a Button or a subclass of it, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Button btnApply;

  /**
   * This field maps to the resource ID ll_1, while rl1 below maps to rl1 with no underscore.
   * Search the layout for those exact IDs when renaming.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSteelPrice;

  @NonNull
  public final TextView tvSteemName;

  @NonNull
  public final TextView tvSteemType;

  @NonNull
  public final TextView tvTax;

  private ItemCargoSteelMillPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1, @NonNull TextView tvAddress,
      @NonNull TextView tvPriceRange, @NonNull TextView tvSpec, @NonNull TextView tvSteelPrice,
      @NonNull TextView tvSteemName, @NonNull TextView tvSteemType, @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tvAddress = tvAddress;
    this.tvPriceRange = tvPriceRange;
    this.tvSpec = tvSpec;
    this.tvSteelPrice = tvSteelPrice;
    this.tvSteemName = tvSteemName;
    this.tvSteemType = tvSteemType;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCargoSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCargoSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below attaches the root only on
    // request. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_cargo_steel_mill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoSteelMillPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id is updated before each one. If both tv_spec and tv_tax
    // were missing, the error would name tv_spec, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_steel_price;
      TextView tvSteelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelPrice == null) {
        break missingId;
      }

      id = R.id.tv_steem_name;
      TextView tvSteemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemName == null) {
        break missingId;
      }

      id = R.id.tv_steem_type;
      TextView tvSteemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemType == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ItemCargoSteelMillPriceBinding((LinearLayout) rootView, btnApply, ll1, rl1,
          tvAddress, tvPriceRange, tvSpec, tvSteelPrice, tvSteemName, tvSteemType, tvTax);
    }
    // Reached only through a break, so id here always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
