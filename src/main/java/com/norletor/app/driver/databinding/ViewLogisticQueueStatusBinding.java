/*
 * Binds the logistic queue status layout. The inflate overloads create the view tree, and bind
 * resolves nineteen required children by id: six plain Views for lines and radios, and thirteen
 * TextViews. It keeps them with the LinearLayout root in final public fields. Binding is all or
 * nothing: the first missing child ends it with a NullPointerException carrying that child's
 * resource name, so callers never see a partly filled holder.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewLogisticQueueStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as View rather than a subclass, so the only requirement at iv_line_1 is that some view
   * exists there.
   */
  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  /**
   * The radio views are also plain Views, so bind checks only that they are present, not their
   * type.
   */
  @NonNull
  public final View ivRadio1;

  @NonNull
  public final View ivRadio2;

  @NonNull
  public final View ivRadio3;

  /**
   * This and every later field must resolve to a TextView, since each is assigned straight from
   * findChildViewById into a TextView variable.
   */
  @NonNull
  public final TextView tvCurrentGo;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvQueueAsk;

  @NonNull
  public final TextView tvQueueStatus;

  @NonNull
  public final TextView tvQueueTip;

  /**
   * Two separate vehicle TextViews are bound, each under its own id; bind requires both.
   */
  @NonNull
  public final TextView tvQueueVehicle1;

  @NonNull
  public final TextView tvQueueVehicle2;

  @NonNull
  public final TextView tvQueueVehicleCount;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvVehicleNumber;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the call in bind
   * must keep this exact order; a mismatch would compile but wire the wrong views.
   */
  private ViewLogisticQueueStatusBinding(@NonNull LinearLayout rootView, @NonNull View ivLine1,
      @NonNull View ivLine2, @NonNull View ivLine3, @NonNull View ivRadio1, @NonNull View ivRadio2,
      @NonNull View ivRadio3, @NonNull TextView tvCurrentGo, @NonNull TextView tvGoodsType,
      @NonNull TextView tvGoodsWeight, @NonNull TextView tvQueueAsk, @NonNull TextView tvQueueStatus,
      @NonNull TextView tvQueueTip, @NonNull TextView tvQueueVehicle1,
      @NonNull TextView tvQueueVehicle2, @NonNull TextView tvQueueVehicleCount,
      @NonNull TextView tvStatus1, @NonNull TextView tvStatus2, @NonNull TextView tvStatus3,
      @NonNull TextView tvVehicleNumber) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivRadio1 = ivRadio1;
    this.ivRadio2 = ivRadio2;
    this.ivRadio3 = ivRadio3;
    this.tvCurrentGo = tvCurrentGo;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvQueueAsk = tvQueueAsk;
    this.tvQueueStatus = tvQueueStatus;
    this.tvQueueTip = tvQueueTip;
    this.tvQueueVehicle1 = tvQueueVehicle1;
    this.tvQueueVehicle2 = tvQueueVehicle2;
    this.tvQueueVehicleCount = tvQueueVehicleCount;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvVehicleNumber = tvVehicleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticQueueStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticQueueStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is the layout root, which bind needs in
    // order to cast it and search its children.
    View root = inflater.inflate(R.layout.view_logistic_queue_status, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticQueueStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. For example, if iv_line_1 is present but iv_line_2 and
      // tv_queue_tip are both missing, id holds R.id.iv_line_2 when the block exits, and
      // tv_queue_tip is never checked.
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

      id = R.id.tv_current_go;
      TextView tvCurrentGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGo == null) {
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

      // The queue TextViews from tv_queue_ask through tv_queue_vehicle_count are checked after the
      // goods fields and before the status fields.
      id = R.id.tv_queue_ask;
      TextView tvQueueAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueAsk == null) {
        break missingId;
      }

      id = R.id.tv_queue_status;
      TextView tvQueueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueStatus == null) {
        break missingId;
      }

      id = R.id.tv_queue_tip;
      TextView tvQueueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueTip == null) {
        break missingId;
      }

      id = R.id.tv_queue_vehicle_1;
      TextView tvQueueVehicle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueVehicle1 == null) {
        break missingId;
      }

      id = R.id.tv_queue_vehicle_2;
      TextView tvQueueVehicle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueVehicle2 == null) {
        break missingId;
      }

      id = R.id.tv_queue_vehicle_count;
      TextView tvQueueVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueVehicleCount == null) {
        break missingId;
      }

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

      // This is the last lookup. Reaching the return below means all nineteen children were found.
      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different root throws
      // ClassCastException. The arguments follow the constructor's parameter order.
      return new ViewLogisticQueueStatusBinding((LinearLayout) rootView, ivLine1, ivLine2, ivLine3,
          ivRadio1, ivRadio2, ivRadio3, tvCurrentGo, tvGoodsType, tvGoodsWeight, tvQueueAsk,
          tvQueueStatus, tvQueueTip, tvQueueVehicle1, tvQueueVehicle2, tvQueueVehicleCount,
          tvStatus1, tvStatus2, tvStatus3, tvVehicleNumber);
    }
    // Turns the id of the first missing view into its resource entry name, so the error message
    // identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
