/*
 * Typed view holder for the activity_apply_withdraw layout, covering an amount field, a bank
 * image, bank code and name texts, the llMyBankAll and rlMyBankAll containers, a chooser row and a
 * tvSubmint text. inflate builds the tree and calls bind, which resolves eight children by id.
 * bind throws a NullPointerException naming the first missing child, and otherwise builds an
 * immutable binding whose getRoot is the top LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityApplyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBankImg;

  @NonNull
  public final LinearLayout llChooseBankCard;

  /**
   * Looked up separately from rlMyBankAll; both ids must exist, and because their types differ
   * they are necessarily distinct views.
   */
  @NonNull
  public final LinearLayout llMyBankAll;

  @NonNull
  public final RelativeLayout rlMyBankAll;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSubmint;

  private ActivityApplyWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivBankImg, @NonNull LinearLayout llChooseBankCard,
      @NonNull LinearLayout llMyBankAll, @NonNull RelativeLayout rlMyBankAll,
      @NonNull TextView tvBankCode, @NonNull TextView tvBankName, @NonNull TextView tvSubmint) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivBankImg = ivBankImg;
    this.llChooseBankCard = llChooseBankCard;
    this.llMyBankAll = llMyBankAll;
    this.rlMyBankAll = rlMyBankAll;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
    this.tvSubmint = tvSubmint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns this layout's root for
    // bind; the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyWithdrawBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks run in field order; for example, if iv_bank_img and tv_bank_code are both missing,
    // the message names iv_bank_img because its break comes first.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_bank_img;
      ImageView ivBankImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBankImg == null) {
        break missingId;
      }

      id = R.id.ll_choose_bank_card;
      LinearLayout llChooseBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBankCard == null) {
        break missingId;
      }

      id = R.id.ll_my_bank_all;
      LinearLayout llMyBankAll = ViewBindings.findChildViewById(rootView, id);
      if (llMyBankAll == null) {
        break missingId;
      }

      id = R.id.rl_my_bank_all;
      RelativeLayout rlMyBankAll = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBankAll == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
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

      // Reached only when all eight views were found; the root cast throws ClassCastException for
      // a root that is not a LinearLayout.
      return new ActivityApplyWithdrawBinding((LinearLayout) rootView, etAmount, ivBankImg,
          llChooseBankCard, llMyBankAll, rlMyBankAll, tvBankCode, tvBankName, tvSubmint);
    }
    // id still holds the lookup that broke out of the block; getResourceName yields its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
