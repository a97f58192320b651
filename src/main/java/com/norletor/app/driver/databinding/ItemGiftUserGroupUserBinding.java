/*
 * Wraps the item_gift_user_group_user layout, whose root is a LinearLayout, and exposes its two
 * TextViews as fields. Either inflate overload ends in bind, which looks up each required child by
 * id and only then calls the private constructor, so an instance never holds a null view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemGiftUserGroupUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveState;

  private ItemGiftUserGroupUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvReceiveState) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvReceiveState = tvReceiveState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftUserGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemGiftUserGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_user_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftUserGroupUserBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break out of the labeled block reports the
    // first missing view in lookup order: if tv_name is found but tv_receive_state is not, the
    // message names tv_receive_state.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive_state;
      TextView tvReceiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveState == null) {
        break missingId;
      }

      return new ItemGiftUserGroupUserBinding((LinearLayout) rootView, tvName, tvReceiveState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
