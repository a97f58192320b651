/*
 * Wraps the item_goods_type layout, a RelativeLayout root with a name TextView and a plain View
 * called viewBlue. Either inflate overload hands the inflated root to bind, which requires both
 * children and otherwise throws with the missing id's resource name.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBlue;

  private ItemGoodsTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull View viewBlue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewBlue = viewBlue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching later through addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget class with this id is accepted.
      id = R.id.view_blue;
      View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      return new ItemGoodsTypeBinding((RelativeLayout) rootView, tvName, viewBlue);
    }
    // Only reached by a break, with id still set to the failed lookup, e.g. view_blue when tv_name
    // was found and view_blue was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
