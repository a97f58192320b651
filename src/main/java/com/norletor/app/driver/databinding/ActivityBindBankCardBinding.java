/*
 * Binds the views of the bank-card layout to typed fields so calling code can reach them without
 * its own lookups. Either inflate overload builds R.layout.activity_bind_bank_card and hands the
 * root to bind. bind finds all 24 child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any lookup comes back empty, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is set. The root
 * view must be a LinearLayout, because bind casts it to one.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindCardComplete;

  @NonNull
  public final TextView etBankAccount;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCardholderName;

  @NonNull
  public final EditText etOpenBankName;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final LinearLayout llBindCardComplete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBankAccount;

  @NonNull
  public final RelativeLayout rlBankCard;

  @NonNull
  public final RelativeLayout rlCardholderName;

  @NonNull
  public final RelativeLayout rlOpenBankName;

  @NonNull
  public final RelativeLayout rlPhoneNo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart0;

  @NonNull
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStart11;

  @NonNull
  public final TextView tvStart3;

  @NonNull
  public final TextView tvStart33;

  @NonNull
  public final TextView tvStart4;

  @NonNull
  public final TextView tvStart44;

  @NonNull
  public final TextView tvStart5;

  @NonNull
  public final TextView tvStart55;

  @NonNull
  public final TextView tvSubmintAtonce;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself does no checks and only stores the references.
   */
  private ActivityBindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBindCardComplete, @NonNull TextView etBankAccount,
      @NonNull EditText etBankCard, @NonNull EditText etCardholderName,
      @NonNull EditText etOpenBankName, @NonNull EditText etPhoneNo,
      @NonNull LinearLayout llBindCardComplete, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBankAccount, @NonNull RelativeLayout rlBankCard,
      @NonNull RelativeLayout rlCardholderName, @NonNull RelativeLayout rlOpenBankName,
      @NonNull RelativeLayout rlPhoneNo, @NonNull TextView tvStart, @NonNull TextView tvStart0,
      @NonNull TextView tvStart1, @NonNull TextView tvStart11, @NonNull TextView tvStart3,
      @NonNull TextView tvStart33, @NonNull TextView tvStart4, @NonNull TextView tvStart44,
      @NonNull TextView tvStart5, @NonNull TextView tvStart55,
      @NonNull TextView tvSubmintAtonce) {
    this.rootView = rootView;
    this.btnBindCardComplete = btnBindCardComplete;
    this.etBankAccount = etBankAccount;
    this.etBankCard = etBankCard;
    this.etCardholderName = etCardholderName;
    this.etOpenBankName = etOpenBankName;
    this.etPhoneNo = etPhoneNo;
    this.llBindCardComplete = llBindCardComplete;
    this.llContent = llContent;
    this.rlBankAccount = rlBankAccount;
    this.rlBankCard = rlBankCard;
    this.rlCardholderName = rlCardholderName;
    this.rlOpenBankName = rlOpenBankName;
    this.rlPhoneNo = rlPhoneNo;
    this.tvStart = tvStart;
    this.tvStart0 = tvStart0;
    this.tvStart1 = tvStart1;
    this.tvStart11 = tvStart11;
    this.tvStart3 = tvStart3;
    this.tvStart33 = tvStart33;
    this.tvStart4 = tvStart4;
    this.tvStart44 = tvStart44;
    this.tvStart5 = tvStart5;
    this.tvStart55 = tvStart55;
    this.tvSubmintAtonce = tvSubmintAtonce;
  }

  /**
   * Returns the LinearLayout given to bind; the covariant return type lets callers use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the layout's root element are not turned into
   * layout params until some container adds the root.
   */
  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the returned view stays the inflated root rather than parent; attaching then
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in the order the fields are declared and stops at the
   * first one it cannot find. A root that is not a LinearLayout fails at the cast with
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels and variables are separate namespaces. If tv_start3 and
    // tv_submint_atonce are both absent, the break at tv_start3 comes first, so only that id is
    // reported.
    missingId: {
      id = R.id.btn_bind_card_complete;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the variable's type, so a view of another class with this id throws ClassCastException
      // instead.
      Button btnBindCardComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnBindCardComplete == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      // Typed as TextView, unlike the EditText lookups around it, so any TextView subclass under
      // et_bank_account is accepted.
      TextView etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_cardholder_name;
      EditText etCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (etCardholderName == null) {
        break missingId;
      }

      id = R.id.et_open_bank_name;
      EditText etOpenBankName = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBankName == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.ll_bind_card_complete;
      LinearLayout llBindCardComplete = ViewBindings.findChildViewById(rootView, id);
      if (llBindCardComplete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_bank_account;
      RelativeLayout rlBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlBankAccount == null) {
        break missingId;
      }

      id = R.id.rl_bank_card;
      RelativeLayout rlBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBankCard == null) {
        break missingId;
      }

      id = R.id.rl_cardholder_name;
      RelativeLayout rlCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (rlCardholderName == null) {
        break missingId;
      }

      id = R.id.rl_open_bank_name;
      RelativeLayout rlOpenBankName = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenBankName == null) {
        break missingId;
      }

      id = R.id.rl_phone_no;
      RelativeLayout rlPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneNo == null) {
        break missingId;
      }

      // The ten tv_start lookups run as tv_start, tv_start0, tv_start1, tv_start11, tv_start3,
      // tv_start33, tv_start4, tv_start44, tv_start5, tv_start55, matching the field order rather
      // than numeric order.
      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start0;
      TextView tvStart0 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart0 == null) {
        break missingId;
      }

      id = R.id.tv_start1;
      TextView tvStart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart1 == null) {
        break missingId;
      }

      id = R.id.tv_start11;
      TextView tvStart11 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart11 == null) {
        break missingId;
      }

      id = R.id.tv_start3;
      TextView tvStart3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart3 == null) {
        break missingId;
      }

      id = R.id.tv_start33;
      TextView tvStart33 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart33 == null) {
        break missingId;
      }

      id = R.id.tv_start4;
      TextView tvStart4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart4 == null) {
        break missingId;
      }

      id = R.id.tv_start44;
      TextView tvStart44 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart44 == null) {
        break missingId;
      }

      id = R.id.tv_start5;
      TextView tvStart5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart5 == null) {
        break missingId;
      }

      id = R.id.tv_start55;
      TextView tvStart55 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart55 == null) {
        break missingId;
      }

      id = R.id.tv_submint_atonce;
      TextView tvSubmintAtonce = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmintAtonce == null) {
        break missingId;
      }

      return new ActivityBindBankCardBinding((LinearLayout) rootView, btnBindCardComplete,
          etBankAccount, etBankCard, etCardholderName, etOpenBankName, etPhoneNo,
          llBindCardComplete, llContent, rlBankAccount, rlBankCard, rlCardholderName,
          rlOpenBankName, rlPhoneNo, tvStart, tvStart0, tvStart1, tvStart11, tvStart3, tvStart33,
          tvStart4, tvStart44, tvStart5, tvStart55, tvSubmintAtonce);
    }
    // id holds the first missing view's id. getResourceName turns it into a name of the form
    // package:id/entry, for example ending in id/tv_start3, so the message names the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown although nothing null was dereferenced; callers that catch it find the missing view's
    // name in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
