/*
 * Wraps the item_steel_purchase_steel layout in a holder exposing its root LinearLayout, an
 * ImageView and two TextViews. inflate builds the view tree and hands it to bind. bind resolves
 * iv_steel, tv_address and tv_steel in that order, stops at the first one absent, and throws with
 * that id's resource name.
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

import com.norletor.app.driver.R;

public final class ItemSteelPurchaseSteelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSteel;

  /**
   * Holds the same object as rootView, not a separate child, because bind takes it from the root
   * itself.
   */
  @NonNull
  public final LinearLayout llSteel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSteel;

  private ItemSteelPurchaseSteelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSteel,
      @NonNull LinearLayout llSteel, @NonNull TextView tvAddress, @NonNull TextView tvSteel) {
    this.rootView = rootView;
    this.ivSteel = ivSteel;
    this.llSteel = llSteel;
    this.tvAddress = tvAddress;
    this.tvSteel = tvSteel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteelPurchaseSteelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteelPurchaseSteelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_steel_purchase_steel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteelPurchaseSteelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_steel;
      ImageView ivSteel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteel == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException if
      // the root is some other kind, and it does so before tv_address is checked.
      LinearLayout llSteel = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      return new ItemSteelPurchaseSteelBinding((LinearLayout) rootView, ivSteel, llSteel, tvAddress,
          tvSteel);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, it is R.id.tv_address when iv_steel was found but tv_address was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
