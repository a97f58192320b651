/*
 * Wraps the activity_cooperation_response layout, exposing its RecyclerView and SmartRefreshLayout
 * as final fields and the LinearLayout root through getRoot. inflate produces the view tree and
 * bind resolves both children by id. A binding therefore only exists when both are present;
 * otherwise bind throws a NullPointerException naming the missing id.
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

public final class ActivityCooperationResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * List view; its adapter and data are supplied outside this class.
   */
  @NonNull
  public final RecyclerView rylFansApplyList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityCooperationResponseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylFansApplyList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylFansApplyList = rylFansApplyList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToParent decides
    // separately whether the root is added, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cooperation_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationResponseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is searched first, then the refresh layout; whichever is missing first is the one
    // reported.
    missingId: {
      id = R.id.ryl_fans_apply_list;
      RecyclerView rylFansApplyList = ViewBindings.findChildViewById(rootView, id);
      if (rylFansApplyList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityCooperationResponseBinding((LinearLayout) rootView, rylFansApplyList,
          srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
