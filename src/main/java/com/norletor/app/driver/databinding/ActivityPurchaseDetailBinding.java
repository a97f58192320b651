/*
 * Binds the activity_purchase_detail layout, whose root is a LinearLayout, to typed fields for one
 * button and one RecyclerView. The inflate overloads build the view tree and pass its root to
 * bind. bind checks for the two children in a fixed order and builds the instance only when both
 * exist; otherwise it throws with the name of the first missing ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityPurchaseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSupply;

  @NonNull
  public final RecyclerView rcyBusinessDetailHeader;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ActivityPurchaseDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSupply,
      @NonNull RecyclerView rcyBusinessDetailHeader) {
    this.rootView = rootView;
    this.btnSupply = btnSupply;
    this.rcyBusinessDetailHeader = rcyBusinessDetailHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_purchase_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If btn_supply is missing, the RecyclerView is never searched and the message names
    // btn_supply even when both are absent.
    missingId: {
      id = R.id.btn_supply;
      Button btnSupply = ViewBindings.findChildViewById(rootView, id);
      if (btnSupply == null) {
        break missingId;
      }

      id = R.id.rcy_business_detail_header;
      RecyclerView rcyBusinessDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (rcyBusinessDetailHeader == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked before this point, so a root of another type throws
      // ClassCastException here.
      return new ActivityPurchaseDetailBinding((LinearLayout) rootView, btnSupply,
          rcyBusinessDetailHeader);
    }
    // getResourceName yields the full ID name, for example one ending in
    // id/rcy_business_detail_header when only the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
