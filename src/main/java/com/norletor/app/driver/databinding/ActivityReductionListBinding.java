/*
 * Binds the reduction-list layout. Either inflate overload inflates
 * R.layout.activity_reduction_list and passes the root to bind, which finds the ll_add
 * LinearLayout and the rcy_reduction RecyclerView under it. Both must exist, or bind throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityReductionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rcyReduction;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ActivityReductionListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rcyReduction) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rcyReduction = rcyReduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reduction_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReductionListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ll_add is looked up before rcy_reduction, so it is the id reported when both are absent.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rcy_reduction;
      RecyclerView rcyReduction = ViewBindings.findChildViewById(rootView, id);
      if (rcyReduction == null) {
        break missingId;
      }

      return new ActivityReductionListBinding((LinearLayout) rootView, llAdd, rcyReduction);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
