/*
 * Binds the order row layout by looking up thirteen named children under a RelativeLayout root and
 * keeping them in final public fields. inflate builds the view tree and always passes it to bind.
 * bind either returns a binding with every field set or throws, so a caller never receives a
 * binding with a null field. The children are looked up in a fixed order, and the first id that
 * cannot be found is the one named in the exception.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemShoppingOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPriceCoupon;

  @NonNull
  public final LinearLayout layoutTotalPrice;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcyGoods;

  @NonNull
  public final TextView tvCancelPay;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ItemShoppingOrderBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPriceCoupon,
      @NonNull LinearLayout layoutTotalPrice, @NonNull View line,
      @NonNull RecyclerView rcyGoods, @NonNull TextView tvCancelPay, @NonNull TextView tvCoupon,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutPay = layoutPay;
    this.layoutPriceCoupon = layoutPriceCoupon;
    this.layoutTotalPrice = layoutTotalPrice;
    this.line = line;
    this.rcyGoods = rcyGoods;
    this.tvCancelPay = tvCancelPay;
    this.tvCoupon = tvCoupon;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTotalPrice = tvTotalPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout params without adding the
    // view. Attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_shopping_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingOrderBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed. For
    // example, if tv_coupon is absent, the seven lookups before it succeed, the break leaves id at
    // tv_coupon, and the exception names tv_coupon.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_price_coupon;
      LinearLayout layoutPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceCoupon == null) {
        break missingId;
      }

      id = R.id.layout_total_price;
      LinearLayout layoutTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcy_goods;
      RecyclerView rcyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcyGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel_pay;
      TextView tvCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPay == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemShoppingOrderBinding((RelativeLayout) rootView, bottomLine, layoutPay,
          layoutPriceCoupon, layoutTotalPrice, line, rcyGoods, tvCancelPay, tvCoupon, tvPay, tvPrice,
          tvTime, tvTotalPrice, tvType);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
