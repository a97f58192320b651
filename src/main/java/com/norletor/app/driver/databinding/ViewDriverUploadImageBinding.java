/*
 * Binds the view_driver_upload_image layout: a LinearLayout root with an upload image, a
 * RelativeLayout named layout_upload and four TextViews for description, star, title and upload
 * tip. Instances come from inflate, which creates the tree and calls bind, or from bind on an
 * existing tree. bind verifies the six ids in order and throws naming the first missing one, so a
 * returned holder always has every view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewDriverUploadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  /**
   * Declared as RelativeLayout, so the view with id layout_upload must be that type or a subclass;
   * the generic result of findChildViewById is cast on assignment and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadTip;

  private ViewDriverUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUpload, @NonNull RelativeLayout layoutUpload,
      @NonNull TextView tvDescription, @NonNull TextView tvStar, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.layoutUpload = layoutUpload;
    this.tvDescription = tvDescription;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets its layout params; the optional
    // addView below then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_driver_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverUploadImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_upload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // tv_star and tv_title are the same ids ViewDriverInputCheckBinding looks up, but the search
      // covers only this root's descendants, so views from another inflated layout are not picked
      // up.
      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // Reached only if all six views were found; the root must be a LinearLayout for the cast.
      return new ViewDriverUploadImageBinding((LinearLayout) rootView, ivUpload, layoutUpload,
          tvDescription, tvStar, tvTitle, tvUploadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
