/*
 * Holds typed references to the views of the activity_upload_pic layout, so callers don't have to
 * look each one up by ID. An instance comes from inflate, which builds the view tree and hands it
 * to bind, or from bind called on a tree the caller already has. bind resolves all eighteen child
 * views and passes them, with the root, to the private constructor. The fields are final and set
 * once, so an instance always reflects the tree it was bound to. A layout that lacks any expected
 * ID fails inside bind, not later when a field is read.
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

public final class ActivityUploadPicBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the supplied root to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUploadPic1;

  @NonNull
  public final ImageView ivUploadPic2;

  @NonNull
  public final ImageView ivUploadPicNew1;

  @NonNull
  public final ImageView ivUploadPicNew2;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlUpload1;

  @NonNull
  public final RelativeLayout rlUpload2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvUploadPic1;

  @NonNull
  public final TextView tvUploadPic2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityUploadPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUploadPic1,
      @NonNull ImageView ivUploadPic2, @NonNull ImageView ivUploadPicNew1,
      @NonNull ImageView ivUploadPicNew2, @NonNull View line2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RelativeLayout rlUpload1, @NonNull RelativeLayout rlUpload2,
      @NonNull TextView tv1, @NonNull TextView tvComplete, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvPicName, @NonNull TextView tvStar1,
      @NonNull TextView tvStar2, @NonNull TextView tvUploadPic1, @NonNull TextView tvUploadPic2) {
    this.rootView = rootView;
    this.ivUploadPic1 = ivUploadPic1;
    this.ivUploadPic2 = ivUploadPic2;
    this.ivUploadPicNew1 = ivUploadPicNew1;
    this.ivUploadPicNew2 = ivUploadPicNew2;
    this.line2 = line2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlUpload1 = rlUpload1;
    this.rlUpload2 = rlUpload2;
    this.tv1 = tv1;
    this.tvComplete = tvComplete;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvPicName = tvPicName;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvUploadPic1 = tvUploadPic1;
    this.tvUploadPic2 = tvUploadPic2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. When a parent is given, the inflater
    // still uses it to build layout params for the root. With attachToParent true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a failed lookup it names exactly the view
    // that was absent.
    int id;
    // A null lookup breaks out of this labeled block to the error path; reaching the return means
    // every view was found. Lookups run in a fixed order, so only the first missing view is
    // reported. For example, with iv_upload_pic1 present but both iv_upload_pic2 and tv_complete
    // missing, the break happens at iv_upload_pic2 and the message names only that ID.
    missingId: {
      id = R.id.iv_upload_pic1;
      ImageView ivUploadPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic2;
      ImageView ivUploadPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPic2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_new1;
      ImageView ivUploadPicNew1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPicNew1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_new2;
      ImageView ivUploadPicNew2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPicNew2 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rl_upload1;
      RelativeLayout rlUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload1 == null) {
        break missingId;
      }

      id = R.id.rl_upload2;
      RelativeLayout rlUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_pic_name;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, id);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tv_star_1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tv_star_2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic1;
      TextView tvUploadPic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPic1 == null) {
        break missingId;
      }

      id = R.id.tv_upload_pic2;
      TextView tvUploadPic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPic2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityUploadPicBinding((LinearLayout) rootView, ivUploadPic1, ivUploadPic2,
          ivUploadPicNew1, ivUploadPicNew2, line2, ll1, ll2, rlUpload1, rlUpload2, tv1, tvComplete,
          tvDescription1, tvDescription2, tvPicName, tvStar1, tvStar2, tvUploadPic1, tvUploadPic2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. If
    // the ID is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle this failure must catch NullPointerException, not a
    // binding-specific exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
