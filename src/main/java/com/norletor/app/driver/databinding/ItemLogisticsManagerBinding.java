/*
 * Holds the item_logistics_manager layout's LinearLayout root and twelve child views covering
 * subsidy, cargo, vehicle, route and status details. A caller either inflates the layout through
 * one of the inflate overloads or passes an existing root to bind; both paths end in bind. bind
 * fills every field or throws. Its field set and lookup sequence are the same as
 * ItemLogisticsManager2Binding, so code that fills one binding's fields can fill the other's, but
 * the two classes share no type beyond ViewBinding.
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

public final class ItemLogisticsManagerBinding implements ViewBinding {
  /**
   * Outer container of the row; getRoot returns it, and bind obtains it by casting rather than
   * searching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelSubsidy;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Any View subclass is accepted at top_line, since the field is not narrowed to a widget type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvCargoWeight;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusOnclick;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTravel;

  /**
   * Reachable only from bind, after all twelve lookups have returned non-null views.
   */
  private ItemLogisticsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelSubsidy, @NonNull LinearLayout llLeft, @NonNull RelativeLayout rl1,
      @NonNull View topLine, @NonNull TextView tvCarNumber, @NonNull TextView tvCargoType,
      @NonNull TextView tvCargoWeight, @NonNull TextView tvDestination, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusOnclick, @NonNull TextView tvSubsidy, @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.labelSubsidy = labelSubsidy;
    this.llLeft = llLeft;
    this.rl1 = rl1;
    this.topLine = topLine;
    this.tvCarNumber = tvCarNumber;
    this.tvCargoType = tvCargoType;
    this.tvCargoWeight = tvCargoWeight;
    this.tvDestination = tvDestination;
    this.tvStatus = tvStatus;
    this.tvStatusOnclick = tvStatusOnclick;
    this.tvSubsidy = tvSubsidy;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays out of the inflater call; when attachToParent is true, addView attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_logistics_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsManagerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is fixed. If both rl1 and tv_travel are missing, the third check fails
    // first and only rl1 appears in the exception.
    missingId: {
      id = R.id.label_subsidy;
      TextView labelSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (labelSubsidy == null) {
        break missingId;
      }

      id = R.id.ll_left;
      // The assignment target sets the expected class: a non-LinearLayout view with the ll_left id
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_cargo_weight;
      TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoWeight == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_onclick;
      TextView tvStatusOnclick = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnclick == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every child was found.
      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // The root cast runs after the child checks, so a root that is not a LinearLayout is
      // detected only when nothing is missing.
      return new ItemLogisticsManagerBinding((LinearLayout) rootView, labelSubsidy, llLeft, rl1,
          topLine, tvCarNumber, tvCargoType, tvCargoWeight, tvDestination, tvStatus, tvStatusOnclick,
          tvSubsidy, tvTravel);
    }
    // id still holds the value of the lookup that broke the block, and its resource name becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
