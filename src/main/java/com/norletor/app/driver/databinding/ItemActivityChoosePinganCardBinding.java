/*
 * Binds the item_activity_choose_pingan_card layout: a RelativeLayout root, which also serves as
 * cardBank, plus a ck_account ImageView and a tv_bank_name TextView. bind casts the root first and
 * then looks up the two children in that order, building the binding only when both exist. inflate
 * inflates the layout and passes its root to bind.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemActivityChoosePinganCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardBank;

  @NonNull
  public final ImageView ckAccount;

  @NonNull
  public final TextView tvBankName;

  private ItemActivityChoosePinganCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardBank, @NonNull ImageView ckAccount,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.ckAccount = ckAccount;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityChoosePinganCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityChoosePinganCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_choose_pingan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityChoosePinganCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before id is assigned, yet every break below follows an assignment, so the
      // error path always has an ID to report; a root of the wrong type throws ClassCastException
      // here instead.
      RelativeLayout cardBank = (RelativeLayout) rootView;

      id = R.id.ck_account;
      ImageView ckAccount = ViewBindings.findChildViewById(rootView, id);
      if (ckAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Passes the same RelativeLayout twice, once as the root and once as cardBank.
      return new ItemActivityChoosePinganCardBinding((RelativeLayout) rootView, cardBank, ckAccount,
          tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
