/*
 * Binds a form layout with a LinearLayout root: four EditTexts for phone, code and two passwords,
 * three CheckBoxes, four plain Views, four TextViews and an included toolbar. inflate builds the
 * tree and bind resolves seventeen children by ID in a fixed order, stopping at the first absent
 * one with a NullPointerException naming it. The toolbar is found as a plain View and then wrapped
 * by ToolbarCommonBinding.bind, so titleBar holds a binding and not a view.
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

/**
 * 修改密码第一步填写界面
 */
public final class ActivityUpdateRetrieveStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbEyeAgain;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout layoutAgreement;

  /**
   * line1 to line4 are typed only as View, so bind accepts a view of any class under these IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Holds the result of ToolbarCommonBinding.bind on the view with ID title_bar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVerficationCode;

  /**
   * Private, so the only way in is bind, which supplies the root plus all seventeen resolved
   * children.
   */
  private ActivityUpdateRetrieveStep1Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEye, @NonNull CheckBox cbEyeAgain, @NonNull CheckBox cbUserAgreement,
      @NonNull EditText confirmPwd, @NonNull EditText etInputCode, @NonNull EditText etInputPhone,
      @NonNull EditText etPwd, @NonNull LinearLayout layoutAgreement, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull ToolbarCommonBinding titleBar, @NonNull TextView tvDescription,
      @NonNull TextView tvNext, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVerficationCode) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cbEyeAgain = cbEyeAgain;
    this.cbUserAgreement = cbUserAgreement;
    this.confirmPwd = confirmPwd;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.etPwd = etPwd;
    this.layoutAgreement = layoutAgreement;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVerficationCode = tvVerficationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRetrieveStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so no container layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRetrieveStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. The addView below does the attaching and throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_update_retrieve_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRetrieveStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, so a break leaves id pointing at the first ID that had
    // no view.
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

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.confirm_pwd;
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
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

      id = R.id.layout_agreement;
      LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.title_bar;
      // Found as a plain View because only its presence is checked here. Its inner views are
      // resolved by the nested bind on the next line.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_description is searched, so any failure inside this nested bind surfaces
      // ahead of a missing tv_description or later view.
      ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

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

      // Reached only after all seventeen IDs resolved and the toolbar binding was built.
      return new ActivityUpdateRetrieveStep1Binding((LinearLayout) rootView, cbEye, cbEyeAgain,
          cbUserAgreement, confirmPwd, etInputCode, etInputPhone, etPwd, layoutAgreement, line1,
          line2, line3, line4, binding_titleBar, tvDescription, tvNext, tvUserAgreement,
          tvVerficationCode);
    }
    // For example, if line3 is missing, cb_eye through line2 pass and id is R.id.line3. The
    // message names line3, and title_bar and every later ID go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
