/*
 * Binds the fragment_contract_management layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and passes its root to bind, which looks up the two
 * children by ID and constructs the binding only when both are found. A missing child stops
 * binding with a NullPointerException that names its resource ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentContractManagementBinding implements ViewBinding {
  /**
   * The LinearLayout root given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvContract;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * Reachable only from bind, after both lookups have returned non-null views.
   */
  private FragmentContractManagementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvContract, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rcvContract = rcvContract;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rcv_contract is searched first; if it and sr_refresh are both missing, id stays
    // R.id.rcv_contract and only that ID is reported.
    missingId: {
      id = R.id.rcv_contract;
      RecyclerView rcvContract = ViewBindings.findChildViewById(rootView, id);
      if (rcvContract == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the given root is not a LinearLayout.
      return new FragmentContractManagementBinding((LinearLayout) rootView, rcvContract, srRefresh);
    }
    // id holds whichever of the two IDs failed, set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
