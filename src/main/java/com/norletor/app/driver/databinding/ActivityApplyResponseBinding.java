/*
 * Maps the activity_apply_response layout onto typed fields: a save button and, for each of
 * address, amount, description, price and time, an et-prefixed view, an ll-prefixed LinearLayout
 * and a tv-prefixed TextView. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each child by id in declaration order and either throws a NullPointerException
 * naming the first missing id or returns a binding holding all of them. getRoot exposes the
 * LinearLayout that the fields were found under.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Instances are immutable, and all sixteen child fields are non-null, because bind constructs one
 * only after every lookup succeeds.
 */
public final class ActivityApplyResponseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Unlike etAmount, etDescription and etPrice, this field and etTime are declared as TextView, so
   * EditText methods need a cast; bind looks them up with the same declared type.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, which keeps the non-null guarantee on each argument.
   */
  private ActivityApplyResponseBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView etAddress, @NonNull EditText etAmount, @NonNull EditText etDescription,
      @NonNull EditText etPrice, @NonNull TextView etTime, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime, @NonNull TextView tvAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.etTime = etTime;
    this.llAddress = llAddress;
    this.llAmount = llAmount;
    this.llDescription = llDescription;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is this layout's own top view; the manual
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root that failed to bind stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyResponseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Sixteen lookups run in declaration order, and the first null one ends the block; with both
    // et_price and tv_time absent, only et_price is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_time;
      TextView etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityApplyResponseBinding((LinearLayout) rootView, btnSave, etAddress, etAmount,
          etDescription, etPrice, etTime, llAddress, llAmount, llDescription, llPrice, llTime,
          tvAddress, tvAmount, tvDescription, tvPrice, tvTime);
    }
    // This line is reachable only through a break, so id is the last id assigned, which is the
    // failed lookup; getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
