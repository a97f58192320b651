/*
 * Binds the activity_confirm_pwd layout, a LinearLayout root holding two EditText fields and a
 * TextView, to typed fields. Both inflate methods end in bind, which requires all three children
 * and throws naming the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityConfirmPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind with all three views already checked for null.
   */
  private ActivityConfirmPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText confirmPwd,
      @NonNull EditText etPwd, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.confirmPwd = confirmPwd;
    this.etPwd = etPwd;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // confirm_pwd is looked up before et_pwd, so if both are absent the exception names
      // confirm_pwd.
      id = R.id.confirm_pwd;
      EditText confirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityConfirmPwdBinding((LinearLayout) rootView, confirmPwd, etPwd, tvRegister);
    }
    // getResourceName maps the id left by the failed lookup to a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
