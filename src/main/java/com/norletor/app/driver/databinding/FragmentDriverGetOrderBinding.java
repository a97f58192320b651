/*
 * Wraps the fragment_driver_get_order layout so callers reach its child views through typed final
 * fields instead of their own lookups. Either inflate overload inflates the layout and passes the
 * new root to bind; callers that already hold an inflated root call bind directly. bind looks up
 * fifteen child views by id in a fixed order and builds the binding through the private
 * constructor only when every lookup succeeds. The first id not found ends the lookup with an
 * exception that names it.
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
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * views it was built with; inflating again gives a new binding over new views.
 */
public final class FragmentDriverGetOrderBinding implements ViewBinding {
  /**
   * Holds the root handed to bind and is exposed only through getRoot; because bind casts it to
   * LinearLayout, a layout whose root is another view type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutGoodsDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutStartEnd;

  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoodsTypeWeight;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to get an instance, and each argument here has already passed
   * its null check.
   */
  private FragmentDriverGetOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGoodsDetail, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutStartEnd, @NonNull LinearLayout layoutVehicle,
      @NonNull TextView tvEnd, @NonNull TextView tvGoodsTypeWeight, @NonNull TextView tvHeight,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTip, @NonNull TextView tvStart,
      @NonNull TextView tvSubmit, @NonNull TextView tvVehicle, @NonNull TextView tvVehicleType,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.layoutGoodsDetail = layoutGoodsDetail;
    this.layoutPrice = layoutPrice;
    this.layoutStartEnd = layoutStartEnd;
    this.layoutVehicle = layoutVehicle;
    this.tvEnd = tvEnd;
    this.tvGoodsTypeWeight = tvGoodsTypeWeight;
    this.tvHeight = tvHeight;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvStart = tvStart;
    this.tvSubmit = tvSubmit;
    this.tvVehicle = tvVehicle;
    this.tvVehicleType = tvVehicleType;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller places it.
   */
  @NonNull
  public static FragmentDriverGetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverGetOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params that suit it, but attachToRoot
    // stays false so the call returns the layout root itself rather than the parent; attaching is
    // done below.
    View root = inflater.inflate(R.layout.fragment_driver_get_order, parent, false);
    // With attachToParent true the parent must not be null, or addView is called on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared and reports only the first one missing; for
   * example, with both tv_price and tv_submit absent, the message names tv_price.
   */
  @NonNull
  public static FragmentDriverGetOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw with id still holding the id that was not found.
    missingId: {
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

      id = R.id.layout_vehicle;
      LinearLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_weight;
      TextView tvGoodsTypeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeWeight == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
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

      // Reached only after all fifteen lookups returned a view.
      return new FragmentDriverGetOrderBinding((LinearLayout) rootView, layoutGoodsDetail,
          layoutPrice, layoutStartEnd, layoutVehicle, tvEnd, tvGoodsTypeWeight, tvHeight, tvPrice,
          tvPriceTip, tvStart, tvSubmit, tvVehicle, tvVehicleType, viewLine1, viewLine2);
    }
    // Converts the numeric id into its full resource name, so the message shows the id as written
    // in the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
