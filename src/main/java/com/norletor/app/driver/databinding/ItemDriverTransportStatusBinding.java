/*
 * Gives typed access to the twenty-six child views of the item_driver_transport_status layout,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout and hand its root to
 * bind. Bind resolves every child id in a fixed order and calls the private constructor only when
 * all are found, so a partial binding never exists. A missing child ends the lookup with a
 * NullPointerException naming that id. Callers then work with the views through the public final
 * fields and place getRoot in a list or parent.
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

/**
 * Instances are immutable after construction; all fields are final and set only from bind's
 * results.
 */
public final class ItemDriverTransportStatusBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the layout may use any view kind under R.id.bottom_line; only View methods
   * are available to callers.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The layout* fields are LinearLayouts, so a view with one of these ids of another type fails
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutBottomAction;

  @NonNull
  public final LinearLayout layoutGoodsDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutStartEnd;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDownloadTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePost;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadTime;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Bound from R.id.view_line_1, and viewLine2 from R.id.view_line_2; both are typed View like
   * bottomLine.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Argument order must match the call in bind exactly, since many parameters share the TextView
   * type and a swap would still compile.
   */
  private ItemDriverTransportStatusBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull LinearLayout layoutBottomAction,
      @NonNull LinearLayout layoutGoodsDetail, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutStartEnd, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight, @NonNull TextView tvCallPhone, @NonNull TextView tvCompany,
      @NonNull TextView tvCopy, @NonNull TextView tvDistance, @NonNull TextView tvDownloadTime,
      @NonNull TextView tvEnd, @NonNull TextView tvGoodsType, @NonNull TextView tvOrderId,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePost, @NonNull TextView tvPriceTip,
      @NonNull TextView tvStart, @NonNull TextView tvStatus, @NonNull TextView tvType,
      @NonNull TextView tvUploadTime, @NonNull TextView tvVehicleLength,
      @NonNull TextView tvVehicleType, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.layoutPrice = layoutPrice;
    this.layoutStartEnd = layoutStartEnd;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCallPhone = tvCallPhone;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvDistance = tvDistance;
    this.tvDownloadTime = tvDownloadTime;
    this.tvEnd = tvEnd;
    this.tvGoodsType = tvGoodsType;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvPricePost = tvPricePost;
    this.tvPriceTip = tvPriceTip;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUploadTime = tvUploadTime;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleType = tvVehicleType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverTransportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no LayoutParams until something adds
    // the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverTransportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the LinearLayout root that bind casts, while a given parent
    // still supplies suitable layout params.
    View root = inflater.inflate(R.layout.item_driver_transport_status, parent, false);
    // AttachToParent true requires a non-null parent; otherwise addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverTransportStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // All twenty-six lookups must succeed to reach the return; their order matters only for which
    // id the error reports when several are absent.
    missingId: {
      id = R.id.bottom_line;
      // Any view kind satisfies this lookup, because the variable is typed View.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      // The lookup's result is cast to LinearLayout on assignment, so a different view type here
      // throws ClassCastException instead of breaking out.
      LinearLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.layout_goods_detail;
      LinearLayout layoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_start_end;
      LinearLayout layoutStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      // Each TextView lookup below follows the same rule: null breaks to the error, while a
      // non-TextView with the id throws ClassCastException.
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_download_time;
      TextView tvDownloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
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

      id = R.id.tv_price_post;
      TextView tvPricePost = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePost == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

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

      // The root cast fails with ClassCastException if bind is given something other than a
      // LinearLayout, after every child has already been found.
      return new ItemDriverTransportStatusBinding((LinearLayout) rootView, bottomLine,
          layoutBottomAction, layoutGoodsDetail, layoutPrice, layoutStartEnd, tvBottomLeft,
          tvBottomRight, tvCallPhone, tvCompany, tvCopy, tvDistance, tvDownloadTime, tvEnd,
          tvGoodsType, tvOrderId, tvPrice, tvPricePost, tvPriceTip, tvStart, tvStatus, tvType,
          tvUploadTime, tvVehicleLength, tvVehicleType, viewLine1, viewLine2);
    }
    // Id keeps the last value tried, for example R.id.view_line_2 if only that view is absent,
    // which getResourceName expands to a package:id/view_line_2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
