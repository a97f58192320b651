/*
 * Wraps layout_home_my_logistic_detail_message in thirteen TextView references under a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind searches for
 * the thirteen ids one by one in field order and passes the found views, in that same order, to
 * the private constructor. Any absent id ends bind with an exception, so bind does not hand a null
 * view to the constructor.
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
 * Binding for layout_home_my_logistic_detail_message (the order section of the logistics detail
 * page). All 13 views are required, so the layout must contain every id looked up in bind.
 */
public final class LayoutHomeMyLogisticDetailMessageBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvCarNumberMessage;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGrossWeightMessage;

  @NonNull
  public final TextView tvLogisticId;

  @NonNull
  public final TextView tvPureWeightMessage;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSteelName;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplyCompany;

  /**
   * Parameters follow the field order, which is also the lookup order in bind. All of them are
   * TextView, so swapping two arguments would still compile and would wire the wrong views.
   */
  private LayoutHomeMyLogisticDetailMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvCarNumberMessage,
      @NonNull TextView tvCargoType, @NonNull TextView tvDestination, @NonNull TextView tvDistance,
      @NonNull TextView tvDriverName, @NonNull TextView tvGrossWeightMessage,
      @NonNull TextView tvLogisticId, @NonNull TextView tvPureWeightMessage,
      @NonNull TextView tvStartTime, @NonNull TextView tvSteelName, @NonNull TextView tvSupplier,
      @NonNull TextView tvSupplyCompany) {
    // Each field is assigned once here and, being final, cannot be reassigned later.
    this.rootView = rootView;
    this.tvArrivalTime = tvArrivalTime;
    this.tvCarNumberMessage = tvCarNumberMessage;
    this.tvCargoType = tvCargoType;
    this.tvDestination = tvDestination;
    this.tvDistance = tvDistance;
    this.tvDriverName = tvDriverName;
    this.tvGrossWeightMessage = tvGrossWeightMessage;
    this.tvLogisticId = tvLogisticId;
    this.tvPureWeightMessage = tvPureWeightMessage;
    this.tvStartTime = tvStartTime;
    this.tvSteelName = tvSteelName;
    this.tvSupplier = tvSupplier;
    this.tvSupplyCompany = tvSupplyCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns this layout's root for bind.
    View root = inflater.inflate(R.layout.layout_home_my_logistic_detail_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailMessageBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      // Lookups run from tv_arrival_time to tv_supply_company, in the same alphabetical order as
      // the fields; the first null breaks out and skips the rest.
      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_car_number_message;
      TextView tvCarNumberMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberMessage == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // Example: if tv_gross_weight_message is the first missing id, the six views before it were
      // found, id is R.id.tv_gross_weight_message, and the six later lookups never run.
      id = R.id.tv_gross_weight_message;
      TextView tvGrossWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossWeightMessage == null) {
        break missingId;
      }

      id = R.id.tv_logistic_id;
      TextView tvLogisticId = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticId == null) {
        break missingId;
      }

      id = R.id.tv_pure_weight_message;
      TextView tvPureWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPureWeightMessage == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_steel_name;
      TextView tvSteelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelName == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supply_company;
      TextView tvSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompany == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even though
      // all thirteen lookups succeeded.
      return new LayoutHomeMyLogisticDetailMessageBinding((LinearLayout) rootView, tvArrivalTime,
          tvCarNumberMessage, tvCargoType, tvDestination, tvDistance, tvDriverName,
          tvGrossWeightMessage, tvLogisticId, tvPureWeightMessage, tvStartTime, tvSteelName,
          tvSupplier, tvSupplyCompany);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with that name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
