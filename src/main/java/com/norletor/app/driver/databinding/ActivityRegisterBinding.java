/*
 * Binds the registration layout. Either inflate overload inflates R.layout.activity_register, and
 * bind finds its check boxes, text inputs, divider views, text labels and title bar under the
 * LinearLayout root. The title bar is not kept as a raw view: bind hands it to
 * ToolbarCommonBinding.bind and stores that nested binding, so its children are reached through
 * titleBar. Lookups run in a fixed order and stop at the first missing id, which bind reports in a
 * NullPointerException; nothing is constructed in that case.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no listeners on its CheckBox fields, so the caller attaches any checked-state
   * handling.
   */
  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEyeAgain;

  @NonNull
  public final CheckBox cbUserAgreement;

  /**
   * First of four EditText fields (etAgpwd, etInputCode, etInputPhone, etPwd), which are the only
   * text-input views in this binding.
   */
  @NonNull
  public final EditText etAgpwd;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutAgreement;

  /**
   * View-typed dividers, so only generic View methods apply to them.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final View linePwd;

  @NonNull
  public final View linePwdAgain;

  @NonNull
  public final View lineVericode;

  /**
   * Holds the nested ToolbarCommonBinding built in bind, not the included view itself.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVerficationCode;

  /**
   * Receives titleBar already wrapped, so the constructor never handles the raw included view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEye,
      @NonNull CheckBox cbEyeAgain, @NonNull CheckBox cbUserAgreement, @NonNull EditText etAgpwd,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull EditText etPwd,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layoutAgreement, @NonNull View linePhone,
      @NonNull View linePwd, @NonNull View linePwdAgain, @NonNull View lineVericode,
      @NonNull ToolbarCommonBinding titleBar, @NonNull TextView tvGoLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVerficationCode) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cbEyeAgain = cbEyeAgain;
    this.cbUserAgreement = cbUserAgreement;
    this.etAgpwd = etAgpwd;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.layoutAgreement = layoutAgreement;
    this.linePhone = linePhone;
    this.linePwd = linePwd;
    this.linePwdAgain = linePwdAgain;
    this.lineVericode = lineVericode;
    this.titleBar = titleBar;
    this.tvGoLogin = tvGoLogin;
    this.tvRegister = tvRegister;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVerficationCode = tvVerficationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for reporting: the first id found missing in this sequence is the one named
      // in the exception.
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

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_agpwd;
      EditText etAgpwd = ViewBindings.findChildViewById(rootView, id);
      if (etAgpwd == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_pwd;
      View linePwd = ViewBindings.findChildViewById(rootView, id);
      if (linePwd == null) {
        break missingId;
      }

      id = R.id.line_pwd_again;
      View linePwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (linePwdAgain == null) {
        break missingId;
      }

      id = R.id.line_vericode;
      View lineVericode = ViewBindings.findChildViewById(rootView, id);
      if (lineVericode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View, because the included layout is wrapped next instead of being kept
      // as is.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs ToolbarCommonBinding.bind on the included view before the remaining lookups. Any
      // exception it throws propagates out of this bind, and the later text views are then never
      // checked.
      ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

      id = R.id.tv_go_login;
      TextView tvGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verfication_code;
      TextView tvVerficationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerficationCode == null) {
        break missingId;
      }

      // Passes binding_titleBar, not the raw titleBar view, into the titleBar field.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbEye, cbEyeAgain,
          cbUserAgreement, etAgpwd, etInputCode, etInputPhone, etPwd, ivDelete, layoutAgreement,
          linePhone, linePwd, linePwdAgain, lineVericode, binding_titleBar, tvGoLogin, tvRegister,
          tvUserAgreement, tvVerficationCode);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
