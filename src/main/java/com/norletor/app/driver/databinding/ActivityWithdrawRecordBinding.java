/*
 * Binds the withdrawal record layout: a SmartRefreshLayout, which provides pull-to-refresh, and a
 * RecyclerView that lists records, both under a LinearLayout root. inflate creates the tree,
 * optionally attaches it, and hands it to bind, which returns a binding only when both views are
 * found.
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

/**
 * Binding for activity_withdraw_record (the withdrawal record list). All 2 views are required, so
 * the layout must contain every id looked up in bind.
 */
public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylWithdrawList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylWithdrawList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylWithdrawList = rylWithdrawList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so the returned
    // binding always wraps the layout's own root. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      id = R.id.ryl_withdraw_list;
      RecyclerView rylWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (rylWithdrawList == null) {
        break missingId;
      }

      // ActivitySubsidyDetailBinding also looks up sr_refresh. The search here runs only beneath
      // this rootView, so the same id in another layout does not interfere.
      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, rylWithdrawList, srRefresh);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
