/*
 * Gives typed access to the activity_apply_pingan_withdraw layout: an amount EditText, a bank-card
 * chooser row, an rlMyBankAll container, a bank-name text and a tvSubmint text. Inflation feeds
 * bind, which resolves five children by id and throws as soon as one is missing, naming that
 * view's resource. Only after all five are found is the immutable binding built, and getRoot
 * returns the LinearLayout root.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityApplyPinganWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llChooseBankCard;

  @NonNull
  public final RelativeLayout rlMyBankAll;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSubmint;

  private ActivityApplyPinganWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull LinearLayout llChooseBankCard,
      @NonNull RelativeLayout rlMyBankAll, @NonNull TextView tvBankName,
      @NonNull TextView tvSubmint) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.llChooseBankCard = llChooseBankCard;
    this.rlMyBankAll = rlMyBankAll;
    this.tvBankName = tvBankName;
    this.tvSubmint = tvSubmint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPinganWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPinganWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here whatever the caller asked, so the returned View is
    // always the layout root; attaching happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_apply_pingan_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPinganWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The order of lookups decides which id is reported when more than one is absent: with
    // et_amount present but ll_choose_bank_card and tv_submint absent, the message names
    // ll_choose_bank_card.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_choose_bank_card;
      LinearLayout llChooseBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBankCard == null) {
        break missingId;
      }

      id = R.id.rl_my_bank_all;
      RelativeLayout rlMyBankAll = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBankAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_submint;
      TextView tvSubmint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityApplyPinganWithdrawBinding((LinearLayout) rootView, etAmount,
          llChooseBankCard, rlMyBankAll, tvBankName, tvSubmint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
