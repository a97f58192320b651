/*
 * Binds the item_home_list_steel row, a LinearLayout holding two TextViews, tvSubsidy and
 * tvTravel. inflate builds the view tree and hands it to bind, which resolves both ids in turn and
 * throws on the first one that is absent.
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

public final class ItemHomeListSteelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTravel;

  private ItemHomeListSteelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubsidy,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.tvSubsidy = tvSubsidy;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListSteelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListSteelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the next step rather than by the inflater, and a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list_steel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListSteelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // tv_subsidy is checked before tv_travel, so if both are missing the message names
      // tv_subsidy.
      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // Both fields are non-null at this point, matching their annotations, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ItemHomeListSteelBinding((LinearLayout) rootView, tvSubsidy, tvTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
