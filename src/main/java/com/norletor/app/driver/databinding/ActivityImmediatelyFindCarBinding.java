/*
 * Binds the activity_immediately_find_car layout: seven check boxes, several text and edit fields,
 * an address row, a divider view and an included bottom bar. inflate creates the tree and passes
 * its root to bind. bind resolves the twenty-two required children in declaration order and wraps
 * the bottom bar in a BottomTextviewCircleBinding. A missing view stops the lookup and raises an
 * exception naming its id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityImmediatelyFindCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included bottom bar; its own children are reached through its fields.
   */
  @NonNull
  public final BottomTextviewCircleBinding bottomTextviewCircle;

  /**
   * The seven check boxes are separate fields, and nothing in this class groups them or links
   * their checked states.
   */
  @NonNull
  public final CheckBox cbAllPrice;

  @NonNull
  public final CheckBox cbDirectOrder;

  @NonNull
  public final CheckBox cbGrabOrder;

  @NonNull
  public final CheckBox cbMultiCar;

  @NonNull
  public final CheckBox cbNegotiatePrice;

  @NonNull
  public final CheckBox cbSingleCar;

  @NonNull
  public final CheckBox cbSinglePrice;

  /**
   * Held as a plain View, since only its presence and id are required here.
   */
  @NonNull
  public final View centerLine;

  /**
   * Typed as TextView despite the et prefix, as are etCarType, etCargoType and etStartTime; only
   * etDriverPhone, etPrice and etWeight are EditText.
   */
  @NonNull
  public final TextView etArriveTime;

  @NonNull
  public final TextView etCarType;

  @NonNull
  public final TextView etCargoType;

  @NonNull
  public final EditText etDriverPhone;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView etStartTime;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvArriveAddress;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStarCarType;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityImmediatelyFindCarBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTextviewCircleBinding bottomTextviewCircle, @NonNull CheckBox cbAllPrice,
      @NonNull CheckBox cbDirectOrder, @NonNull CheckBox cbGrabOrder, @NonNull CheckBox cbMultiCar,
      @NonNull CheckBox cbNegotiatePrice, @NonNull CheckBox cbSingleCar,
      @NonNull CheckBox cbSinglePrice, @NonNull View centerLine, @NonNull TextView etArriveTime,
      @NonNull TextView etCarType, @NonNull TextView etCargoType, @NonNull EditText etDriverPhone,
      @NonNull EditText etPrice, @NonNull TextView etStartTime, @NonNull EditText etWeight,
      @NonNull LinearLayout llAddress, @NonNull TextView tvArriveAddress,
      @NonNull TextView tvCargoType, @NonNull TextView tvPriceUnit, @NonNull TextView tvStarCarType,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.bottomTextviewCircle = bottomTextviewCircle;
    this.cbAllPrice = cbAllPrice;
    this.cbDirectOrder = cbDirectOrder;
    this.cbGrabOrder = cbGrabOrder;
    this.cbMultiCar = cbMultiCar;
    this.cbNegotiatePrice = cbNegotiatePrice;
    this.cbSingleCar = cbSingleCar;
    this.cbSinglePrice = cbSinglePrice;
    this.centerLine = centerLine;
    this.etArriveTime = etArriveTime;
    this.etCarType = etCarType;
    this.etCargoType = etCargoType;
    this.etDriverPhone = etDriverPhone;
    this.etPrice = etPrice;
    this.etStartTime = etStartTime;
    this.etWeight = etWeight;
    this.llAddress = llAddress;
    this.tvArriveAddress = tvArriveAddress;
    this.tvCargoType = tvCargoType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStarCarType = tvStarCarType;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityImmediatelyFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediatelyFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attachment, which happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_immediately_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if several views are missing, only the first in that order is
   * reported.
   */
  @NonNull
  public static ActivityImmediatelyFindCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_textview_circle;
      // Fetched as a plain View because LayoutToolbarBinding-style wrapping follows:
      // BottomTextviewCircleBinding.bind resolves the included bar, and any exception from it ends
      // this method.
      View bottomTextviewCircle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextviewCircle == null) {
        break missingId;
      }
      BottomTextviewCircleBinding binding_bottomTextviewCircle = BottomTextviewCircleBinding.bind(bottomTextviewCircle);

      id = R.id.cb_all_price;
      CheckBox cbAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbAllPrice == null) {
        break missingId;
      }

      id = R.id.cb_direct_order;
      CheckBox cbDirectOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbDirectOrder == null) {
        break missingId;
      }

      id = R.id.cb_grab_order;
      CheckBox cbGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbGrabOrder == null) {
        break missingId;
      }

      id = R.id.cb_multi_car;
      CheckBox cbMultiCar = ViewBindings.findChildViewById(rootView, id);
      if (cbMultiCar == null) {
        break missingId;
      }

      id = R.id.cb_negotiate_price;
      CheckBox cbNegotiatePrice = ViewBindings.findChildViewById(rootView, id);
      if (cbNegotiatePrice == null) {
        break missingId;
      }

      id = R.id.cb_single_car;
      CheckBox cbSingleCar = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleCar == null) {
        break missingId;
      }

      id = R.id.cb_single_price;
      CheckBox cbSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (cbSinglePrice == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.et_arrive_time;
      TextView etArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (etArriveTime == null) {
        break missingId;
      }

      id = R.id.et_car_type;
      TextView etCarType = ViewBindings.findChildViewById(rootView, id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.et_cargo_type;
      TextView etCargoType = ViewBindings.findChildViewById(rootView, id);
      if (etCargoType == null) {
        break missingId;
      }

      id = R.id.et_driver_phone;
      EditText etDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDriverPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      TextView etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address;
      TextView tvArriveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddress == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_star_car_type;
      TextView tvStarCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCarType == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; a root that is not a LinearLayout makes
      // the cast throw.
      return new ActivityImmediatelyFindCarBinding((LinearLayout) rootView,
          binding_bottomTextviewCircle, cbAllPrice, cbDirectOrder, cbGrabOrder, cbMultiCar,
          cbNegotiatePrice, cbSingleCar, cbSinglePrice, centerLine, etArriveTime, etCarType,
          etCargoType, etDriverPhone, etPrice, etStartTime, etWeight, llAddress, tvArriveAddress,
          tvCargoType, tvPriceUnit, tvStarCarType, tvStartAddress);
    }
    // Example: if cb_all_price is present but cb_direct_order is missing, id holds
    // R.id.cb_direct_order, and its resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
