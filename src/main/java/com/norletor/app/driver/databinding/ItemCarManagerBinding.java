/*
 * Holds typed references to the views of the item_car_manager layout, including an
 * EasySwipeMenuLayout from a third-party library and several TextViews. inflate builds the view
 * tree and hands it to bind. bind looks up twelve of the thirteen public fields by ID, in
 * declaration order, and stops at the first one missing. rlCarMsg is not looked up: it is the root
 * view itself, so it and getRoot() return the same object. Every field is final and is set once by
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norletor.app.driver.R;

public final class ItemCarManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final RelativeLayout rlCarMsg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final LinearLayout slide;

  /**
   * The element with ID slide_itemView must be an EasySwipeMenuLayout or a subclass of it.
   * Otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final EasySwipeMenuLayout slideItemView;

  /**
   * Typed as a plain View, so the element with ID top_line can be any widget type.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvCarTypee;

  @NonNull
  public final TextView tvDefaultIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSettingDefault;

  private ItemCarManagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull ImageView ivCarImg, @NonNull RelativeLayout rlCarMsg, @NonNull RelativeLayout rlImg,
      @NonNull LinearLayout slide, @NonNull EasySwipeMenuLayout slideItemView, @NonNull View topLine,
      @NonNull TextView tvCarCode, @NonNull TextView tvCarTypee, @NonNull TextView tvDefaultIcon,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSettingDefault) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.ivCarImg = ivCarImg;
    this.rlCarMsg = rlCarMsg;
    this.rlImg = rlImg;
    this.slide = slide;
    this.slideItemView = slideItemView;
    this.topLine = topLine;
    this.tvCarCode = tvCarCode;
    this.tvCarTypee = tvCarTypee;
    this.tvDefaultIcon = tvDefaultIcon;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSettingDefault = tvSettingDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    // A caller using this overload supplies params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other overload: inflate detached, then add only when asked. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_car_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block works as a forward jump: any failed lookup breaks out to the shared error
    // path below. Each id assignment must come before its lookup so the error names the right
    // view.
    missingId: {
      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      // Bound without a lookup: rlCarMsg is the root cast to RelativeLayout. id is not changed
      // here because this step cannot fail with a missing view.
      RelativeLayout rlCarMsg = (RelativeLayout) rootView;

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slide_itemView;
      EasySwipeMenuLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_typee;
      TextView tvCarTypee = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypee == null) {
        break missingId;
      }

      id = R.id.tv_default_icon;
      TextView tvDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_setting_default;
      TextView tvSettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDefault == null) {
        break missingId;
      }

      // The root is cast a second time here. The first argument and rlCarMsg are the same object.
      return new ItemCarManagerBinding((RelativeLayout) rootView, itemRl, ivCarImg, rlCarMsg, rlImg,
          slide, slideItemView, topLine, tvCarCode, tvCarTypee, tvDefaultIcon, tvDelete, tvEdit,
          tvSettingDefault);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the message names the missing view in readable form. Only the first
    // missing ID is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
