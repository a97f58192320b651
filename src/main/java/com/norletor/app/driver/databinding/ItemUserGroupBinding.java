/*
 * Binds the item_user_group layout, a LinearLayout root with one ImageView and two TextViews, to
 * typed fields. inflate builds the layout and hands its root to bind, which looks up the three
 * children in order and throws a NullPointerException naming the first absent id. No field refers
 * to the root itself, so it is reached only through getRoot.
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

public final class ItemUserGroupBinding implements ViewBinding {
  /**
   * The root is not looked up; bind casts the view it receives, so a root that is not a
   * LinearLayout fails only at construction, after all three lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvGroupItemCount;

  @NonNull
  public final TextView tvGroupName;

  private ItemUserGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull TextView tvGroupItemCount, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvGroupItemCount = tvGroupItemCount;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_group_item_count;
      TextView tvGroupItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupItemCount == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemUserGroupBinding((LinearLayout) rootView, ivExpand, tvGroupItemCount,
          tvGroupName);
    }
    // For example, with tv_group_item_count missing, tv_group_name is never checked and the
    // message names tv_group_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
