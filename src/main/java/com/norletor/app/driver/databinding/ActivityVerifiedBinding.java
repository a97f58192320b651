/*
 * Binds the verification form layout: two EditTexts, a RelativeLayout row with a TextView, an
 * ImageView with a caption TextView, and an included bottom bar bound as a nested
 * BottomTextviewBinding. bind looks up each id under the LinearLayout root and hands the include
 * to BottomTextviewBinding.bind. It builds this binding only when every lookup, nested ones
 * included, has succeeded.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_verified (the real-name form; bottonTextview is the included
 * bottom_textview). All 7 views are required, so the layout must contain every id looked up in
 * bind.
 */
public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included bottom_textview layout, not a plain view.
   */
  @NonNull
  public final BottomTextviewBinding bottonTextview;

  @NonNull
  public final EditText etUserIdcard;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final RelativeLayout rlUserSex;

  @NonNull
  public final TextView tvDriverLicensePhoto;

  @NonNull
  public final TextView tvSex;

  /**
   * bottonTextview arrives as an already built nested binding, not a raw View, so its tvBottom has
   * been resolved before this constructor runs.
   */
  private ActivityVerifiedBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTextviewBinding bottonTextview, @NonNull EditText etUserIdcard,
      @NonNull EditText etUserName, @NonNull ImageView ivDrivingLicense,
      @NonNull RelativeLayout rlUserSex, @NonNull TextView tvDriverLicensePhoto,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.bottonTextview = bottonTextview;
    this.etUserIdcard = etUserIdcard;
    this.etUserName = etUserName;
    this.ivDrivingLicense = ivDrivingLicense;
    this.rlUserSex = rlUserSex;
    this.tvDriverLicensePhoto = tvDriverLicensePhoto;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that parent only shapes its layout params. Attachment, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      id = R.id.botton_textview;
      // Found as a plain View because the include's id lands on the included layout's root. Its
      // type is checked only later, when BottomTextviewBinding.bind casts it to LinearLayout.
      View bottonTextview = ViewBindings.findChildViewById(rootView, id);
      if (bottonTextview == null) {
        break missingId;
      }
      // This nested bind throws its own exception if tv_bottom is missing inside the include. That
      // happens before any lookup below runs, so this error is reported first even when later ids
      // are also absent.
      BottomTextviewBinding binding_bottonTextview = BottomTextviewBinding.bind(bottonTextview);

      id = R.id.et_user_idcard;
      EditText etUserIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdcard == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.rl_user_sex;
      RelativeLayout rlUserSex = ViewBindings.findChildViewById(rootView, id);
      if (rlUserSex == null) {
        break missingId;
      }

      id = R.id.tv_driver_license_photo;
      TextView tvDriverLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicensePhoto == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is another type.
      return new ActivityVerifiedBinding((LinearLayout) rootView, binding_bottonTextview,
          etUserIdcard, etUserName, ivDrivingLicense, rlUserSex, tvDriverLicensePhoto, tvSex);
    }
    // Only reached via break, with id holding the failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
