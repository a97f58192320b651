/*
 * Binds the activity_query_by_cargo layout to typed fields for a RecyclerView and the
 * SmartRefreshLayout refresh container. The inflate overloads build the views from the layout
 * resource and hand the root to bind. bind finds ryl_list and then sr_refresh, and it returns an
 * instance only when both exist; the first ID that is absent ends binding with an exception naming
 * it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQueryByCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylList;

  /**
   * SmartRefreshLayout comes from the third-party refresh library, so this binding depends on that
   * library being on the classpath.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityQueryByCargoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylList = rylList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryByCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryByCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned view is the layout root. If
    // attachToParent is true, parent must be non-null when addView runs.
    View root = inflater.inflate(R.layout.activity_query_by_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryByCargoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The assignment to id comes before each lookup so that a break reports the right view. If
    // ryl_list is present but sr_refresh is not, id holds R.id.sr_refresh on exit.
    missingId: {
      id = R.id.ryl_list;
      RecyclerView rylList = ViewBindings.findChildViewById(rootView, id);
      if (rylList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout fails at this
      // cast with ClassCastException.
      return new ActivityQueryByCargoBinding((LinearLayout) rootView, rylList, srRefresh);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
