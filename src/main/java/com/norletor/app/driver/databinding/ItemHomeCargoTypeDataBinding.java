/*
 * Wraps the item_home_cargo_type_data layout, a LinearLayout root with five TextViews for car,
 * cargo type, ratio, supply company and weight. Inflation always goes through bind, which looks
 * them up in that order and builds the instance only when none is null; otherwise the first
 * missing id is reported by name in a NullPointerException.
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

public final class ItemHomeCargoTypeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvSupplyCompany;

  @NonNull
  public final TextView tvWeight;

  private ItemHomeCargoTypeDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCar,
      @NonNull TextView tvCargoType, @NonNull TextView tvRatio,
      @NonNull TextView tvSupplyCompany, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCar = tvCar;
    this.tvCargoType = tvCargoType;
    this.tvRatio = tvRatio;
    this.tvSupplyCompany = tvSupplyCompany;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCargoTypeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root uses parent's layout params without being
   * attached, then adds it manually when asked; a null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ItemHomeCargoTypeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_cargo_type_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCargoTypeDataBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; for example, if tv_car and tv_cargo_type resolve
    // but tv_ratio does not, id holds R.id.tv_ratio when the block is left.
    int id;
    missingId: {
      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_supply_company;
      TextView tvSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompany == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Five TextViews share one type, so the argument order must match the constructor's
      // parameter order or fields point at the wrong views without any compile error.
      return new ItemHomeCargoTypeDataBinding((LinearLayout) rootView, tvCar, tvCargoType, tvRatio,
          tvSupplyCompany, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
