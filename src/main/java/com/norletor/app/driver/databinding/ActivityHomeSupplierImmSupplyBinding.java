/*
 * Binds R.layout.activity_home_supplier_imm_supply, which has no nested binding: each of its 22
 * required views is held as a direct typed reference. inflate builds the tree and calls bind. bind
 * resolves one RecyclerView, five RelativeLayouts and sixteen TextViews in field-name order and
 * constructs the object only after all of them are found. The first absent ID stops the walk and
 * is reported through a NullPointerException, so a caller gets either a complete binding or none.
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

public final class ActivityHomeSupplierImmSupplyBinding implements ViewBinding {
  /**
   * bind assumes the layout's top element is a LinearLayout and stores that same object here;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list in this layout; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyAddition;

  /**
   * Every view, including these RelativeLayout containers, is looked up from rootView rather than
   * from another field. Moving a TextView into or out of one of these containers in the XML
   * therefore needs no change in this class.
   */
  @NonNull
  public final RelativeLayout rlDestination;

  @NonNull
  public final RelativeLayout rlSteelMill;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final RelativeLayout rlSupplyCompany;

  @NonNull
  public final RelativeLayout rlTypeGoods;

  @NonNull
  public final TextView steelLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvDestinationLabel;

  @NonNull
  public final TextView tvGogPers;

  @NonNull
  public final TextView tvGoodsValue;

  @NonNull
  public final TextView tvNameGoods;

  @NonNull
  public final TextView tvStarDestination;

  @NonNull
  public final TextView tvStarGoods;

  @NonNull
  public final TextView tvStarSteel;

  @NonNull
  public final TextView tvStarSupplier;

  @NonNull
  public final TextView tvStarSupplyCompany;

  @NonNull
  public final TextView tvSteelMill;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplyCompany;

  /**
   * Twenty-two parameters follow rootView, and sixteen of them are TextViews. Because so many
   * share a type, the compiler cannot catch a misordered argument, so the call in bind must stay
   * in exactly this order.
   */
  private ActivityHomeSupplierImmSupplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyAddition, @NonNull RelativeLayout rlDestination,
      @NonNull RelativeLayout rlSteelMill, @NonNull RelativeLayout rlSupplier,
      @NonNull RelativeLayout rlSupplyCompany, @NonNull RelativeLayout rlTypeGoods,
      @NonNull TextView steelLabel, @NonNull TextView tvAddress, @NonNull TextView tvBottom,
      @NonNull TextView tvComp, @NonNull TextView tvDestinationLabel, @NonNull TextView tvGogPers,
      @NonNull TextView tvGoodsValue, @NonNull TextView tvNameGoods,
      @NonNull TextView tvStarDestination, @NonNull TextView tvStarGoods,
      @NonNull TextView tvStarSteel, @NonNull TextView tvStarSupplier,
      @NonNull TextView tvStarSupplyCompany, @NonNull TextView tvSteelMill,
      @NonNull TextView tvSupplier, @NonNull TextView tvSupplyCompany) {
    this.rootView = rootView;
    this.rcyAddition = rcyAddition;
    this.rlDestination = rlDestination;
    this.rlSteelMill = rlSteelMill;
    this.rlSupplier = rlSupplier;
    this.rlSupplyCompany = rlSupplyCompany;
    this.rlTypeGoods = rlTypeGoods;
    this.steelLabel = steelLabel;
    this.tvAddress = tvAddress;
    this.tvBottom = tvBottom;
    this.tvComp = tvComp;
    this.tvDestinationLabel = tvDestinationLabel;
    this.tvGogPers = tvGogPers;
    this.tvGoodsValue = tvGoodsValue;
    this.tvNameGoods = tvNameGoods;
    this.tvStarDestination = tvStarDestination;
    this.tvStarGoods = tvStarGoods;
    this.tvStarSteel = tvStarSteel;
    this.tvStarSupplier = tvStarSupplier;
    this.tvStarSupplyCompany = tvStarSupplyCompany;
    this.tvSteelMill = tvSteelMill;
    this.tvSupplier = tvSupplier;
    this.tvSupplyCompany = tvSupplyCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached and without layout params
   * from a parent.
   */
  @NonNull
  public static ActivityHomeSupplierImmSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierImmSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a given parent is used only to build the root's layout params,
    // and adding the root is left to the caller. With attachToParent true and a null parent, the
    // call throws at addView.
    View root = inflater.inflate(R.layout.activity_home_supplier_imm_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSupplierImmSupplyBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the exception.
    int id;
    // After a break, id holds the first ID that was not found. For example, a layout lacking both
    // rl_supplier and tv_bottom reports rl_supplier, because it is the fourth lookup and tv_bottom
    // is the ninth.
    missingId: {
      id = R.id.rcy_addition;
      RecyclerView rcyAddition = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddition == null) {
        break missingId;
      }

      id = R.id.rl_destination;
      RelativeLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
      if (rlDestination == null) {
        break missingId;
      }

      id = R.id.rl_steel_mill;
      RelativeLayout rlSteelMill = ViewBindings.findChildViewById(rootView, id);
      if (rlSteelMill == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.rl_supply_company;
      RelativeLayout rlSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplyCompany == null) {
        break missingId;
      }

      id = R.id.rl_type_goods;
      RelativeLayout rlTypeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeGoods == null) {
        break missingId;
      }

      id = R.id.steel_label;
      TextView steelLabel = ViewBindings.findChildViewById(rootView, id);
      if (steelLabel == null) {
        break missingId;
      }

      // The supplier list binding looks up the same R.id.tv_address. It resolves correctly here
      // because the search is confined to this rootView.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_destination_label;
      TextView tvDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLabel == null) {
        break missingId;
      }

      id = R.id.tv_gog_pers;
      TextView tvGogPers = ViewBindings.findChildViewById(rootView, id);
      if (tvGogPers == null) {
        break missingId;
      }

      id = R.id.tv_goods_value;
      TextView tvGoodsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsValue == null) {
        break missingId;
      }

      id = R.id.tv_name_goods;
      TextView tvNameGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGoods == null) {
        break missingId;
      }

      id = R.id.tv_star_destination;
      TextView tvStarDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDestination == null) {
        break missingId;
      }

      id = R.id.tv_star_goods;
      TextView tvStarGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGoods == null) {
        break missingId;
      }

      id = R.id.tv_star_steel;
      TextView tvStarSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSteel == null) {
        break missingId;
      }

      id = R.id.tv_star_supplier;
      TextView tvStarSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSupplier == null) {
        break missingId;
      }

      id = R.id.tv_star_supply_company;
      TextView tvStarSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSupplyCompany == null) {
        break missingId;
      }

      id = R.id.tv_steel_mill;
      TextView tvSteelMill = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelMill == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supply_company;
      TextView tvSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompany == null) {
        break missingId;
      }

      // Reached only when all 22 lookups have succeeded; after that, the cast to LinearLayout is
      // the only step left that can fail before the object exists.
      return new ActivityHomeSupplierImmSupplyBinding((LinearLayout) rootView, rcyAddition,
          rlDestination, rlSteelMill, rlSupplier, rlSupplyCompany, rlTypeGoods, steelLabel,
          tvAddress, tvBottom, tvComp, tvDestinationLabel, tvGogPers, tvGoodsValue, tvNameGoods,
          tvStarDestination, tvStarGoods, tvStarSteel, tvStarSupplier, tvStarSupplyCompany,
          tvSteelMill, tvSupplier, tvSupplyCompany);
    }
    // Runs only after a break. If tv_comp were the first absent view, the message would read
    // "Missing required view with ID: " followed by the package name and ":id/tv_comp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
