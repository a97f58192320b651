/*
 * Binds the fragment_shopping_order layout, a SmartRefreshLayout root wrapping a RecyclerView.
 * inflate creates the tree unattached, adds it to the parent on request, and calls bind. bind
 * looks up rcy_order and treats the root itself as srRefresh, so srRefresh and getRoot() refer to
 * one view. If rcy_order is not found, bind throws NullPointerException naming it.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcyOrder;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentShoppingOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcyOrder, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rcyOrder = rcyOrder;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached, with no layout params generated by
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_order;
      RecyclerView rcyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcyOrder == null) {
        break missingId;
      }

      // The root is both srRefresh and the binding root. The cast throws ClassCastException if the
      // layout root is not a SmartRefreshLayout.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentShoppingOrderBinding((SmartRefreshLayout) rootView, rcyOrder, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
