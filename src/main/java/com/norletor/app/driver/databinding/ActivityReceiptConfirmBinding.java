/*
 * Holds typed references to the views of the receipt confirmation layout, so callers can reach
 * them without repeated lookups. Either inflate overload inflates
 * R.layout.activity_receipt_confirm and hands the resulting root to bind. bind finds each of the
 * 24 child views by id under that root, then passes them to the private constructor along with the
 * root cast to LinearLayout. Every reference is final and set once, so a binding always points
 * into the view tree it was bound to. If any id is not found, bind throws a NullPointerException
 * naming that id, and no binding is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Instances come only from bind, because the constructor is private; callers never build one
 * directly.
 */
public final class ActivityReceiptConfirmBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and handed out through getRoot, which returns it
   * typed as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rcyPic;

  @NonNull
  public final RecyclerView rcyReduction;

  @NonNull
  public final RelativeLayout rlReduction;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvChargeBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Typed as EditText, unlike most tv-prefixed fields here, so its text can be edited and read
   * back through this reference.
   */
  @NonNull
  public final EditText tvPriceSettle;

  @NonNull
  public final TextView tvSettleAccording;

  /**
   * Also an EditText, so read its current text when the entered value is needed.
   */
  @NonNull
  public final EditText tvSettleWeight;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightReceive;

  @NonNull
  public final TextView tvWeightSend;

  /**
   * Plain View with no narrower type, so only generic View methods are available on it.
   */
  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  private ActivityReceiptConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llDriver, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcyPic, @NonNull RecyclerView rcyReduction,
      @NonNull RelativeLayout rlReduction, @NonNull TextView tvCarNumber,
      @NonNull TextView tvChargeBack, @NonNull TextView tvConfirm, @NonNull TextView tvDriverName,
      @NonNull TextView tvEndAddress, @NonNull TextView tvFee, @NonNull TextView tvGoods,
      @NonNull TextView tvOrderNumber, @NonNull EditText tvPriceSettle,
      @NonNull TextView tvSettleAccording, @NonNull EditText tvSettleWeight,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTips, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightReceive, @NonNull TextView tvWeightSend,
      @NonNull View verticalLine1, @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llDriver = llDriver;
    this.llTop = llTop;
    this.rcyPic = rcyPic;
    this.rcyReduction = rcyReduction;
    this.rlReduction = rlReduction;
    this.tvCarNumber = tvCarNumber;
    this.tvChargeBack = tvChargeBack;
    this.tvConfirm = tvConfirm;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPriceSettle = tvPriceSettle;
    this.tvSettleAccording = tvSettleAccording;
    this.tvSettleWeight = tvSettleWeight;
    this.tvStartAddress = tvStartAddress;
    this.tvTips = tvTips;
    this.tvWeight = tvWeight;
    this.tvWeightReceive = tvWeightReceive;
    this.tvWeightSend = tvWeightSend;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Returns the same root object on every call; this is the view callers place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment, so the root's layout_
   * attributes get no parent to build layout params from.
   */
  @NonNull
  public static ActivityReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params. Passing true for
   * attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityReceiptConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root and not the
    // parent, which is what bind casts. Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_receipt_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, so when several are missing the exception names the
   * first one in that order. For example, with both ll_driver and tv_fee absent it reports
   * ll_driver. The root must be a LinearLayout, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityReceiptConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so that on a break id still holds the one that
      // failed.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcy_pic;
      RecyclerView rcyPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPic == null) {
        break missingId;
      }

      id = R.id.rcy_reduction;
      RecyclerView rcyReduction = ViewBindings.findChildViewById(rootView, id);
      if (rcyReduction == null) {
        break missingId;
      }

      id = R.id.rl_reduction;
      RelativeLayout rlReduction = ViewBindings.findChildViewById(rootView, id);
      if (rlReduction == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_charge_back;
      TextView tvChargeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_settle;
      EditText tvPriceSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSettle == null) {
        break missingId;
      }

      id = R.id.tv_settle_according;
      TextView tvSettleAccording = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleAccording == null) {
        break missingId;
      }

      id = R.id.tv_settle_weight;
      EditText tvSettleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleWeight == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_receive;
      TextView tvWeightReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightReceive == null) {
        break missingId;
      }

      id = R.id.tv_weight_send;
      TextView tvWeightSend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightSend == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view.
      return new ActivityReceiptConfirmBinding((LinearLayout) rootView, llAddress, llDriver, llTop,
          rcyPic, rcyReduction, rlReduction, tvCarNumber, tvChargeBack, tvConfirm, tvDriverName,
          tvEndAddress, tvFee, tvGoods, tvOrderNumber, tvPriceSettle, tvSettleAccording,
          tvSettleWeight, tvStartAddress, tvTips, tvWeight, tvWeightReceive, tvWeightSend,
          verticalLine1, verticalLine2);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this runs
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
