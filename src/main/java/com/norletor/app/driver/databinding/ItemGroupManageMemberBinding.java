/*
 * Wraps the item_group_manage_member layout, a LinearLayout root with a CheckBox, a name TextView
 * and a photo ImageView. The inflate overloads funnel into bind, which fetches the children in
 * that order and calls the private constructor only after all three are non-null; the first one
 * missing causes a NullPointerException carrying its resource name.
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

public final class ItemGroupManageMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The selection control; as a CheckBox it keeps its own checked state, which this binding
   * neither reads nor stores.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  private ItemGroupManageMemberBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView name, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManageMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManageMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent only decides whether addView runs
    // afterwards.
    View root = inflater.inflate(R.layout.item_group_manage_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManageMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ItemGroupManageMemberBinding((LinearLayout) rootView, cbSelect, name, photo);
    }
    // getResourceName resolves the int id into its full resource name, such as one ending in
    // id/photo when the photo lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
