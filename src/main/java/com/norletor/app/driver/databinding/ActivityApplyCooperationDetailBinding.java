/*
 * Binds the activity_apply_cooperation_detail layout to typed view references, so callers reach
 * its buttons, texts, icon and bottom views without doing their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child by id and
 * passes them all to the private constructor, and it can also be called on its own for a tree
 * inflated elsewhere. The resulting object holds only final references, and getRoot returns the
 * LinearLayout at the top of the tree.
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
 * Every field is set once in the constructor and is non-null, because bind constructs an instance
 * only after every lookup succeeds.
 */
public final class ActivityApplyCooperationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  /**
   * Declared as a TextView, so EditText methods are not available on it without a cast.
   */
  @NonNull
  public final TextView etContent;

  /**
   * This is not a looked-up child: bind assigns the root itself here, so itemContract and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlSetLabel;

  @NonNull
  public final TextView tvBusinessCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetLabel;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityApplyCooperationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnRefuse, @NonNull TextView etContent,
      @NonNull LinearLayout itemContract, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlSetLabel,
      @NonNull TextView tvBusinessCount, @NonNull TextView tvContent,
      @NonNull TextView tvFriendCount, @NonNull TextView tvName, @NonNull TextView tvSetLabel,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.etContent = etContent;
    this.itemContract = itemContract;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.rlSetLabel = rlSetLabel;
    this.tvBusinessCount = tvBusinessCount;
    this.tvContent = tvContent;
    this.tvFriendCount = tvFriendCount;
    this.tvName = tvName;
    this.tvSetLabel = tvSetLabel;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCooperationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCooperationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the returned View is always this layout's own
    // root rather than the parent; attaching happens below through addView, and a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_apply_cooperation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCooperationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one in this sequence; for example, a tree lacking both btn_refuse and tv_name reports
    // btn_refuse.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast, which throws ClassCastException if the inflated
      // root is not a LinearLayout, and no id is checked.
      LinearLayout itemContract = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_set_label;
      RelativeLayout rlSetLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLabel == null) {
        break missingId;
      }

      id = R.id.tv_business_count;
      TextView tvBusinessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_friend_count;
      TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_label;
      TextView tvSetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLabel == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityApplyCooperationDetailBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          etContent, itemContract, ivIcon, llBottom, rlSetLabel, tvBusinessCount, tvContent,
          tvFriendCount, tvName, tvSetLabel, viewBottom);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
