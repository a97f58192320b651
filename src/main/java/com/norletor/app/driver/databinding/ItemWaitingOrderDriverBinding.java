/*
 * Gives typed access to the item_waiting_order_driver layout, a RelativeLayout root holding one
 * ImageView and six TextViews. Callers either use the two inflate overloads, which end in bind, or
 * call bind on a view they already have. bind checks the seven children in a fixed order and
 * throws on the first one absent, so a returned binding has every field non-null. The fields never
 * change after the private constructor runs, so each binding belongs to one view tree.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemWaitingOrderDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCarLength;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDelist;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPrice;

  private ItemWaitingOrderDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhone, @NonNull TextView tvCarLength, @NonNull TextView tvCarNumber,
      @NonNull TextView tvCarType, @NonNull TextView tvDelist, @NonNull TextView tvDistance,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvCarLength = tvCarLength;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvDelist = tvDelist;
    this.tvDistance = tvDistance;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingOrderDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no LayoutParams to resolve into and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingOrderDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The explicit addView below keeps inflate's return
    // value as the layout's own root, which is what bind expects. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_waiting_order_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingOrderDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides the error. With iv_phone present but tv_car_length and tv_price both
      // absent, id holds tv_car_length when the block is left, so only that name appears in the
      // message.
      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_car_length;
      // Each typed assignment from the generic lookup casts, so a view of the wrong class at
      // tv_car_length throws ClassCastException rather than the missing-view error.
      TextView tvCarLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLength == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_delist;
      TextView tvDelist = ViewBindings.findChildViewById(rootView, id);
      if (tvDelist == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed.
      return new ItemWaitingOrderDriverBinding((RelativeLayout) rootView, ivPhone, tvCarLength,
          tvCarNumber, tvCarType, tvDelist, tvDistance, tvPrice);
    }
    // Reached only by a break, with id naming the absent view; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
