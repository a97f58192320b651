/*
 * Binds the layout_map_marker layout: an image and a text view inside a LinearLayout root. The
 * inflate overloads create the tree, and bind finds both children by id. It returns them with the
 * root, or throws a NullPointerException naming the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class LayoutMapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baidumapCustomImg;

  @NonNull
  public final TextView baidumapCustomText;

  private LayoutMapMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baidumapCustomImg, @NonNull TextView baidumapCustomText) {
    this.rootView = rootView;
    this.baidumapCustomImg = baidumapCustomImg;
    this.baidumapCustomText = baidumapCustomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no container layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added below,
    // which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The image is checked first. If both views are absent, the message names
      // baidumap_custom_img and the text view is never searched.
      id = R.id.baidumap_custom_img;
      ImageView baidumapCustomImg = ViewBindings.findChildViewById(rootView, id);
      if (baidumapCustomImg == null) {
        break missingId;
      }

      id = R.id.baidumap_custom_text;
      TextView baidumapCustomText = ViewBindings.findChildViewById(rootView, id);
      if (baidumapCustomText == null) {
        break missingId;
      }

      return new LayoutMapMarkerBinding((LinearLayout) rootView, baidumapCustomImg,
          baidumapCustomText);
    }
    // id holds the id of the failed lookup, and getResourceName expands it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
