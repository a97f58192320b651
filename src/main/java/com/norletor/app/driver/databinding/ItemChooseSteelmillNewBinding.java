/*
 * Wraps the item_choose_steelmill_new layout, whose root is a RelativeLayout. It holds three typed
 * fields: a CheckBox under ID ck_account, a TextView under tv_company, and rlChooseStelmill, which
 * is the root itself. inflate creates the tree and calls bind. bind looks up only the two children
 * and throws with the resource name of the first one missing.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemChooseSteelmillNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, so the element with ID ck_account in this layout must be a CheckBox or a
   * subclass of it. A different widget type makes bind throw a ClassCastException.
   */
  @NonNull
  public final CheckBox ckAccount;

  @NonNull
  public final RelativeLayout rlChooseStelmill;

  @NonNull
  public final TextView tvCompany;

  private ItemChooseSteelmillNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckAccount, @NonNull RelativeLayout rlChooseStelmill,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ckAccount = ckAccount;
    this.rlChooseStelmill = rlChooseStelmill;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSteelmillNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSteelmillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The addView below attaches the root only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_choose_steelmill_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSteelmillNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets either failed lookup jump to the shared error path with id still set
    // to the ID that failed.
    missingId: {
      id = R.id.ck_account;
      CheckBox ckAccount = ViewBindings.findChildViewById(rootView, id);
      if (ckAccount == null) {
        break missingId;
      }

      // rlChooseStelmill is the root cast to RelativeLayout, not a looked-up child. It is the same
      // object getRoot() returns.
      RelativeLayout rlChooseStelmill = (RelativeLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      return new ItemChooseSteelmillNewBinding((RelativeLayout) rootView, ckAccount,
          rlChooseStelmill, tvCompany);
    }
    // Reached only after a break, so id holds the ID of the missing view. Its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
