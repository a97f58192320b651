/*
 * Binds the car-detail layout's four views, an EditText, two TextViews and a RelativeLayout, to
 * public final fields. Both inflate overloads end in bind, which looks the views up in the order
 * et_car_length, et_car_type, rl_car_type, tv_confirm. It stops at the first one missing and
 * throws with that id's resource name. Only when all four are present does it construct the
 * binding around the LinearLayout root.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityCarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarLength;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under et_car_type, and callers get
   * only TextView methods without a cast.
   */
  @NonNull
  public final TextView etCarType;

  @NonNull
  public final RelativeLayout rlCarType;

  @NonNull
  public final TextView tvConfirm;

  private ActivityCarDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarLength,
      @NonNull TextView etCarType, @NonNull RelativeLayout rlCarType,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCarLength = etCarLength;
    this.etCarType = etCarType;
    this.rlCarType = rlCarType;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If et_car_length is missing, none of the other three ids is checked; the error always
      // names the first gap in this order.
      id = R.id.et_car_length;
      EditText etCarLength = ViewBindings.findChildViewById(rootView, id);
      if (etCarLength == null) {
        break missingId;
      }

      id = R.id.et_car_type;
      TextView etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.rl_car_type;
      RelativeLayout rlCarType = ViewBindings.findChildViewById(rootView, id);
      if (rlCarType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; all four lookups have
      // passed by this point.
      return new ActivityCarDetailBinding((LinearLayout) rootView, etCarLength, etCarType,
          rlCarType, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
