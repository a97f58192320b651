/*
 * Wraps the item_choose_steelmill layout, whose root is a LinearLayout, with three typed fields.
 * Only two are looked up by ID: ck_account as an ImageView and tv_company as a TextView.
 * rlChooseStelmill is the root cast to LinearLayout, so it is the same object that getRoot()
 * returns. If either lookup fails, bind throws with that view's resource name.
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

public final class ItemChooseSteelmillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView. The element with ID ck_account in this layout must be an ImageView or a
   * subclass of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView ckAccount;

  @NonNull
  public final LinearLayout rlChooseStelmill;

  @NonNull
  public final TextView tvCompany;

  private ItemChooseSteelmillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ckAccount,
      @NonNull LinearLayout rlChooseStelmill, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.ckAccount = ckAccount;
    this.rlChooseStelmill = rlChooseStelmill;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSteelmillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSteelmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_steelmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSteelmillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the two lookups, so the error path names whichever one came back
    // null first.
    missingId: {
      id = R.id.ck_account;
      ImageView ckAccount = ViewBindings.findChildViewById(rootView, id);
      if (ckAccount == null) {
        break missingId;
      }

      // No lookup here, so nothing can fail and id is left unchanged. The cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rlChooseStelmill = (LinearLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlChooseStelmill, as a field. Both name
      // the same view.
      return new ItemChooseSteelmillBinding((LinearLayout) rootView, ckAccount, rlChooseStelmill,
          tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
