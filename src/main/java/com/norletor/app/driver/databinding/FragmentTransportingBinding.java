/*
 * Binds the fragment_transporting layout: a SmartRefreshLayout root holding the RecyclerView
 * ryl_transporting. Both inflate overloads end in bind. bind requires ryl_transporting to exist
 * below the root and otherwise throws NullPointerException with its resource name. The root
 * doubles as srRefresh, so refresh handling and getRoot() act on one view object.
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

public final class FragmentTransportingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rylTransporting;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentTransportingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rylTransporting, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylTransporting = rylTransporting;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportingBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the block can report which view was absent; here
    // only ryl_transporting can be missing.
    int id;
    missingId: {
      id = R.id.ryl_transporting;
      RecyclerView rylTransporting = ViewBindings.findChildViewById(rootView, id);
      if (rylTransporting == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and the cast fails with ClassCastException if
      // the layout root is some other type.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentTransportingBinding((SmartRefreshLayout) rootView, rylTransporting,
          srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
