/*
 * Binds the activity_show_qr layout to typed fields. inflate builds the tree and passes its root
 * to bind, which finds six views by id. Those are a save button text, a photo ImageView, a
 * SquareImageView from the app's uikit package, and three TextViews. bind passes them with the
 * LinearLayout root to the private constructor. No binding is created unless all six are present;
 * otherwise bind throws a NullPointerException carrying the resource name of the first missing id.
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
import com.norletor.app.driver.tencent.uikit.component.SquareImageView;

public final class ActivityShowQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SquareImageView ivQr;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  private ActivityShowQrBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivPhoto, @NonNull SquareImageView ivQr, @NonNull TextView tip,
      @NonNull TextView tvCity, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivPhoto = ivPhoto;
    this.ivQr = ivQr;
    this.tip = tip;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params for root, and attaching is left to the next
    // step. If attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_show_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups follow the constructor's parameter order. If iv_qr and tv_name are both
      // absent, the loop leaves at iv_qr, and the message never mentions tv_name.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      // SquareImageView is found through the same generic id lookup as the platform views; the
      // declared variable type decides the cast, so a view of another class under iv_qr fails with
      // ClassCastException.
      SquareImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all six children were found.
      return new ActivityShowQrBinding((LinearLayout) rootView, btnSave, ivPhoto, ivQr, tip,
          tvCity, tvName);
    }
    // getResourceName gives the package-qualified name, so for a missing tip view the message ends
    // in id/tip, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
