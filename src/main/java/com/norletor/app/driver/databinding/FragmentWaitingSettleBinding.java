/*
 * Binds the fragment_waiting_settle layout, whose root SmartRefreshLayout holds the RecyclerView
 * ryl_waiting_settle. Either inflate overload builds the tree detached, adds it to the parent if
 * asked, and calls bind. bind requires ryl_waiting_settle to exist below the root and throws
 * NullPointerException with its resource name if it does not. It reuses the root as srRefresh, so
 * srRefresh and getRoot() return the same object.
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

public final class FragmentWaitingSettleBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rylWaitingSettle;

  /**
   * Always the same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentWaitingSettleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rylWaitingSettle, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylWaitingSettle = rylWaitingSettle;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_waiting_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingSettleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryl_waiting_settle;
      RecyclerView rylWaitingSettle = ViewBindings.findChildViewById(rootView, id);
      if (rylWaitingSettle == null) {
        break missingId;
      }

      // Only the RecyclerView is searched; the refresh layout is the root itself, which
      // findChildViewById would not find.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWaitingSettleBinding((SmartRefreshLayout) rootView, rylWaitingSettle,
          srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
