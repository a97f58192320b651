/*
 * Binds the item_subsidy_detail layout to a holder with its root LinearLayout, an IconView and
 * five TextViews. inflate builds the tree and hands it to bind, which resolves the six children
 * under the root in order, from iv_subsidy_status to tv_time. bind either returns a holder with
 * every field set or throws a NullPointerException naming the first id it could not find. The root
 * itself is not looked up but cast, so the layout's top view must be a LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.IconView;

public final class ItemSubsidyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView ivSubsidyStatus;

  @NonNull
  public final TextView tvStatusCurrentMoney;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTotal;

  @NonNull
  public final TextView tvTime;

  private ItemSubsidyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconView ivSubsidyStatus, @NonNull TextView tvStatusCurrentMoney,
      @NonNull TextView tvStatusName, @NonNull TextView tvStatusTime,
      @NonNull TextView tvStatusTotal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSubsidyStatus = ivSubsidyStatus;
    this.tvStatusCurrentMoney = tvStatusCurrentMoney;
    this.tvStatusName = tvStatusName;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTotal = tvStatusTotal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only, and addView below attaches the view when requested,
    // so the one-argument inflate returns a detached view.
    View root = inflater.inflate(R.layout.item_subsidy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_subsidy_status;
      // The generic lookup result is assigned straight to IconView. A view of another class under
      // this id therefore fails with ClassCastException here rather than being reported as
      // missing.
      IconView ivSubsidyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyStatus == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes last, after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemSubsidyDetailBinding((LinearLayout) rootView, ivSubsidyStatus,
          tvStatusCurrentMoney, tvStatusName, tvStatusTime, tvStatusTotal, tvTime);
    }
    // id names the lookup that failed; for example, it is R.id.tv_status_time when the first three
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
