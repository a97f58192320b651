/*
 * Binds the edit-profile top layout. The two inflate overloads build the view tree, and bind looks
 * up four required children by id, then stores them with the LinearLayout root in final public
 * fields. Binding either succeeds completely or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewEditProfileTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutQrCode;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Reachable only through bind, which passes views already checked for null.
   */
  private ViewEditProfileTopBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout layoutQrCode,
      @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.editName = editName;
    this.ivPhoto = ivPhoto;
    this.layoutQrCode = layoutQrCode;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfileTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens separately so that
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_edit_profile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfileTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order edit_name, iv_photo, layout_qr_code, tv_introduce. For example, a layout
      // lacking both iv_photo and tv_introduce reports only iv_photo.
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      LinearLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewEditProfileTopBinding((LinearLayout) rootView, editName, ivPhoto,
          layoutQrCode, tvIntroduce);
    }
    // Converts the recorded id to a readable resource name, so the exception points at the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
