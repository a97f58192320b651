/*
 * Binds the item_user_item_from_label layout, a RelativeLayout root with a CheckBox, an ImageView
 * and a TextView, to typed fields, with the root also exposed as rlUser. inflate builds the layout
 * and hands the root to bind, which checks cb_item, iv_icon and tv_user_name in order and throws a
 * NullPointerException naming the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemUserItemFromLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which supplies non-null views for all five
   * parameters.
   */
  private ItemUserItemFromLabelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbItem,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbItem = cbItem;
    this.ivIcon = ivIcon;
    this.rlUser = rlUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserItemFromLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserItemFromLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_item_from_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserItemFromLabelBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cb_item;
      CheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below it.
      // This runs after cb_item and iv_icon are found, so a root of the wrong class fails with
      // ClassCastException before tv_user_name is checked.
      RelativeLayout rlUser = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemUserItemFromLabelBinding((RelativeLayout) rootView, cbItem, ivIcon, rlUser,
          tvUserName);
    }
    // id holds the failed lookup; with cb_item missing, the message names cb_item and no other
    // lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
