/*
 * Binds the activity_home_steel_purchase layout: two RecyclerViews, a SmartRefreshLayout, a
 * ClearEditText search field, and an included toolbar exposed as a nested LayoutToolbarBinding.
 * inflate creates the view tree and passes it to bind. bind resolves the five children by ID,
 * wraps the toolbar view in its own binding, and returns a new instance or throws naming the first
 * missing ID.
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
import com.norletor.app.driver.widget.sidebar.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeSteelPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyCity;

  @NonNull
  public final RecyclerView rylSteel;

  @NonNull
  public final SmartRefreshLayout srRefreshSteelPrice;

  /**
   * Holds a binding, not a view, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final ClearEditText viewSearch;

  private ActivityHomeSteelPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyCity, @NonNull RecyclerView rylSteel,
      @NonNull SmartRefreshLayout srRefreshSteelPrice, @NonNull LayoutToolbarBinding title,
      @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.rcyCity = rcyCity;
    this.rylSteel = rylSteel;
    this.srRefreshSteelPrice = srRefreshSteelPrice;
    this.title = title;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSteelPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSteelPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params; a null parent leaves
    // them unset.
    View root = inflater.inflate(R.layout.activity_home_steel_purchase, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSteelPurchaseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rcy_city;
      RecyclerView rcyCity = ViewBindings.findChildViewById(rootView, id);
      if (rcyCity == null) {
        break missingId;
      }

      id = R.id.ryl_steel;
      RecyclerView rylSteel = ViewBindings.findChildViewById(rootView, id);
      if (rylSteel == null) {
        break missingId;
      }

      id = R.id.sr_refresh_steel_price;
      SmartRefreshLayout srRefreshSteelPrice = ViewBindings.findChildViewById(rootView, id);
      if (srRefreshSteelPrice == null) {
        break missingId;
      }

      // The title view is found as a plain View; LayoutToolbarBinding.bind runs only after the
      // null check, so a missing include is reported here under the ID title.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.view_search;
      ClearEditText viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityHomeSteelPurchaseBinding((LinearLayout) rootView, rcyCity, rylSteel,
          srRefreshSteelPrice, binding_title, viewSearch);
    }
    // id is the ID assigned just before the failed lookup, i.e. the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
