/*
 * Collects the twelve required child views of the activity_set_pay_pwd layout into public final
 * fields beside a LinearLayout root: two CheckBoxes, three EditTexts, three plain Views and four
 * TextViews. inflate creates the view tree and passes the root to bind, which checks each ID in a
 * fixed order and stops at the first one missing. On success every field is non-null; on failure a
 * NullPointerException names the missing resource. The binding holds references only, so reading
 * text or checked state goes straight to the live widgets.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEyeAgain;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etPwd;

  /**
   * This field is typed as a plain View, so any widget under line2 passes the lookup; only
   * presence is checked for it and the next two fields.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerficationCode;

  /**
   * Argument order must match the order in which bind passes the views. Several parameters share a
   * type, so a swap would compile and bind the wrong view to a field.
   */
  private ActivitySetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEye,
      @NonNull CheckBox cbEyeAgain, @NonNull EditText confirmPwd, @NonNull EditText etInputCode,
      @NonNull EditText etPwd, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull TextView tvDescription, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvVerficationCode) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cbEyeAgain = cbEyeAgain;
    this.confirmPwd = confirmPwd;
    this.etInputCode = etInputCode;
    this.etPwd = etPwd;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvVerficationCode = tvVerficationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout params during inflation. The root joins the
    // parent through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_eye_again;
      CheckBox cbEyeAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbEyeAgain == null) {
        break missingId;
      }

      id = R.id.confirm_pwd;
      // The lookup result is cast to EditText on assignment, so a different widget type under
      // confirm_pwd fails with ClassCastException before the null check runs.
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is the last of the twelve checks; reaching it means the eleven before it all found
      // their views.
      id = R.id.tv_verfication_code;
      TextView tvVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerficationCode == null) {
        break missingId;
      }

      return new ActivitySetPayPwdBinding((LinearLayout) rootView, cbEye, cbEyeAgain, confirmPwd,
          etInputCode, etPwd, line2, line3, line4, tvDescription, tvNext, tvPhone,
          tvVerficationCode);
    }
    // Example: if et_pwd is missing, the first four lookups succeed and id is left at R.id.et_pwd.
    // The message reads "Missing required view with ID: " plus a name like <package>:id/et_pwd,
    // and no check is made on line2 or any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
