/*
 * Binds the item_driver_settle_photo layout, whose root is itself an ImageView. Bind therefore
 * does no child lookup: it casts the root and uses it as both the root and ivPhoto. The inflate
 * overloads feed bind just as in the other item bindings.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ItemDriverSettlePhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemDriverSettlePhotoBinding(@NonNull ImageView rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverSettlePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverSettlePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the ImageView itself, not parent; attaching is done through
    // addView only when asked.
    View root = inflater.inflate(R.layout.item_driver_settle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverSettlePhotoBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException; ivPhoto and getRoot return the same
    // object.
    ImageView ivPhoto = (ImageView) rootView;

    return new ItemDriverSettlePhotoBinding((ImageView) rootView, ivPhoto);
  }
}
