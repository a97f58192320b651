/*
 * Binds the item_activity_choose_card layout, whose RelativeLayout root holds a bank icon, a
 * ck_account image and two TextViews for the card and the bank name. bind resolves the children by
 * ID in the order bank_icon, ck_account, tv_bank_card, tv_bank_name and throws a
 * NullPointerException naming the first one that is absent. cardBank is not looked up but taken
 * from the root, and inflate inflates the layout and forwards its root to bind.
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

public final class ItemActivityChooseCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  /**
   * Same object as rootView and as getRoot(); see the cast in bind.
   */
  @NonNull
  public final RelativeLayout cardBank;

  @NonNull
  public final ImageView ckAccount;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvBankName;

  private ItemActivityChooseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bankIcon, @NonNull RelativeLayout cardBank, @NonNull ImageView ckAccount,
      @NonNull TextView tvBankCard, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.cardBank = cardBank;
    this.ckAccount = ckAccount;
    this.tvBankCard = tvBankCard;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityChooseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_choose_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityChooseCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that failed: if
    // tv_bank_card is missing, the later tv_bank_name lookup never runs and the message names
    // tv_bank_card.
    missingId: {
      id = R.id.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      // No search here: the root is cast, so cardBank is present whenever bind gets this far and
      // can never trigger the missing-view error.
      RelativeLayout cardBank = (RelativeLayout) rootView;

      id = R.id.ck_account;
      ImageView ckAccount = ViewBindings.findChildViewById(rootView, id);
      if (ckAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_card;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new ItemActivityChooseCardBinding((RelativeLayout) rootView, bankIcon, cardBank,
          ckAccount, tvBankCard, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
