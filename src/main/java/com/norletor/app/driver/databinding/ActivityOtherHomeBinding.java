/*
 * Binds the activity_other_home layout. Its LinearLayout root is also exposed as itemContract, and
 * six descendant views are looked up by id. bind takes itemContract straight from the root, then
 * checks the remaining ids in order. It throws for the first absent one, or passes everything to
 * the private constructor.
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

public final class ActivityOtherHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind fills it from the root rather
   * than from an id lookup.
   */
  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutBottomAction;

  @NonNull
  public final TextView tvBusinessCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Receives the root twice, once as rootView and once as itemContract.
   */
  private ActivityOtherHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContract, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutBottomAction, @NonNull TextView tvBusinessCount,
      @NonNull TextView tvContent, @NonNull TextView tvFriendCount, @NonNull TextView tvLabel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemContract = itemContract;
    this.ivIcon = ivIcon;
    this.layoutBottomAction = layoutBottomAction;
    this.tvBusinessCount = tvBusinessCount;
    this.tvContent = tvContent;
    this.tvFriendCount = tvFriendCount;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root by a cast, so it can never cause the missing-view path. A root that is
      // not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout itemContract = (LinearLayout) rootView;

      // Checks run in field order. For example, if both iv_icon and tv_name are absent, the
      // message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      LinearLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ActivityOtherHomeBinding((LinearLayout) rootView, itemContract, ivIcon,
          layoutBottomAction, tvBusinessCount, tvContent, tvFriendCount, tvLabel, tvName);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
