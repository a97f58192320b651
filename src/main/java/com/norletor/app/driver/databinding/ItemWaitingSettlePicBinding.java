/*
 * Binds the item_waiting_settle_pic layout, a RelativeLayout root holding one required ImageView,
 * fiv, to typed fields. inflate builds the view tree and passes it to bind, which finds the image
 * by id and returns the binding, or throws a NullPointerException naming the id when it is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemWaitingSettlePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  private ItemWaitingSettlePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv) {
    this.rootView = rootView;
    this.fiv = fiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingSettlePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingSettlePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_waiting_settle_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingSettlePicBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a failed lookup goes straight to the
    // exception, and on success the cast requires a RelativeLayout root.
    ImageView fiv = ViewBindings.findChildViewById(rootView, R.id.fiv);
    if (fiv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fiv)));
    }

    return new ItemWaitingSettlePicBinding((RelativeLayout) rootView, fiv);
  }
}
