/*
 * Binds a price row under a RelativeLayout root by finding a LinearLayout and five TextViews by id
 * and keeping them in final public fields. inflate builds the tree and hands it to bind. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it failed to find, so callers can use every field without null checks.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSteelMillPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvSteemChange;

  @NonNull
  public final TextView tvSteemName;

  @NonNull
  public final TextView tvSteemPrice;

  @NonNull
  public final TextView tvSteemTime;

  @NonNull
  public final TextView tvSteemType;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all six
   * lookups succeed.
   */
  private ItemSteelMillPriceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRight,
      @NonNull TextView tvSteemChange, @NonNull TextView tvSteemName, @NonNull TextView tvSteemPrice,
      @NonNull TextView tvSteemTime, @NonNull TextView tvSteemType) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvSteemChange = tvSteemChange;
    this.tvSteemName = tvSteemName;
    this.tvSteemPrice = tvSteemPrice;
    this.tvSteemTime = tvSteemTime;
    this.tvSteemType = tvSteemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent: no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteelMillPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params. Attaching happens
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_steel_mill_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteelMillPriceBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. For example, if ll_right and tv_steem_change exist but
    // tv_steem_name does not, the break leaves id at tv_steem_name, and that is the name in the
    // exception even if later ids are missing too.
    missingId: {
      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_steem_change;
      TextView tvSteemChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemChange == null) {
        break missingId;
      }

      id = R.id.tv_steem_name;
      TextView tvSteemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemName == null) {
        break missingId;
      }

      id = R.id.tv_steem_price;
      TextView tvSteemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemPrice == null) {
        break missingId;
      }

      id = R.id.tv_steem_time;
      TextView tvSteemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemTime == null) {
        break missingId;
      }

      id = R.id.tv_steem_type;
      TextView tvSteemType = ViewBindings.findChildViewById(rootView, id);
      if (tvSteemType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemSteelMillPriceBinding((RelativeLayout) rootView, llRight, tvSteemChange,
          tvSteemName, tvSteemPrice, tvSteemTime, tvSteemType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
