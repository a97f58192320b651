/*
 * Binds the activity_ship_manager layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up the RecyclerView, SmartRefreshLayout and TextView by id and
 * hands them to the private constructor along with the LinearLayout root. Because bind is the only
 * way to construct the class, every instance holds all three views. A missing view ends in a
 * NullPointerException that names its resource instead of producing a binding.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShipManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylShip;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvCar;

  private ActivityShipManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylShip, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvCar) {
    this.rootView = rootView;
    this.rylShip = rylShip;
    this.srRefresh = srRefresh;
    this.tvCar = tvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout params for root; passing false here leaves
    // attaching to the step below, so it happens at most once. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_ship_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ryl_ship;
      RecyclerView rylShip = ViewBindings.findChildViewById(rootView, id);
      if (rylShip == null) {
        break missingId;
      }

      // Lookups run in this order, so if both sr_refresh and tv_car are missing, id still holds
      // sr_refresh when the block is left, and only that one is reported.
      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout, even
      // though all three children were found.
      return new ActivityShipManagerBinding((LinearLayout) rootView, rylShip, srRefresh, tvCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
