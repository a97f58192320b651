/*
 * Binds the fragment_trade_circle layout, whose root SmartRefreshLayout contains the RecyclerView
 * ryl_trade_circle. inflate builds the tree unattached, adds it to the parent when asked, and
 * calls bind. bind searches for ryl_trade_circle and reuses the root as srRefresh, so the
 * srRefresh field and getRoot() return the same instance. A missing ryl_trade_circle makes bind
 * throw NullPointerException naming that ID.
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

public final class FragmentTradeCircleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rylTradeCircle;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentTradeCircleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rylTradeCircle, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylTradeCircle = rylTradeCircle;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent, so the root is inflated detached
    // and added afterward.
    View root = inflater.inflate(R.layout.fragment_trade_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryl_trade_circle;
      RecyclerView rylTradeCircle = ViewBindings.findChildViewById(rootView, id);
      if (rylTradeCircle == null) {
        break missingId;
      }

      // There is no lookup for srRefresh: findChildViewById only searches the root's children, and
      // here the refresh layout is the root.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentTradeCircleBinding((SmartRefreshLayout) rootView, rylTradeCircle,
          srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
