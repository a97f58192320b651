/*
 * Binds the item_withdraw_recording layout, whose root is a RelativeLayout, to six typed child
 * views, one of them the app's own IconView. Either inflate overload creates the tree and
 * delegates to bind, which looks up the children in the order icon_status, ll_withdraw, tv_money,
 * tv_reason, tv_status, tv_time. The first missing one stops the search and is named in a
 * NullPointerException; otherwise the private constructor stores all six in final fields.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.IconView;

public final class ItemWithdrawRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A custom view type from the app's util package; bind requires it by id exactly like the
   * platform widgets.
   */
  @NonNull
  public final IconView iconStatus;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemWithdrawRecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView iconStatus, @NonNull LinearLayout llWithdraw, @NonNull TextView tvMoney,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconStatus = iconStatus;
    this.llWithdraw = llWithdraw;
    this.tvMoney = tvMoney;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout params from it; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_withdraw_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the last requested resource: if tv_reason is missing, the lookups for
    // tv_status and tv_time never run and the message names tv_reason.
    missingId: {
      id = R.id.icon_status;
      IconView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six were found; the cast requires a RelativeLayout root.
      return new ItemWithdrawRecordingBinding((RelativeLayout) rootView, iconStatus, llWithdraw,
          tvMoney, tvReason, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
