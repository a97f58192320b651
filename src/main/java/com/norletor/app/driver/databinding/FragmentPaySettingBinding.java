/*
 * Binds the fragment_pay_setting layout: a LinearLayout root with an EditText, a Switch and a
 * TextView, each exposed as a public final field. The inflate overloads build the tree and
 * delegate to bind, which checks the three ids in order and constructs the binding only when all
 * are found.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class FragmentPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name, edit_money, as FragmentPayBinding, but it is resolved only under this
   * binding's root, so each binding gets the EditText from its own tree.
   */
  @NonNull
  public final EditText editMoney;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final TextView tvChangePayPsw;

  private FragmentPaySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText editMoney,
      @NonNull Switch switchComment, @NonNull TextView tvChangePayPsw) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.switchComment = switchComment;
    this.tvChangePayPsw = tvChangePayPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout params apply, while the view stays detached
    // until the addView below.
    View root = inflater.inflate(R.layout.fragment_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      // Typed as android.widget.Switch. A view of another type under switch_comment fails at this
      // assignment with ClassCastException, not with the missing-view error.
      id = R.id.switch_comment;
      Switch switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.tv_change_pay_psw;
      TextView tvChangePayPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayPsw == null) {
        break missingId;
      }

      return new FragmentPaySettingBinding((LinearLayout) rootView, editMoney, switchComment,
          tvChangePayPsw);
    }
    // Runs only after a break, so id is the first missing one, and the exception carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
