/*
 * Binds the activity_query_phone_user layout to typed fields for a RecyclerView, a
 * SmartRefreshLayout, a cancel TextView and a ClearEditText search box under a LinearLayout root.
 * Both inflate overloads build the views and hand the root to bind, which locates each child by ID
 * in a fixed order. Only when all four are present does bind construct the binding; otherwise it
 * throws with the name of the first missing ID.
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
import com.norletor.app.driver.widget.sidebar.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQueryPhoneUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ClearEditText viewSearch;

  /**
   * Private, so no instance can exist with a missing view; bind performs every check before
   * calling it.
   */
  private ActivityQueryPhoneUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvCancel, @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.rylList = rylList;
    this.srRefresh = srRefresh;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryPhoneUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryPhoneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the layout root; the parent, if any, only
    // supplies layout params until addView attaches the view. A null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.activity_query_phone_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryPhoneUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup so that, when a lookup returns null, the break carries that ID
    // out. If only view_search is missing, the three earlier views are found and id ends as
    // R.id.view_search.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_search;
      ClearEditText viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException at
      // this point.
      return new ActivityQueryPhoneUserBinding((LinearLayout) rootView, rylList, srRefresh,
          tvCancel, viewSearch);
    }
    // getResourceName maps the numeric ID to its full resource name, so the exception text points
    // at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
