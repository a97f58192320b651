/*
 * Binds item_shopping_goods_specification, a layout whose root is a single TextView, so bind needs
 * no child lookups.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ItemShoppingGoodsSpecificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemShoppingGoodsSpecificationBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated with attach false so root is the TextView itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_goods_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView. The
    // NonNull annotation alone does not enforce this at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name is the root itself, so name and getRoot return the same TextView. A root of any other
    // view type throws ClassCastException here.
    TextView name = (TextView) rootView;

    return new ItemShoppingGoodsSpecificationBinding((TextView) rootView, name);
  }
}
