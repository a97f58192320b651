/*
 * Binds the fragment_pay_progress layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both required. inflate builds the tree and passes it to bind, which resolves
 * the two ids in order and throws naming the first missing one. The binding itself holds only view
 * references and no other state.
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

public final class FragmentPayProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ryl_pay_progress. bind does not require it to sit directly under the root, since
   * findChildViewById searches all descendants of the root.
   */
  @NonNull
  public final RecyclerView rylPayProgress;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentPayProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylPayProgress, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylPayProgress = rylPayProgress;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ryl_pay_progress;
      RecyclerView rylPayProgress = ViewBindings.findChildViewById(rootView, id);
      if (rylPayProgress == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; only the cast of rootView to LinearLayout can
      // still fail.
      return new FragmentPayProgressBinding((LinearLayout) rootView, rylPayProgress, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
