/*
 * Inflates or wraps the fragment_persion layout and keeps direct references to twenty of its child
 * views, so callers use fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind resolves every required child by ID and either returns a fully populated instance or
 * throws, naming the first child it could not find. The root is stored privately, exposed through
 * getRoot as a LinearLayout, and each field is assigned exactly once in the private constructor.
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
import com.norletor.app.driver.persion.widget.PersonAccountView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPersionBinding implements ViewBinding {
  /**
   * Assigned from the view handed to bind after it is cast to LinearLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind throws rather
   * than build a binding with a missing child.
   */
  @NonNull
  public final ImageView ivMineIcon;

  @NonNull
  public final ImageView ivShowQr;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout llAbutUs;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llInviteFriend;

  @NonNull
  public final LinearLayout llMyBank;

  @NonNull
  public final LinearLayout llSafOut;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llUpdatePwd;

  @NonNull
  public final LinearLayout llVerifiedk;

  @NonNull
  public final LinearLayout llVerifiedkCompany;

  @NonNull
  public final SmartRefreshLayout refreshTitle;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlIntroduce;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final PersonAccountView viewPersonAccount;

  /**
   * Private, so bind is the only way to build an instance. Neighbouring parameters often share a
   * type, so a reordered argument in bind would still compile but wire the wrong view.
   */
  private FragmentPersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineIcon,
      @NonNull ImageView ivShowQr, @NonNull RelativeLayout layoutInfo,
      @NonNull LinearLayout llAbutUs, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llInviteFriend, @NonNull LinearLayout llMyBank,
      @NonNull LinearLayout llSafOut, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llUpdatePwd, @NonNull LinearLayout llVerifiedk,
      @NonNull LinearLayout llVerifiedkCompany, @NonNull SmartRefreshLayout refreshTitle,
      @NonNull RelativeLayout rlFans, @NonNull RelativeLayout rlIntroduce, @NonNull View topLine,
      @NonNull TextView tvFansCount, @NonNull TextView tvMineName, @NonNull TextView tvSignature,
      @NonNull PersonAccountView viewPersonAccount) {
    this.rootView = rootView;
    this.ivMineIcon = ivMineIcon;
    this.ivShowQr = ivShowQr;
    this.layoutInfo = layoutInfo;
    this.llAbutUs = llAbutUs;
    this.llFeedback = llFeedback;
    this.llInviteFriend = llInviteFriend;
    this.llMyBank = llMyBank;
    this.llSafOut = llSafOut;
    this.llSetting = llSetting;
    this.llUpdatePwd = llUpdatePwd;
    this.llVerifiedk = llVerifiedk;
    this.llVerifiedkCompany = llVerifiedkCompany;
    this.refreshTitle = refreshTitle;
    this.rlFans = rlFans;
    this.rlIntroduce = rlIntroduce;
    this.topLine = topLine;
    this.tvFansCount = tvFansCount;
    this.tvMineName = tvMineName;
    this.tvSignature = tvSignature;
    this.viewPersonAccount = viewPersonAccount;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater builds no layout params for the layout's root
   * and the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentPersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only lets the inflater
    // create matching layout params, and attaching is done separately so that the returned view is
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_persion, parent, false);
    // Adding happens before bind, so the returned binding already wraps a view inside the parent's
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate above. rootView must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentPersionBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return while id still holds the
    // ID that failed. For example, if the first eleven lookups succeed and ll_verifiedk_company is
    // absent, id equals R.id.ll_verifiedk_company at the error code, and the eight later children
    // are never searched.
    missingId: {
      id = R.id.iv_mine_icon;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // local's type, so a match of another class throws ClassCastException instead of yielding
      // null.
      ImageView ivMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIcon == null) {
        break missingId;
      }

      id = R.id.iv_show_qr;
      ImageView ivShowQr = ViewBindings.findChildViewById(rootView, id);
      if (ivShowQr == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_abut_us;
      LinearLayout llAbutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAbutUs == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_invite_friend;
      LinearLayout llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.ll_my_bank;
      LinearLayout llMyBank = ViewBindings.findChildViewById(rootView, id);
      if (llMyBank == null) {
        break missingId;
      }

      id = R.id.ll_saf_out;
      LinearLayout llSafOut = ViewBindings.findChildViewById(rootView, id);
      if (llSafOut == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_update_pwd;
      LinearLayout llUpdatePwd = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePwd == null) {
        break missingId;
      }

      id = R.id.ll_verifiedk;
      LinearLayout llVerifiedk = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedk == null) {
        break missingId;
      }

      id = R.id.ll_verifiedk_company;
      LinearLayout llVerifiedkCompany = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedkCompany == null) {
        break missingId;
      }

      id = R.id.refresh_title;
      SmartRefreshLayout refreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (refreshTitle == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      RelativeLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.view_person_account;
      PersonAccountView viewPersonAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonAccount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; a root that is not a LinearLayout fails
      // at this cast, after every child was found.
      return new FragmentPersionBinding((LinearLayout) rootView, ivMineIcon, ivShowQr, layoutInfo,
          llAbutUs, llFeedback, llInviteFriend, llMyBank, llSafOut, llSetting, llUpdatePwd,
          llVerifiedk, llVerifiedkCompany, refreshTitle, rlFans, rlIntroduce, topLine, tvFansCount,
          tvMineName, tvSignature, viewPersonAccount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/ll_verifiedk_company, so the message shows the layout ID and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
