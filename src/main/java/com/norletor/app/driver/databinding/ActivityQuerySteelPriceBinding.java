/*
 * Binds the activity_query_steel_price layout to typed fields for its result list, refresh
 * container, cancel text and ClearEditText search field under a LinearLayout root. Each inflate
 * overload builds the views from the layout resource and passes the root to bind. bind searches
 * for the four children in a fixed order and returns a binding only when all four exist. The first
 * child it cannot find ends binding with an exception that names that view's resource ID.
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

public final class ActivityQuerySteelPriceBinding implements ViewBinding {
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
   * Private, so a binding is created only by bind, after every required view has been found.
   */
  private ActivityQuerySteelPriceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityQuerySteelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuerySteelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_query_steel_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuerySteelPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each ID is recorded before its lookup, so the break reports the view that failed. For
    // example, if ryl_list is missing, binding stops at once with id equal to R.id.ryl_list and
    // none of the other three is searched.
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

      // The LinearLayout cast happens only after all lookups; a root of another type throws
      // ClassCastException here rather than the missing-view message.
      return new ActivityQuerySteelPriceBinding((LinearLayout) rootView, rylList, srRefresh,
          tvCancel, viewSearch);
    }
    // getResourceName yields the full resource name of the missing ID, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
