/*
 * Binds the activity_cooperation_response_detail layout: two buttons, an EditText, an icon, a
 * label row and four TextViews, plus an itemContract field. bind looks the children up in
 * declaration order and builds the instance only if all nine are found. The itemContract entry
 * involves no lookup, because it is the root cast to LinearLayout. inflate is the usual entry
 * point, creating the tree and delegating to bind, while bind alone suits a view that is already
 * inflated.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCooperationResponseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final EditText etContent;

  /**
   * Refers to the same object as rootView, so getRoot() and itemContract are interchangeable and
   * changes through one show in the other.
   */
  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlSetLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityCooperationResponseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull EditText etContent,
      @NonNull LinearLayout itemContract, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlSetLabel, @NonNull TextView tvContent, @NonNull TextView tvLabels,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.etContent = etContent;
    this.itemContract = itemContract;
    this.ivIcon = ivIcon;
    this.rlSetLabel = rlSetLabel;
    this.tvContent = tvContent;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationResponseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationResponseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; attaching is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_cooperation_response_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationResponseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the failure path below can name the exact child that
    // was missing.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root view itself is the item_contract layout
      LinearLayout itemContract = (LinearLayout) rootView;

      // itemContract above needs no lookup and leaves id unchanged; its cast already throws
      // ClassCastException for a root that is not a LinearLayout, before iv_icon is searched.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_set_label;
      RelativeLayout rlSetLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLabel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, passed as rootView
      // and as itemContract.
      return new ActivityCooperationResponseDetailBinding((LinearLayout) rootView, btnAgree,
          btnRefuse, etContent, itemContract, ivIcon, rlSetLabel, tvContent, tvLabels, tvName,
          tvTime);
    }
    // Message example: if tv_labels is missing, the text ends with that id's full resource name,
    // and tv_name and tv_time were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
