/*
 * Maps the item_logistics_manager_new layout, whose root is a CardView, to twelve typed fields:
 * subsidy label and value, a goods-detail LinearLayout, a RelativeLayout block, texts for car
 * number, cargo type and weight, destination, travel and two statuses, and a
 * LogisticQueueStatusView. The inflate overloads build the tree and hand its root to bind. bind
 * finds each child by id in declaration order and either builds the binding or throws
 * NullPointerException naming the first missing id. It shares most ids with
 * ItemLogisticsManagerBinding, but has no ll_left or top_line and adds layout_goods_detail and
 * view_queue_status.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.LogisticQueueStatusView;

public final class ItemLogisticsManagerNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to CardView, so inflating a layout with a
   * different root type fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelSubsidy;

  /**
   * Looked up under layout_goods_detail and must be a LinearLayout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout layoutGoodsDetail;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvCargoWeight;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusOnclick;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTravel;

  /**
   * A custom widget. The lookup in bind only succeeds if the view at view_queue_status is an
   * instance of this class.
   */
  @NonNull
  public final LogisticQueueStatusView viewQueueStatus;

  /**
   * Private, so instances come only from bind, which passes non-null views in declaration order.
   */
  private ItemLogisticsManagerNewBinding(@NonNull CardView rootView,
      @NonNull TextView labelSubsidy, @NonNull LinearLayout layoutGoodsDetail,
      @NonNull RelativeLayout rl1, @NonNull TextView tvCarNumber, @NonNull TextView tvCargoType,
      @NonNull TextView tvCargoWeight, @NonNull TextView tvDestination, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusOnclick, @NonNull TextView tvSubsidy, @NonNull TextView tvTravel,
      @NonNull LogisticQueueStatusView viewQueueStatus) {
    this.rootView = rootView;
    this.labelSubsidy = labelSubsidy;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.rl1 = rl1;
    this.tvCarNumber = tvCarNumber;
    this.tvCargoType = tvCargoType;
    this.tvCargoWeight = tvCargoWeight;
    this.tvDestination = tvDestination;
    this.tvStatus = tvStatus;
    this.tvStatusOnclick = tvStatusOnclick;
    this.tvSubsidy = tvSubsidy;
    this.tvTravel = tvTravel;
    this.viewQueueStatus = viewQueueStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsManagerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater. When attachToParent is true, addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_logistics_manager_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsManagerNewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Twelve lookups run in sequence. For example, a layout that has every text view but lacks
    // view_queue_status clears eleven checks and fails on the twelfth, reporting
    // view_queue_status.
    missingId: {
      id = R.id.label_subsidy;
      TextView labelSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (labelSubsidy == null) {
        break missingId;
      }

      // Second lookup, in place of ll_left. A view here that is not a LinearLayout throws
      // ClassCastException instead of being treated as missing.
      id = R.id.layout_goods_detail;
      LinearLayout layoutGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsDetail == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_cargo_weight;
      TextView tvCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoWeight == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_onclick;
      TextView tvStatusOnclick = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnclick == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.view_queue_status;
      // If the id exists but the widget is not a LogisticQueueStatusView, the assignment throws
      // ClassCastException rather than reaching the missing-id path.
      LogisticQueueStatusView viewQueueStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewQueueStatus == null) {
        break missingId;
      }

      // Casting the root to CardView happens last, so a wrong root type surfaces only after all
      // twelve children are found.
      return new ItemLogisticsManagerNewBinding((CardView) rootView, labelSubsidy,
          layoutGoodsDetail, rl1, tvCarNumber, tvCargoType, tvCargoWeight, tvDestination, tvStatus,
          tvStatusOnclick, tvSubsidy, tvTravel, viewQueueStatus);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
