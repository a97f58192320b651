/*
 * Binds the two views of the logistics detail photo section to typed fields, so callers never look
 * the ids up themselves. Both inflate overloads end in bind. bind finds each child id under the
 * root and builds an object that never changes, or throws naming the first id it could not find.
 * getRoot hands back the root LinearLayout so a caller can place it on a screen.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for layout_home_my_logistic_detail_pic (the photo section of the logistics detail page).
 * All 2 views are required, so the layout must contain every id looked up in bind.
 */
public final class LayoutHomeMyLogisticDetailPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView rylPic;

  private LayoutHomeMyLogisticDetailPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPic, @NonNull RecyclerView rylPic) {
    this.rootView = rootView;
    this.llPic = llPic;
    this.rylPic = rylPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params and the view is added by hand below. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_my_logistic_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailPicBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ryl_pic;
      RecyclerView rylPic = ViewBindings.findChildViewById(rootView, id);
      if (rylPic == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding any other view throws
      // ClassCastException here.
      return new LayoutHomeMyLogisticDetailPicBinding((LinearLayout) rootView, llPic, rylPic);
    }
    // getResourceName turns the int id that failed back into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
