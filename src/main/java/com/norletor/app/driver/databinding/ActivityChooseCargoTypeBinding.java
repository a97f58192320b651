/*
 * Binds the choose-cargo-type layout's list and refresh container. inflate creates
 * R.layout.activity_choose_cargo_type and passes the root to bind, which looks up ryl_mybank_list
 * and then sr_refresh. It throws a NullPointerException carrying the resource name of the first
 * one missing. When both are found it returns a binding over the LinearLayout root.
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

public final class ActivityChooseCargoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id ryl_mybank_list, the same id the bank-card chooser uses; lookups are scoped
   * to each binding's own root.
   */
  @NonNull
  public final RecyclerView rylMybankList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityChooseCargoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylMybankList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylMybankList = rylMybankList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCargoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_cargo_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCargoTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ryl_mybank_list;
      RecyclerView rylMybankList = ViewBindings.findChildViewById(rootView, id);
      if (rylMybankList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here, not the missing-view error.
      return new ActivityChooseCargoTypeBinding((LinearLayout) rootView, rylMybankList, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
