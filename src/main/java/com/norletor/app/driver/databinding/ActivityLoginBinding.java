/*
 * Turns the activity_login view tree into one object with a typed field per child view. inflate
 * builds the tree and passes it to bind. bind looks up each child id in turn: when all are found
 * it calls the private constructor, otherwise it throws a NullPointerException naming the first id
 * it could not find. Callers may also skip inflate and call bind on a tree they inflated
 * themselves. The title bar is found as a plain view and then wrapped by
 * ToolbarCommonBinding.bind. The object's only state is final public fields, set once by the
 * constructor.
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

/**
 * Binding for activity_login (the sign-in page; titleBar is the included toolbar_common). All 12
 * views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final CheckBox cbUserAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Binding of the included toolbar_common layout, not a plain view.
   */
  @NonNull
  public final ToolbarCommonBinding titleBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private, so bind is the only way to build an instance. bind reaches this call only after every
   * id lookup has returned a view, so the constructor just stores the references without checks.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbEye,
      @NonNull CheckBox cbUserAgreement, @NonNull EditText etAccount, @NonNull EditText etPwd,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layoutAgreement, @NonNull View line1,
      @NonNull View line2, @NonNull ToolbarCommonBinding titleBar, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLogin, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cbEye = cbEye;
    this.cbUserAgreement = cbUserAgreement;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.layoutAgreement = layoutAgreement;
    this.line1 = line1;
    this.line2 = line2;
    this.titleBar = titleBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  /**
   * Returns the root stored at construction, which is the same view that was passed to bind. The
   * return type narrows the interface's View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With no parent, the inflater builds
   * no layout params for the root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false stops
    // it from attaching, because attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return inside it. The two
    // lines after the block therefore run only when a view is missing.
    missingId: {
      id = R.id.cb_eye;
      CheckBox cbEye = ViewBindings.findChildViewById(rootView, id);
      if (cbEye == null) {
        break missingId;
      }

      id = R.id.cb_user_agreement;
      CheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      // title_bar is the root of an included layout, so it is looked up as a plain View and must
      // carry this id. Its own children are resolved by ToolbarCommonBinding.bind, not here.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have passed.
      return new ActivityLoginBinding((LinearLayout) rootView, cbEye, cbUserAgreement, etAccount,
          etPwd, ivDelete, layoutAgreement, line1, line2, binding_titleBar, tvForgetPwd, tvLogin,
          tvUserAgreement);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a layout
    // without the password field fails with a message ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked exception, not a null return. A caller therefore gets either a fully
    // populated binding or an exception at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
