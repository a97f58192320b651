/*
 * Gives typed access to the seventeen required views of the red-envelope layout, whose root is a
 * LinearLayout. These are three EditText inputs, two ImageViews, three LinearLayout containers, a
 * RecyclerView and eight TextViews. The inflate overloads create the tree and delegate to bind,
 * which resolves every id in declaration order and constructs the binding only when all seventeen
 * are found. A single missing id aborts construction with a NullPointerException carrying that
 * view's resource name, so a partially filled binding is never returned. The references are final
 * and are not refreshed if the view tree later changes.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class FragmentSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editCount;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutSelectUser;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it, so the caller must supply those before it can show items.
   */
  @NonNull
  public final RecyclerView rcyUser;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvSendRedEnvelope;

  /**
   * Private, so an instance can only be obtained through bind or inflate, which ensure every
   * argument is a non-null view from the same tree.
   */
  private FragmentSendRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editCount, @NonNull EditText editMoney,
      @NonNull ImageView ivAdd, @NonNull ImageView ivFace, @NonNull LinearLayout layoutChange,
      @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutSelectUser,
      @NonNull RecyclerView rcyUser, @NonNull TextView tvAll, @NonNull TextView tvChangeTip,
      @NonNull TextView tvChangeType, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvPin,
      @NonNull TextView tvSendRedEnvelope) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editCount = editCount;
    this.editMoney = editMoney;
    this.ivAdd = ivAdd;
    this.ivFace = ivFace;
    this.layoutChange = layoutChange;
    this.layoutCount = layoutCount;
    this.layoutSelectUser = layoutSelectUser;
    this.rcyUser = rcyUser;
    this.tvAll = tvAll;
    this.tvChangeTip = tvChangeTip;
    this.tvChangeType = tvChangeType;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPin = tvPin;
    this.tvSendRedEnvelope = tvSendRedEnvelope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent, so the root has no parent to
    // resolve its layout attributes against and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that inflate returns the layout's own root. Passing
    // true would return parent instead and break the LinearLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_send_red_envelope, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every failed lookup uses break to jump past the return, to the code that
    // reports the id last assigned.
    missingId: {
      id = R.id.edit_content;
      // findChildViewById searches beneath rootView and returns null rather than throwing when no
      // view carries this id.
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_count;
      EditText editCount = ViewBindings.findChildViewById(rootView, id);
      if (editCount == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_select_user;
      LinearLayout layoutSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectUser == null) {
        break missingId;
      }

      id = R.id.rcy_user;
      RecyclerView rcyUser = ViewBindings.findChildViewById(rootView, id);
      if (rcyUser == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_change_tip;
      TextView tvChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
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

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_send_red_envelope;
      TextView tvSendRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedEnvelope == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The argument order must match the
      // constructor's parameter list, because several adjacent parameters share a type, such as
      // the three EditTexts, and a swap would still compile.
      return new FragmentSendRedEnvelopeBinding((LinearLayout) rootView, editContent, editCount,
          editMoney, ivAdd, ivFace, layoutChange, layoutCount, layoutSelectUser, rcyUser, tvAll,
          tvChangeTip, tvChangeType, tvMoney, tvMoneyTip, tvMoneyUnit, tvPin, tvSendRedEnvelope);
    }
    // Example: if tv_pin is missing, the fifteen earlier lookups succeed and id ends as
    // R.id.tv_pin. The thrown message names that resource, and tv_send_red_envelope is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
