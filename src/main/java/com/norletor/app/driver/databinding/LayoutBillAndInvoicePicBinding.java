/*
 * Binds the layout_bill_and_invoice_pic layout, a LinearLayout root holding one required
 * ImageView, iv_pic. The inflate overloads produce the view tree, and bind checks for the image,
 * throwing a NullPointerException with its resource name when it is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class LayoutBillAndInvoicePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  private LayoutBillAndInvoicePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillAndInvoicePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillAndInvoicePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only when asked, so parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_bill_and_invoice_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillAndInvoicePicBinding bind(@NonNull View rootView) {
    ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
    if (ivPic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_pic)));
    }

    // Reached only when iv_pic exists; the root must be a LinearLayout for the cast.
    return new LayoutBillAndInvoicePicBinding((LinearLayout) rootView, ivPic);
  }
}
