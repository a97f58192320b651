/*
 * Gives typed access to the views of the activity_pay_center layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * fourteen descendant views by id in a fixed order and stops at the first missing one. Only when
 * all are found does it call the private constructor, so every public field of a binding is
 * non-null.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityPayCenterBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIv;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Unlike the IconView used for this id in the subsidy binding, this one is a plain ImageView. If
   * the layout declares another type under that id, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivToolbarConfirm;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llPayDetail;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoneyAvailable;

  @NonNull
  public final TextView tvMoneyFreeze;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarConfirm;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * The constructor is private, so only bind creates instances, and bind does so only after every
   * lookup has succeeded.
   */
  private ActivityPayCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIv,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarConfirm,
      @NonNull LinearLayout llLine2, @NonNull LinearLayout llPayDetail,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout toolbar, @NonNull TextView tvBalance,
      @NonNull TextView tvMoneyAvailable, @NonNull TextView tvMoneyFreeze,
      @NonNull TextView tvToolbarBack, @NonNull TextView tvToolbarConfirm,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivIv = ivIv;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarConfirm = ivToolbarConfirm;
    this.llLine2 = llLine2;
    this.llPayDetail = llPayDetail;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvMoneyAvailable = tvMoneyAvailable;
    this.tvMoneyFreeze = tvMoneyFreeze;
    this.tvToolbarBack = tvToolbarBack;
    this.tvToolbarConfirm = tvToolbarConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the same RelativeLayout that bind received, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params suited to that
    // parent. The explicit addView below then attaches it, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_pay_center, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, but its root must be a RelativeLayout, or the cast in the
   * return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityPayCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id gets reported. For example, with
      // iv_toolbar_back and tv_withdraw both absent, the message names iv_toolbar_back.
      id = R.id.iv_iv;
      // The search covers the root's descendants, not the root view itself.
      ImageView ivIv = ViewBindings.findChildViewById(rootView, id);
      if (ivIv == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_confirm;
      ImageView ivToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_pay_detail;
      LinearLayout llPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayDetail == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money_available;
      TextView tvMoneyAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAvailable == null) {
        break missingId;
      }

      id = R.id.tv_money_freeze;
      TextView tvMoneyFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFreeze == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_confirm;
      TextView tvToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views.
      return new ActivityPayCenterBinding((RelativeLayout) rootView, ivIv, ivToolbarBack,
          ivToolbarConfirm, llLine2, llPayDetail, llTop, toolbar, tvBalance, tvMoneyAvailable,
          tvMoneyFreeze, tvToolbarBack, tvToolbarConfirm, tvToolbarTitle, tvWithdraw);
    }
    // The message ends with the full resource name. For example, a layout without tv_withdraw
    // gives "com.norletor.app.driver:id/tv_withdraw".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException, so any handler must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
