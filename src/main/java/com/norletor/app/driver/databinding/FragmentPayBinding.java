/*
 * Binds the fragment_pay layout: a LinearLayout root with an EditText, three LinearLayout
 * containers, three RadioButtons, an included toolbar and five TextViews. inflate builds the tree
 * and passes it to bind, which looks up thirteen children in a fixed order and builds the instance
 * only when all are present. The toolbar is exposed as its own ToolbarCommonBinding, created
 * inside bind from the included view, rather than as a View. Any missing child ends binding with a
 * NullPointerException that names the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final LinearLayout llPinganPay;

  /**
   * The three RadioButtons are bound as separate fields. Nothing in this binding links them, so
   * any grouping of their checked states is left to the layout or to callers.
   */
  @NonNull
  public final RadioButton radioBalance;

  @NonNull
  public final RadioButton radioPinganPay;

  @NonNull
  public final RadioButton radioWechat;

  /**
   * Holds a nested binding, not a View. It is built by ToolbarCommonBinding.bind from the view
   * found under toolbar_common.
   */
  @NonNull
  public final ToolbarCommonBinding toolbarCommon;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives views that are already verified. The argument order must match the call at the end of
   * bind, because several parameters share a type and a swapped pair would still compile.
   */
  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull EditText editMoney,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutInput,
      @NonNull LinearLayout llPinganPay, @NonNull RadioButton radioBalance,
      @NonNull RadioButton radioPinganPay, @NonNull RadioButton radioWechat,
      @NonNull ToolbarCommonBinding toolbarCommon, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.layoutBalance = layoutBalance;
    this.layoutInput = layoutInput;
    this.llPinganPay = llPinganPay;
    this.radioBalance = radioBalance;
    this.radioPinganPay = radioPinganPay;
    this.radioWechat = radioWechat;
    this.toolbarCommon = toolbarCommon;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The inflate call above only uses it
      // for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run top to bottom, so the first missing id in this order is the one reported, even
      // if later ones are also absent.
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.ll_pingan_pay;
      LinearLayout llPinganPay = ViewBindings.findChildViewById(rootView, id);
      if (llPinganPay == null) {
        break missingId;
      }

      id = R.id.radio_balance;
      RadioButton radioBalance = ViewBindings.findChildViewById(rootView, id);
      if (radioBalance == null) {
        break missingId;
      }

      id = R.id.radio_pingan_pay;
      RadioButton radioPinganPay = ViewBindings.findChildViewById(rootView, id);
      if (radioPinganPay == null) {
        break missingId;
      }

      id = R.id.radio_wechat;
      RadioButton radioWechat = ViewBindings.findChildViewById(rootView, id);
      if (radioWechat == null) {
        break missingId;
      }

      id = R.id.toolbar_common;
      // Fetched as a plain View because the included layout is bound separately. Its type is not
      // checked at this point.
      View toolbarCommon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommon == null) {
        break missingId;
      }
      // Bound right away, before tv_balance and the later ids are looked up, so the nested
      // binding's own lookups run in the middle of this sequence.
      ToolbarCommonBinding binding_toolbarCommon = ToolbarCommonBinding.bind(toolbarCommon);

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // binding_toolbarCommon is passed here instead of the raw toolbar View, to match the
      // ToolbarCommonBinding parameter.
      return new FragmentPayBinding((LinearLayout) rootView, editMoney, layoutBalance, layoutInput,
          llPinganPay, radioBalance, radioPinganPay, radioWechat, binding_toolbarCommon, tvBalance,
          tvConfirm, tvMoney, tvMoneyTip, tvTips);
    }
    // Example: if radio_wechat is absent, id still holds R.id.radio_wechat and the message ends
    // with :id/radio_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
