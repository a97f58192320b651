/*
 * Gives typed access to the car-manager layout: a RecyclerView, a SmartRefreshLayout from the
 * refresh library and a TextView. inflate creates R.layout.activity_car_manager, optionally
 * attaches it to parent, and passes the root to bind. bind looks up ryl_refused_list, sr_refresh
 * and tv_car in that order. It throws a NullPointerException naming the first one not found, and
 * otherwise returns a binding over the LinearLayout root.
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

public final class ActivityCarManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylRefusedList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvCar;

  private ActivityCarManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylRefusedList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvCar) {
    this.rootView = rootView;
    this.rylRefusedList = rylRefusedList;
    this.srRefresh = srRefresh;
    this.tvCar = tvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root element's own layout attributes are not turned
    // into layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ryl_refused_list;
      RecyclerView rylRefusedList = ViewBindings.findChildViewById(rootView, id);
      if (rylRefusedList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      // The choose bindings in this package also look up sr_refresh; each search covers only the
      // rootView passed here, so the shared id does not collide.
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      return new ActivityCarManagerBinding((LinearLayout) rootView, rylRefusedList, srRefresh,
          tvCar);
    }
    // id is the id of the lookup that failed, for example R.id.tv_car when only the TextView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
