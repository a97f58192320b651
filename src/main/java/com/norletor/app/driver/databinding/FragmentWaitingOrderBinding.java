/*
 * Binds the fragment_waiting_order layout, a SmartRefreshLayout root around the RecyclerView
 * ryl_waiting_order. inflate inflates detached and adds the root to the parent only when
 * attachToParent is true. bind then resolves ryl_waiting_order by ID and reuses the root as
 * srRefresh, so that field and getRoot() share one instance. Without ryl_waiting_order, bind
 * throws NullPointerException naming the ID.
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

public final class FragmentWaitingOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rylWaitingOrder;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentWaitingOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rylWaitingOrder, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylWaitingOrder = rylWaitingOrder;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_waiting_order, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryl_waiting_order;
      RecyclerView rylWaitingOrder = ViewBindings.findChildViewById(rootView, id);
      if (rylWaitingOrder == null) {
        break missingId;
      }

      // srRefresh is the root itself, since findChildViewById would not match the root view.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWaitingOrderBinding((SmartRefreshLayout) rootView, rylWaitingOrder,
          srRefresh);
    }
    // Reached only through the break; getResourceName renders the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
