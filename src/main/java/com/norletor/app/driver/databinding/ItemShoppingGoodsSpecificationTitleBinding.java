/*
 * Holds typed references into one inflated list row whose root view is itself a TextView. Both
 * inflate overloads end in bind, and callers may also hand bind a view they inflated themselves.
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

public final class ItemShoppingGoodsSpecificationTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemShoppingGoodsSpecificationTitleBinding(@NonNull TextView rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. Attaching
    // is then done by hand on the next lines, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_shopping_goods_specification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGoodsSpecificationTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: name is the root itself, so a root that is not a TextView
    // throws ClassCastException at this cast.
    TextView name = (TextView) rootView;

    return new ItemShoppingGoodsSpecificationTitleBinding((TextView) rootView, name);
  }
}
