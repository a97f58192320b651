/*
 * Gives typed access to the eleven child views of the activity_vehicle_infomation layout,
 * including a Switch, two ImageViews and two RelativeLayouts, plus its LinearLayout root. inflate
 * builds the view tree and delegates to bind. bind finds each view by ID in a fixed order and only
 * then constructs the binding. The constructor is private, so every instance has passed those
 * checks. A missing view surfaces as a NullPointerException naming the first absent ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityVehicleInfomationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarPhoto;

  @NonNull
  public final ImageView ivDrivingLicense;

  @NonNull
  public final RelativeLayout rlCarNo;

  @NonNull
  public final RelativeLayout rlCarType;

  /**
   * Typed as the framework android.widget.Switch. If the view under switch_default is of an
   * unrelated type, bind fails with a ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvSave;

  private ActivityVehicleInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarPhoto, @NonNull ImageView ivDrivingLicense,
      @NonNull RelativeLayout rlCarNo, @NonNull RelativeLayout rlCarType,
      @NonNull Switch switchDefault, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvCarLabel, @NonNull TextView tvCarNo, @NonNull TextView tvCarType,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivCarPhoto = ivCarPhoto;
    this.ivDrivingLicense = ivDrivingLicense;
    this.rlCarNo = rlCarNo;
    this.rlCarType = rlCarType;
    this.switchDefault = switchDefault;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCarLabel = tvCarLabel;
    this.tvCarNo = tvCarNo;
    this.tvCarType = tvCarType;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInfomationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here and skips the constructor. For example, if tv_car_no and
    // tv_save are both missing, the break happens at tv_car_no, which is checked first, and only
    // tv_car_no is named.
    missingId: {
      id = R.id.iv_car_photo;
      ImageView ivCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPhoto == null) {
        break missingId;
      }

      id = R.id.iv_driving_license;
      ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingLicense == null) {
        break missingId;
      }

      id = R.id.rl_car_no;
      RelativeLayout rlCarNo = ViewBindings.findChildViewById(rootView, id);
      if (rlCarNo == null) {
        break missingId;
      }

      id = R.id.rl_car_type;
      RelativeLayout rlCarType = ViewBindings.findChildViewById(rootView, id);
      if (rlCarType == null) {
        break missingId;
      }

      id = R.id.switch_default;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      // The IDs here are tv1 and tv2, not the tv_1 form used by the upload-picture layout, so the
      // layout XML must use exactly these names.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_car_label;
      TextView tvCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLabel == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityVehicleInfomationBinding((LinearLayout) rootView, ivCarPhoto,
          ivDrivingLicense, rlCarNo, rlCarType, switchDefault, tv1, tv2, tvCarLabel, tvCarNo,
          tvCarType, tvSave);
    }
    // Converts the failing numeric ID to its resource name. This throws
    // Resources.NotFoundException instead if the ID does not belong to a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
