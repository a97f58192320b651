/*
 * Binds the item_address_detail layout, a RelativeLayout root with an iv_position ImageView and
 * two TextViews, tv_add_detail and tv_add_title. bind searches the root for each child by ID in
 * that order. It returns a binding holding all four references, or throws a NullPointerException
 * naming the first ID it could not find. inflate inflates the layout and forwards the result to
 * bind.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView tvAddDetail;

  @NonNull
  public final TextView tvAddTitle;

  private ItemAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPosition, @NonNull TextView tvAddDetail, @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.ivPosition = ivPosition;
    this.tvAddDetail = tvAddDetail;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: a layout that holds iv_position and tv_add_title but not tv_add_detail leaves the
    // block at the second check, and the message names tv_add_detail even though tv_add_title was
    // never checked.
    missingId: {
      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_add_detail;
      TextView tvAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new ItemAddressDetailBinding((RelativeLayout) rootView, ivPosition, tvAddDetail,
          tvAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
