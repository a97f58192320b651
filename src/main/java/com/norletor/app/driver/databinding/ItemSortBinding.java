/*
 * Binds a list row with a LinearLayout root by finding six children by id and holding them in
 * final fields. Both inflate overloads end in bind. bind either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView catalog;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLabel;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlFans,
      @NonNull TextView title, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.catalog = catalog;
    this.cbSelect = cbSelect;
    this.ivIcon = ivIcon;
    this.rlFans = rlFans;
    this.title = title;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, which narrows the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent: there are no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching picks up parent's layout params. The manual
    // attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If catalog is present but cb_select is not, the break leaves id
    // at cb_select, and only that id is reported, even when later children are missing too.
    missingId: {
      id = R.id.catalog;
      TextView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_fans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemSortBinding((LinearLayout) rootView, catalog, cbSelect, ivIcon, rlFans, title,
          tvLabel);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
