/*
 * Wraps the activity_logistic_queue_detail tree in an object whose three public fields point at
 * the list, its refresh container and the custom top view. inflate builds the tree and hands it to
 * bind. bind resolves the ids in order and either constructs the object or throws a
 * NullPointerException naming the first id it did not find. No state is held beyond the final
 * fields set in the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.LogisticQueueDetailTopView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_logistic_queue_detail (the queue detail page: the queue summary on top and
 * the queue list below). All 3 views are required, so the layout must contain every id looked up in
 * bind.
 */
public final class ActivityLogisticQueueDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as the app's own LogisticQueueDetailTopView. The view carrying view_queue_top in the
   * layout must be that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LogisticQueueDetailTopView viewQueueTop;

  private ActivityLogisticQueueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LogisticQueueDetailTopView viewQueueTop) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewQueueTop = viewQueueTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticQueueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticQueueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment follows the caller's flag below. parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_logistic_queue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticQueueDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Success returns from inside this block. A break skips to the lines after it, so those lines
    // run only when a lookup fails.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_queue_top;
      LogisticQueueDetailTopView viewQueueTop = ViewBindings.findChildViewById(rootView, id);
      if (viewQueueTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups have succeeded.
      return new ActivityLogisticQueueDetailBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, viewQueueTop);
    }
    // The resource name includes the entry name. For example, a layout lacking refresh_layout
    // fails with a message ending in id/refresh_layout, and view_queue_top is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
