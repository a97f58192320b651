/*
 * Exposes the views of activity_logistics as typed final fields: the list, the refresh container
 * and the bottom text view. inflate creates the tree and delegates to bind. bind finds each id in
 * order and either builds the object or throws a NullPointerException naming the first id that is
 * absent. bind may also be called directly on a tree inflated elsewhere, provided its root is a
 * LinearLayout.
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

/**
 * Binding for activity_logistics (the logistics management list with its bottom button). All 3
 * views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylLogisticsList;

  /**
   * Typed as SmartRefreshLayout, so the view with id sr_refresh must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvBottom;

  private ActivityLogisticsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the flag below. That flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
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

      // Reached only when all three lookups have found a view. The cast then requires the root to
      // be a LinearLayout.
      return new ActivityLogisticsBinding((LinearLayout) rootView, rylLogisticsList, srRefresh,
          tvBottom);
    }
    // Example: a tree lacking tv_bottom passes the first two lookups, breaks at the third, and
    // fails with a message ending in id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
