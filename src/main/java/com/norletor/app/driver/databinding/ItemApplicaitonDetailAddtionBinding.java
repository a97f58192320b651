/*
 * Binds the item_applicaiton_detail_addtion layout, a LinearLayout root holding a RecyclerView
 * named gridview, a nested LinearLayout named ll and two TextViews for an item name and value.
 * bind resolves the four children by ID in the order gridview, ll, tv_item_name, tv_item_value. It
 * stops at the first one absent and throws a NullPointerException with its resource name. inflate
 * inflates the layout and forwards its root to bind, so both paths share the same checks.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemApplicaitonDetailAddtionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridview;

  /**
   * Looked up by ID among the root's descendants, so ll is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private ItemApplicaitonDetailAddtionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridview, @NonNull LinearLayout ll, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.ll = ll;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicaitonDetailAddtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicaitonDetailAddtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_applicaiton_detail_addtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicaitonDetailAddtionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // The result is typed as LinearLayout; if the view with this ID has another type, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      return new ItemApplicaitonDetailAddtionBinding((LinearLayout) rootView, gridview, ll,
          tvItemName, tvItemValue);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
