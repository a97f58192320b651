/*
 * Binds the logistic queue detail top layout. inflate builds the view tree and hands the root to
 * bind. bind resolves fifteen required children by id: three line views, three radio views, a QR
 * ImageView and eight TextViews. It stores them with the LinearLayout root in final public fields.
 * Lookups run in a fixed order, and the first one that is missing throws a NullPointerException
 * naming its id, so a returned holder always has every field set.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewLogisticQueueDetialTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared only as View, so bind accepts any view type at iv_line_1. Callers needing subclass
   * methods must cast it themselves.
   */
  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  /**
   * Unlike the line and radio fields, this must be found as an ImageView. The assignment from
   * findChildViewById relies on the layout placing an ImageView at iv_qr.
   */
  @NonNull
  public final ImageView ivQr;

  /**
   * Typed as plain View like the line fields, so bind places no type requirement on iv_radio_1
   * beyond being a view.
   */
  @NonNull
  public final View ivRadio1;

  @NonNull
  public final View ivRadio2;

  @NonNull
  public final View ivRadio3;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Only bind calls this, after confirming every argument is non-null. The argument order must
   * match the call in bind exactly, because several parameters share the View and TextView types,
   * and a swap would still compile.
   */
  private ViewLogisticQueueDetialTopBinding(@NonNull LinearLayout rootView, @NonNull View ivLine1,
      @NonNull View ivLine2, @NonNull View ivLine3, @NonNull ImageView ivQr, @NonNull View ivRadio1,
      @NonNull View ivRadio2, @NonNull View ivRadio3, @NonNull TextView tvCompany,
      @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsWeight, @NonNull TextView tvStatus1,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3, @NonNull TextView tvStep,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivQr = ivQr;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivRadio3 = ivRadio3;
    this.tvCompany = tvCompany;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStep = tvStep;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticQueueDetialTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root's layout_* attributes then go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticQueueDetialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Attaching, if requested, is
    // done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_logistic_queue_detial_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticQueueDetialTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The line views are checked first, then the radio views, then iv_qr, then the TextViews.
      // For example, if iv_line_3 and tv_step are both absent, the exception names iv_line_3.
      id = R.id.iv_line_1;
      View ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line_2;
      View ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.iv_line_3;
      View ivLine3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine3 == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_radio_1;
      View ivRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio1 == null) {
        break missingId;
      }

      id = R.id.iv_radio_2;
      View ivRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio2 == null) {
        break missingId;
      }

      id = R.id.iv_radio_3;
      View ivRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio3 == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      // The three status TextViews are looked up in order 1, 2, 3, matching the order of the line
      // and radio views above.
      id = R.id.tv_status_1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status_3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Positional
      // arguments follow the same order as the lookups.
      return new ViewLogisticQueueDetialTopBinding((LinearLayout) rootView, ivLine1, ivLine2,
          ivLine3, ivQr, ivRadio1, ivRadio2, ivRadio3, tvCompany, tvGoodsType, tvGoodsWeight,
          tvStatus1, tvStatus2, tvStatus3, tvStep, tvVehicleNumber);
    }
    // getResourceName gives the package:id/entry form of the last recorded id, which makes the
    // error identify the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
