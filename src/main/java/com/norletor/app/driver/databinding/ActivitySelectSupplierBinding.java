/*
 * Gives typed, non-null access to the views of the activity_select_supplier layout, whose root
 * must be a LinearLayout. Both inflate overloads build the view tree and hand its root to bind.
 * Bind looks up a RecyclerView, a SearchView, a SmartRefreshLayout and an included toolbar by ID,
 * in a fixed order. It either returns a binding with every field set or throws, naming the first
 * ID it could not find.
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

/**
 * 选择供应商
 */
public final class ActivitySelectSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcySupplier;

  @NonNull
  public final SearchView search;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final LayoutToolbarBinding title;

  private ActivitySelectSupplierBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than the parent,
    // which bind needs. A non-null parent still supplies the root's layout params, and attaching
    // happens only afterwards.
    View root = inflater.inflate(R.layout.activity_select_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSupplierBinding bind(@NonNull View rootView) {
    int id;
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by LayoutToolbarBinding.bind, so
      // callers reach its children through the nested title binding.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      return new ActivitySelectSupplierBinding((LinearLayout) rootView, rcySupplier, search,
          srRefresh, binding_title);
    }
    // After a break, id still holds the ID of the failed lookup. A missing SearchView, for
    // example, gives a message ending in <package>:id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
