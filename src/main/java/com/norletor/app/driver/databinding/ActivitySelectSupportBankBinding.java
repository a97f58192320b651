/*
 * Binds the activity_select_support_bank layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two public final fields. inflate creates the views and passes the root to
 * bind. Bind resolves both IDs in order and returns a binding only when both are present;
 * otherwise it throws a NullPointerException naming the missing ID.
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

public final class ActivitySelectSupportBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylMybankList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field can be null.
   */
  private ActivitySelectSupportBankBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectSupportBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSupportBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_support_bank, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The single-argument inflate passes null and false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSupportBankBinding bind(@NonNull View rootView) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-ID message.
      return new ActivitySelectSupportBankBinding((LinearLayout) rootView, rylMybankList,
          srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
