/*
 * Binds the views of the activity_apply_cooperation layout to typed final fields. inflate creates
 * the view tree and passes its root to bind. bind fills one field directly with that root and
 * finds the rest by id before calling the private constructor. The first child that cannot be
 * found aborts binding with a NullPointerException naming its id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Exposes the layout's top-level LinearLayout through getRoot, as ViewBinding requires.
 */
public final class ActivityApplyCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Holds the root view itself, not a child, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The lookup for this field only accepts a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSetLabel;

  @NonNull
  public final TextView tvBusinessCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so instances come only from bind, after all eight child lookups
   * have succeeded.
   */
  private ActivityApplyCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull LinearLayout itemContract, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlSetLabel, @NonNull TextView tvBusinessCount,
      @NonNull TextView tvContent, @NonNull TextView tvFriendCount, @NonNull TextView tvLabelName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemContract = itemContract;
    this.ivIcon = ivIcon;
    this.rlSetLabel = rlSetLabel;
    this.tvBusinessCount = tvBusinessCount;
    this.tvContent = tvContent;
    this.tvFriendCount = tvFriendCount;
    this.tvLabelName = tvLabelName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_apply_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyCooperationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id.
    int id;
    // Checks eight ids in a fixed order, and id always names the most recent lookup. If both
    // iv_icon and tv_name are missing, the exception reports iv_icon, the earlier check.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Takes the root as-is, with no lookup and no null check. A root that is not a LinearLayout
      // throws ClassCastException here, before any of the later ids are checked.
      LinearLayout itemContract = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_set_label;
      LinearLayout rlSetLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityApplyCooperationBinding((LinearLayout) rootView, etContent, itemContract,
          ivIcon, rlSetLabel, tvBusinessCount, tvContent, tvFriendCount, tvLabelName, tvName);
    }
    // Reached only via a break. The numeric id is turned into its package:id/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
