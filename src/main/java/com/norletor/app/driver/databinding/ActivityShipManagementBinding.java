/*
 * Binds the activity_ship_management layout, a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and a TextView, to public final fields. inflate creates the view tree and
 * calls bind. Bind resolves the three IDs in the order ryl_logistics_list, sr_refresh, tv_bottom
 * and either returns a filled binding or throws for the first ID that is absent.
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

public final class ActivityShipManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylLogisticsList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvBottom;

  /**
   * The constructor is private, so bind is the only path to an instance and its null checks hold
   * for every field.
   */
  private ActivityShipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylLogisticsList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.rylLogisticsList = rylLogisticsList;
    this.srRefresh = srRefresh;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ship_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root whether or not it was attached, since attachment is done by
    // addView after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityShipManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryl_logistics_list;
      RecyclerView rylLogisticsList = ViewBindings.findChildViewById(rootView, id);
      if (rylLogisticsList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      return new ActivityShipManagementBinding((LinearLayout) rootView, rylLogisticsList,
          srRefresh, tvBottom);
    }
    // If the list and the refresh layout exist but tv_bottom does not, id ends as R.id.tv_bottom
    // and the message names <package>:id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
