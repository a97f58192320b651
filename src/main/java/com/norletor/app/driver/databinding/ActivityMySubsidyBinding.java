/*
 * Gives typed access to the views of the activity_my_subsidy layout, so callers can reach them
 * without repeating id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up fourteen child views by id, stops at the first one that is absent, and otherwise
 * hands all of them, with the root, to the private constructor. Every field is final and set once,
 * so a binding always refers to the tree it was built from.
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
import com.norletor.app.driver.util.IconView;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityMySubsidyBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and reached only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIv;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Unlike the other image slots, this one is typed as the app's IconView. If the view under
   * iv_toolbar_confirm has another type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IconView ivToolbarConfirm;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvApplyWithdraw;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidyCurrent;

  @NonNull
  public final TextView tvSubsidyMsg;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarConfirm;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalReflect;

  /**
   * The constructor is private, so instances come only from bind, and bind calls it only after
   * every lookup has returned a non-null view.
   */
  private ActivityMySubsidyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIv,
      @NonNull ImageView ivToolbarBack, @NonNull IconView ivToolbarConfirm,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llTop, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvApplyWithdraw, @NonNull TextView tvSubsidy,
      @NonNull TextView tvSubsidyCurrent, @NonNull TextView tvSubsidyMsg,
      @NonNull TextView tvToolbarBack, @NonNull TextView tvToolbarConfirm,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalReflect) {
    this.rootView = rootView;
    this.ivIv = ivIv;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarConfirm = ivToolbarConfirm;
    this.ll2 = ll2;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvApplyWithdraw = tvApplyWithdraw;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyCurrent = tvSubsidyCurrent;
    this.tvSubsidyMsg = tvSubsidyMsg;
    this.tvToolbarBack = tvToolbarBack;
    this.tvToolbarConfirm = tvToolbarConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalReflect = tvTotalReflect;
  }

  /**
   * Returns the same root that was inflated or passed to bind. The covariant RelativeLayout return
   * type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ActivityMySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without attaching the view. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_subsidy, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout. Any other
   * root type makes the cast in the return statement throw ClassCastException.
   */
  @NonNull
  public static ActivityMySubsidyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest one. For example, with both iv_toolbar_back and tv_total_reflect gone, it reports
      // iv_toolbar_back.
      id = R.id.iv_iv;
      // findChildViewById searches the root's descendants, not the root view itself.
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
      IconView ivToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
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

      id = R.id.tv_apply_withdraw;
      TextView tvApplyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_current;
      TextView tvSubsidyCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyCurrent == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_msg;
      TextView tvSubsidyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyMsg == null) {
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

      id = R.id.tv_total_reflect;
      TextView tvTotalReflect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReflect == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityMySubsidyBinding((RelativeLayout) rootView, ivIv, ivToolbarBack,
          ivToolbarConfirm, ll2, llTop, toolbar, tvApplyWithdraw, tvSubsidy, tvSubsidyCurrent,
          tvSubsidyMsg, tvToolbarBack, tvToolbarConfirm, tvToolbarTitle, tvTotalReflect);
    }
    // The message carries the full resource name. For example, a layout without tv_total_reflect
    // ends with "com.norletor.app.driver:id/tv_total_reflect".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, not a dedicated exception type, so any
    // handler must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
