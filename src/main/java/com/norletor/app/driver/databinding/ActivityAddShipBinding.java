/*
 * Gives typed, ready-made references to the views of the activity_add_ship layout, so callers do
 * not look them up one by one. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and passes the results to the
 * private constructor; it can also be called on a tree that is already inflated. Every field is
 * final and set once, so a binding does not change after it is built. If any required child is
 * absent, no binding is created and a NullPointerException names the first id that was missing.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The ViewBinding contract is met by exposing the layout's top-level LinearLayout. Because that
 * root type is fixed, bind casts whatever view it receives to LinearLayout.
 */
public final class ActivityAddShipBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. It is the same object that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShipName;

  @NonNull
  public final EditText etShipNo;

  @NonNull
  public final ImageView ivDischarge;

  @NonNull
  public final ImageView ivShipping;

  @NonNull
  public final ImageView ivUploadShipPic;

  @NonNull
  public final ImageView ivUploadShipRule;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlShipName;

  @NonNull
  public final RelativeLayout rlShipNo;

  @NonNull
  public final RelativeLayout rlUploadShipPic;

  @NonNull
  public final RelativeLayout rlUploadShipRule;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShipPicDescription;

  @NonNull
  public final TextView tvShipRuleDescription;

  @NonNull
  public final TextView tvStarShipName;

  @NonNull
  public final TextView tvStarShipNo;

  @NonNull
  public final TextView tvStarShipPic;

  @NonNull
  public final TextView tvStarShipRule;

  @NonNull
  public final TextView tvUploadShipPic;

  @NonNull
  public final TextView tvUploadShipRule;

  /**
   * The constructor is private, so an instance can only come from bind, directly or through
   * inflate. That guarantees every argument has already passed its null check.
   */
  private ActivityAddShipBinding(@NonNull LinearLayout rootView, @NonNull EditText etShipName,
      @NonNull EditText etShipNo, @NonNull ImageView ivDischarge, @NonNull ImageView ivShipping,
      @NonNull ImageView ivUploadShipPic, @NonNull ImageView ivUploadShipRule,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RelativeLayout rlShipName,
      @NonNull RelativeLayout rlShipNo, @NonNull RelativeLayout rlUploadShipPic,
      @NonNull RelativeLayout rlUploadShipRule, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSave, @NonNull TextView tvShipPicDescription,
      @NonNull TextView tvShipRuleDescription, @NonNull TextView tvStarShipName,
      @NonNull TextView tvStarShipNo, @NonNull TextView tvStarShipPic,
      @NonNull TextView tvStarShipRule, @NonNull TextView tvUploadShipPic,
      @NonNull TextView tvUploadShipRule) {
    this.rootView = rootView;
    this.etShipName = etShipName;
    this.etShipNo = etShipNo;
    this.ivDischarge = ivDischarge;
    this.ivShipping = ivShipping;
    this.ivUploadShipPic = ivUploadShipPic;
    this.ivUploadShipRule = ivUploadShipRule;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlShipName = rlShipName;
    this.rlShipNo = rlShipNo;
    this.rlUploadShipPic = rlUploadShipPic;
    this.rlUploadShipRule = rlUploadShipRule;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSave = tvSave;
    this.tvShipPicDescription = tvShipPicDescription;
    this.tvShipRuleDescription = tvShipRuleDescription;
    this.tvStarShipName = tvStarShipName;
    this.tvStarShipNo = tvStarShipNo;
    this.tvStarShipPic = tvStarShipPic;
    this.tvStarShipRule = tvStarShipRule;
    this.tvUploadShipPic = tvUploadShipPic;
    this.tvUploadShipRule = tvUploadShipRule;
  }

  /**
   * Returns the root stored at construction, so every call on one binding yields the same
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is left
   * unattached for the caller to install.
   */
  @NonNull
  public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityAddShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can generate layout params
    // from it while returning the layout's own root. If attachToRoot were true, inflate would
    // return the parent, and bind would wrongly treat the parent as this layout's root.
    View root = inflater.inflate(R.layout.activity_add_ship, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // If bind throws, the exception propagates unchanged; when attachToParent was true, the root
    // is already inside parent by then.
    return bind(root);
  }

  /**
   * Runs 23 lookups in declaration order, from et_ship_name to tv_upload_ship_rule. The binding is
   * built only after all of them succeed.
   */
  @NonNull
  public static ActivityAddShipBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found.
    // For example, if both iv_shipping and tv_save are missing, the iv_shipping check fails first
    // and only that id is reported.
    missingId: {
      id = R.id.et_ship_name;
      // The generic result is cast to the variable's declared type at this call site. A view with
      // this id but a different class would therefore throw ClassCastException here instead of
      // returning null.
      EditText etShipName = ViewBindings.findChildViewById(rootView, id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.et_ship_no;
      EditText etShipNo = ViewBindings.findChildViewById(rootView, id);
      if (etShipNo == null) {
        break missingId;
      }

      id = R.id.iv_discharge;
      ImageView ivDischarge = ViewBindings.findChildViewById(rootView, id);
      if (ivDischarge == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      ImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.iv_upload_ship_pic;
      ImageView ivUploadShipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadShipPic == null) {
        break missingId;
      }

      id = R.id.iv_upload_ship_rule;
      ImageView ivUploadShipRule = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadShipRule == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rl_ship_name;
      RelativeLayout rlShipName = ViewBindings.findChildViewById(rootView, id);
      if (rlShipName == null) {
        break missingId;
      }

      id = R.id.rl_ship_no;
      RelativeLayout rlShipNo = ViewBindings.findChildViewById(rootView, id);
      if (rlShipNo == null) {
        break missingId;
      }

      id = R.id.rl_upload_ship_pic;
      RelativeLayout rlUploadShipPic = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadShipPic == null) {
        break missingId;
      }

      id = R.id.rl_upload_ship_rule;
      RelativeLayout rlUploadShipRule = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadShipRule == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_ship_pic_description;
      TextView tvShipPicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShipPicDescription == null) {
        break missingId;
      }

      id = R.id.tv_ship_rule_description;
      TextView tvShipRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShipRuleDescription == null) {
        break missingId;
      }

      id = R.id.tv_star_ship_name;
      TextView tvStarShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarShipName == null) {
        break missingId;
      }

      id = R.id.tv_star_ship_no;
      TextView tvStarShipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStarShipNo == null) {
        break missingId;
      }

      id = R.id.tv_star_ship_pic;
      TextView tvStarShipPic = ViewBindings.findChildViewById(rootView, id);
      if (tvStarShipPic == null) {
        break missingId;
      }

      id = R.id.tv_star_ship_rule;
      TextView tvStarShipRule = ViewBindings.findChildViewById(rootView, id);
      if (tvStarShipRule == null) {
        break missingId;
      }

      id = R.id.tv_upload_ship_pic;
      TextView tvUploadShipPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadShipPic == null) {
        break missingId;
      }

      id = R.id.tv_upload_ship_rule;
      TextView tvUploadShipRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadShipRule == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind was given the layout's own root. Any other
      // view type throws ClassCastException here, even though every lookup succeeded.
      return new ActivityAddShipBinding((LinearLayout) rootView, etShipName, etShipNo, ivDischarge,
          ivShipping, ivUploadShipPic, ivUploadShipRule, ll1, ll2, rlShipName, rlShipNo,
          rlUploadShipPic, rlUploadShipRule, tv1, tv2, tvSave, tvShipPicDescription,
          tvShipRuleDescription, tvStarShipName, tvStarShipNo, tvStarShipPic, tvStarShipRule,
          tvUploadShipPic, tvUploadShipRule);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing save button yields a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved resource name rather than the raw integer, which makes the
    // missing layout entry easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
