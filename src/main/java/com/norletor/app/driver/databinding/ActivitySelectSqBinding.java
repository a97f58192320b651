/*
 * Gives typed access to the activity_select_sq layout: a RecyclerView, an androidx SearchView, a
 * SmartRefreshLayout, and an included toolbar wrapped in its own LayoutToolbarBinding. inflate
 * produces the tree and delegates to bind. bind resolves each id in order, binds the included
 * toolbar from its view, and returns the combined binding or throws naming the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectSqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcySupplier;

  /**
   * This is the androidx.appcompat SearchView, not the framework android.widget one. The layout
   * must use the matching class or the lookup below throws ClassCastException.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * Holds a nested binding, not a view, so the toolbar's own children are reached through title
   * rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  private ActivitySelectSqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcySupplier, @NonNull SearchView search,
      @NonNull SmartRefreshLayout srRefresh, @NonNull LayoutToolbarBinding title) {
    this.rootView = rootView;
    this.rcySupplier = rcySupplier;
    this.search = search;
    this.srRefresh = srRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_select_sq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSqBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.rcy_supplier;
      RecyclerView rcySupplier = ViewBindings.findChildViewById(rootView, id);
      if (rcySupplier == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      // The included layout is fetched as a plain View because it is only a container to pass on.
      // Its typed children come from the nested bind below.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view was found, so a missing include is reported here as title.
      // Any failure inside the toolbar's own bind comes from that class.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      // The root cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ActivitySelectSqBinding((LinearLayout) rootView, rcySupplier, search, srRefresh,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
