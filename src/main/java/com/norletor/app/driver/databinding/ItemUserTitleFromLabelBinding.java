/*
 * Gives typed access to the views of the item_user_title_from_label layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds the six
 * child views under the root and hands them, with the root, to the private constructor; it can
 * also be called directly on a view already inflated from this layout. Every field is assigned
 * once in the constructor and never changes, so a binding stays tied to one view tree.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemUserTitleFromLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTitle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGroupItemCount;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final View viewLine;

  private ItemUserTitleFromLabelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbTitle,
      @NonNull ImageView ivRight, @NonNull LinearLayout llTitle,
      @NonNull TextView tvGroupItemCount, @NonNull TextView tvGroupName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbTitle = cbTitle;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.tvGroupItemCount = tvGroupItemCount;
    this.tvGroupName = tvGroupName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTitleFromLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTitleFromLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies LayoutParams for the root's layout_ attributes. Passing true would make inflate
    // return the parent, and bind would then get the wrong view. With a null parent those
    // attributes are dropped.
    View root = inflater.inflate(R.layout.item_user_title_from_label, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTitleFromLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is stored before each lookup, so a break leaves it naming the first view in this order
      // that is absent. For example, if cb_title is found but iv_right is not, the exception names
      // iv_right and no later view is checked.
      id = R.id.cb_title;
      CheckBox cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six children were found, so a root of another
      // class throws ClassCastException here rather than the missing-view error.
      return new ItemUserTitleFromLabelBinding((LinearLayout) rootView, cbTitle, ivRight, llTitle,
          tvGroupItemCount, tvGroupName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
