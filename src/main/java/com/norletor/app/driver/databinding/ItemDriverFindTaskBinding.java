/*
 * Gives typed access to the nineteen child views of the item_driver_find_task layout, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind. Bind
 * looks up every child in a fixed order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first absent id. Callers then read or change the views
 * through the public final fields, and getRoot gives the tree's top for placing in a list or
 * parent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * The constructor is private, so instances come only from bind, and every view field is non-null
 * once an instance exists.
 */
public final class ItemDriverFindTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout layoutGoodsDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutStartEnd;

  /**
   * Declared as plain View, so whatever view type the layout gives R.id.line is accepted, but
   * callers get only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGotoDetail;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceUn;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Bound from R.id.view_line_1; viewLine2 likewise comes from R.id.view_line_2.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores each argument unchanged with no checks of its own; non-null values come from bind's
   * lookups.
   */
  private ItemDriverFindTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutGoodsDetail, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutStartEnd, @NonNull View line, @NonNull TextView tvDistance,
      @NonNull TextView tvEnd, @NonNull TextView tvGoodsType, @NonNull TextView tvGotoDetail,
      @NonNull TextView tvLength, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull TextView tvPriceUn, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleType, @NonNull TextView tvWeight, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.layoutPrice = layoutPrice;
    this.layoutStartEnd = layoutStartEnd;
    this.line = line;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvGoodsType = tvGoodsType;
    this.tvGotoDetail = tvGotoDetail;
    this.tvLength = tvLength;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceUn = tvPriceUn;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvVehicleType = tvVehicleType;
    this.tvWeight = tvWeight;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverFindTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams until the
    // view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverFindTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the item root that bind expects, while a non-null parent still
    // provides matching layout params.
    View root = inflater.inflate(R.layout.item_driver_find_task, parent, false);
    // Attaching goes through addView, so attachToParent true with a null parent fails here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverFindTaskBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides only which id gets reported when several are absent; all nineteen
    // must exist for the return to be reached.
    missingId: {
      id = R.id.iv_type;
      // The lookup's result is cast to the variable's type, so a view with this id that is not an
      // ImageView throws ClassCastException here, not the missing-view error.
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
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

      id = R.id.line;
      // Typed as View, so any view kind with id line passes; only its absence ends the block.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_goto_detail;
      TextView tvGotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetail == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_un;
      TextView tvPriceUn = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUn == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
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

      // Fails with ClassCastException if the root handed to bind is not a RelativeLayout, even
      // when all children were found.
      return new ItemDriverFindTaskBinding((RelativeLayout) rootView, ivType, layoutGoodsDetail,
          layoutPrice, layoutStartEnd, line, tvDistance, tvEnd, tvGoodsType, tvGotoDetail,
          tvLength, tvPrice, tvPriceTip, tvPriceUn, tvStart, tvTime, tvVehicleType, tvWeight,
          viewLine1, viewLine2);
    }
    // Id still holds the last id tried, for example R.id.tv_weight if only that view is absent,
    // and getResourceName turns it into a full package:id/tv_weight form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
