/*
 * Binds the activity_query_my_logistics layout, a LinearLayout root holding a list, a refresh
 * container, a cancel text and a ClearEditText search field, to typed public fields. The inflate
 * overloads create the view tree and pass its root to bind. bind checks the four children in a
 * fixed order and constructs the binding only after all of them are found. An absent child stops
 * binding at once with an exception naming its resource ID.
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

public final class ActivityQueryMyLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as the app's ClearEditText widget, so the layout must declare that exact class for
   * view_search.
   */
  @NonNull
  public final ClearEditText viewSearch;

  /**
   * Private, so callers obtain instances only through inflate or bind, after all lookups have
   * passed.
   */
  private ActivityQueryMyLogisticsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityQueryMyLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryMyLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_query_my_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryMyLogisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order ryl_list, sr_refresh, tv_cancel, view_search, and the first null
    // one breaks out. For example, with the first two present and tv_cancel missing, id is
    // R.id.tv_cancel and view_search is never searched.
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

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityQueryMyLogisticsBinding((LinearLayout) rootView, rylList, srRefresh,
          tvCancel, viewSearch);
    }
    // getResourceName gives the ID's full name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
