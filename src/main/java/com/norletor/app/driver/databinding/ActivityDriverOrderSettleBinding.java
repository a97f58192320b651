/*
 * Binds the activity_driver_order_settle layout: a LinearLayout root holding one LinearLayout
 * (layoutGoodsDetail), two RecyclerViews, thirteen TextViews and two plain Views. inflate builds
 * the tree and passes the root to bind, which finds each of the eighteen children by ID one after
 * another and constructs the holder only once all are present. The first ID not found in that
 * order ends the search and is reported in a NullPointerException, and views after it are never
 * looked up. All fields are final and set once by the private constructor, so a holder refers to
 * views found under a single root.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityDriverOrderSettleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutGoodsDetail;

  public final RecyclerView recyclerDeduction;

  public final RecyclerView recyclerPhoto;

  public final TextView tvDownload;

  public final TextView tvDriverName;

  public final TextView tvEnd;

  public final TextView tvFee;

  public final TextView tvGoodsType;

  public final TextView tvNumberPlate;

  public final TextView tvOrderId;

  public final TextView tvPrice;

  public final TextView tvSettleDun;

  public final TextView tvSettlePrice;

  public final TextView tvStart;

  public final TextView tvUpload;

  public final TextView tvVehicleLength;

  /**
   * Typed as plain View, so the view_line_1 and view_line_2 lookups accept a view of any class.
   */
  public final View viewLine1;

  public final View viewLine2;

  /**
   * Parameters follow the order in which bind looks the views up; each argument is non-null
   * because bind only calls this after every lookup has succeeded.
   */
  private ActivityDriverOrderSettleBinding(LinearLayout rootView, LinearLayout layoutGoodsDetail,
      RecyclerView recyclerDeduction, RecyclerView recyclerPhoto, TextView tvDownload,
      TextView tvDriverName, TextView tvEnd, TextView tvFee, TextView tvGoodsType,
      TextView tvNumberPlate, TextView tvOrderId, TextView tvPrice, TextView tvSettleDun,
      TextView tvSettlePrice, TextView tvStart, TextView tvUpload, TextView tvVehicleLength,
      View viewLine1, View viewLine2) {
    this.rootView = rootView;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.recyclerDeduction = recyclerDeduction;
    this.recyclerPhoto = recyclerPhoto;
    this.tvDownload = tvDownload;
    this.tvDriverName = tvDriverName;
    this.tvEnd = tvEnd;
    this.tvFee = tvFee;
    this.tvGoodsType = tvGoodsType;
    this.tvNumberPlate = tvNumberPlate;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvSettleDun = tvSettleDun;
    this.tvSettlePrice = tvSettlePrice;
    this.tvStart = tvStart;
    this.tvUpload = tvUpload;
    this.tvVehicleLength = tvVehicleLength;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDriverOrderSettleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDriverOrderSettleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached; if attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_driver_order_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDriverOrderSettleBinding bind(View rootView) {
    int id;
    missingId: {
      // The first lookup; from here on, id always holds the ID of the lookup in progress, which is
      // what the failure path reports.
      id = R.id.layout_goods_detail;
      // The result is assigned to a LinearLayout, so a view with this ID of another class throws
      // ClassCastException at this line rather than reaching the null check.
      LinearLayout layoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.recycler_deduction;
      RecyclerView recyclerDeduction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeduction == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_number_plate;
      TextView tvNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_settle_dun;
      TextView tvSettleDun = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleDun == null) {
        break missingId;
      }

      id = R.id.tv_settle_price;
      TextView tvSettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlePrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      // These two lookups can fail only by absence, not by type, since any View matches.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // All eighteen lookups have passed; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityDriverOrderSettleBinding((LinearLayout) rootView, layoutGoodsDetail,
          recyclerDeduction, recyclerPhoto, tvDownload, tvDriverName, tvEnd, tvFee, tvGoodsType,
          tvNumberPlate, tvOrderId, tvPrice, tvSettleDun, tvSettlePrice, tvStart, tvUpload,
          tvVehicleLength, viewLine1, viewLine2);
    }
    // id still holds the failed ID; e.g. if tv_end is found but tv_fee is not, the message names
    // tv_fee and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
