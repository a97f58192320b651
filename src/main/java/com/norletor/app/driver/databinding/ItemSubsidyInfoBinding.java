/*
 * Maps the item_subsidy_info layout onto a holder with its root LinearLayout, an ImageView, an
 * inner LinearLayout and four TextViews. inflate creates the tree with the parent's layout
 * parameters and passes it to bind. bind looks up six ids under the root in order and returns a
 * holder only when each one is present. The first absent id ends the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSubsidyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubsidyStatus;

  /**
   * Found by its own id rather than taken from the root, unlike the single-LinearLayout fields in
   * the sibling holders.
   */
  @NonNull
  public final LinearLayout llSubsidyStatus;

  @NonNull
  public final TextView tvStatusCurrentMoney;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTotal;

  private ItemSubsidyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSubsidyStatus, @NonNull LinearLayout llSubsidyStatus,
      @NonNull TextView tvStatusCurrentMoney, @NonNull TextView tvStatusName,
      @NonNull TextView tvStatusTime, @NonNull TextView tvStatusTotal) {
    this.rootView = rootView;
    this.ivSubsidyStatus = ivSubsidyStatus;
    this.llSubsidyStatus = llSubsidyStatus;
    this.tvStatusCurrentMoney = tvStatusCurrentMoney;
    this.tvStatusName = tvStatusName;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTotal = tvStatusTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent here; the add, when asked for, is the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_subsidy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_subsidy_status;
      ImageView ivSubsidyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyStatus == null) {
        break missingId;
      }

      id = R.id.ll_subsidy_status;
      // The lookup's result is assigned straight to LinearLayout, so a view of another class under
      // this id throws ClassCastException here instead of being reported as missing.
      LinearLayout llSubsidyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidyStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_current_money;
      TextView tvStatusCurrentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCurrentMoney == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_status_total;
      TextView tvStatusTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTotal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast here throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ItemSubsidyInfoBinding((LinearLayout) rootView, ivSubsidyStatus, llSubsidyStatus,
          tvStatusCurrentMoney, tvStatusName, tvStatusTime, tvStatusTotal);
    }
    // id is the last one assigned, which is the lookup that returned null; for example, it is
    // R.id.tv_status_total when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
