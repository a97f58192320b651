/*
 * Wraps an inflated activity_startoff_car layout so callers reach its form views through typed
 * fields instead of repeated findViewById calls. Control runs one way: either inflate overload
 * builds the view tree and hands its root to bind, or a caller passes an existing root to bind
 * directly. bind looks up every id and calls the private constructor only when all are found; the
 * constructor stores them in final fields. The object holds no other state, so after bind returns
 * the fields never change and point into the same tree that getRoot returns. A layout that lacks
 * any id makes bind throw rather than return a partly filled binding.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_startoff_car (the start-a-truck form; rows hide and show by the configured
 * fields). All 36 views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityStartoffCarBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. Its type is LinearLayout because
   * bind casts the passed root to that class, so a layout whose top element is another ViewGroup
   * fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although its name starts with et, so callers get only TextView methods
   * here. An EditText in the layout would still bind, since EditText extends TextView.
   */
  @NonNull
  public final TextView etContractNo;

  /**
   * Typed as EditText, so bind needs the et_destination view to be an EditText or a subclass; a
   * plain TextView under that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etDestination;

  @NonNull
  public final TextView etLoadingVehicle;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final TextView etWeightGross;

  @NonNull
  public final TextView etWeightNet;

  @NonNull
  public final ImageView ivDischarge;

  @NonNull
  public final ImageView ivShipping;

  /**
   * Held as a plain View, so only View members such as visibility and layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rlContractNo;

  /**
   * Like rlSteelMill and rlSupplyCompany, this rl field is a LinearLayout while the other rl rows
   * are RelativeLayout. Changing the element in the layout means changing this type too, because
   * bind casts the found view to it.
   */
  @NonNull
  public final LinearLayout rlDestination;

  @NonNull
  public final RelativeLayout rlLoadingVehicle;

  @NonNull
  public final LinearLayout rlSteelMill;

  @NonNull
  public final RelativeLayout rlSupplier;

  @NonNull
  public final LinearLayout rlSupplyCompany;

  @NonNull
  public final RelativeLayout rlTypeGoods;

  @NonNull
  public final RelativeLayout rlUploadDischarge;

  @NonNull
  public final RelativeLayout rlUploadShip;

  @NonNull
  public final RelativeLayout rlWeightGross;

  @NonNull
  public final RelativeLayout rlWeightNet;

  @NonNull
  public final TextView tvBottom;

  /**
   * Present here but not in ActivityStartoffShipBinding, together with tvWeight and tvWeightGross.
   * The two classes share only the ViewBinding interface, so code serving both forms must reach
   * these three through this class.
   */
  @NonNull
  public final TextView tvComNo;

  @NonNull
  public final TextView tvPondDescription;

  @NonNull
  public final TextView tvShopDescription;

  @NonNull
  public final TextView tvStarContract;

  @NonNull
  public final TextView tvStarDischarge;

  @NonNull
  public final TextView tvStarGrossWeight;

  @NonNull
  public final TextView tvStarPureWeight;

  @NonNull
  public final TextView tvStarShip;

  @NonNull
  public final TextView tvSteelMill;

  @NonNull
  public final TextView tvSupplyCompany;

  @NonNull
  public final TextView tvTypeGoods;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightGross;

  private ActivityStartoffCarBinding(@NonNull LinearLayout rootView, @NonNull TextView etContractNo,
      @NonNull EditText etDestination, @NonNull TextView etLoadingVehicle,
      @NonNull EditText etSupplier, @NonNull TextView etWeightGross, @NonNull TextView etWeightNet,
      @NonNull ImageView ivDischarge, @NonNull ImageView ivShipping, @NonNull View line10,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull RelativeLayout rlContractNo,
      @NonNull LinearLayout rlDestination, @NonNull RelativeLayout rlLoadingVehicle,
      @NonNull LinearLayout rlSteelMill, @NonNull RelativeLayout rlSupplier,
      @NonNull LinearLayout rlSupplyCompany, @NonNull RelativeLayout rlTypeGoods,
      @NonNull RelativeLayout rlUploadDischarge, @NonNull RelativeLayout rlUploadShip,
      @NonNull RelativeLayout rlWeightGross, @NonNull RelativeLayout rlWeightNet,
      @NonNull TextView tvBottom, @NonNull TextView tvComNo, @NonNull TextView tvPondDescription,
      @NonNull TextView tvShopDescription, @NonNull TextView tvStarContract,
      @NonNull TextView tvStarDischarge, @NonNull TextView tvStarGrossWeight,
      @NonNull TextView tvStarPureWeight, @NonNull TextView tvStarShip,
      @NonNull TextView tvSteelMill, @NonNull TextView tvSupplyCompany,
      @NonNull TextView tvTypeGoods, @NonNull TextView tvWeight, @NonNull TextView tvWeightGross) {
    this.rootView = rootView;
    this.etContractNo = etContractNo;
    this.etDestination = etDestination;
    this.etLoadingVehicle = etLoadingVehicle;
    this.etSupplier = etSupplier;
    this.etWeightGross = etWeightGross;
    this.etWeightNet = etWeightNet;
    this.ivDischarge = ivDischarge;
    this.ivShipping = ivShipping;
    this.line10 = line10;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlContractNo = rlContractNo;
    this.rlDestination = rlDestination;
    this.rlLoadingVehicle = rlLoadingVehicle;
    this.rlSteelMill = rlSteelMill;
    this.rlSupplier = rlSupplier;
    this.rlSupplyCompany = rlSupplyCompany;
    this.rlTypeGoods = rlTypeGoods;
    this.rlUploadDischarge = rlUploadDischarge;
    this.rlUploadShip = rlUploadShip;
    this.rlWeightGross = rlWeightGross;
    this.rlWeightNet = rlWeightNet;
    this.tvBottom = tvBottom;
    this.tvComNo = tvComNo;
    this.tvPondDescription = tvPondDescription;
    this.tvShopDescription = tvShopDescription;
    this.tvStarContract = tvStarContract;
    this.tvStarDischarge = tvStarDischarge;
    this.tvStarGrossWeight = tvStarGrossWeight;
    this.tvStarPureWeight = tvStarPureWeight;
    this.tvStarShip = tvStarShip;
    this.tvSteelMill = tvSteelMill;
    this.tvSupplyCompany = tvSupplyCompany;
    this.tvTypeGoods = tvTypeGoods;
    this.tvWeight = tvWeight;
    this.tvWeightGross = tvWeightGross;
  }

  /**
   * Returns the root exactly as bind received it, narrowed to LinearLayout. For a binding made by
   * inflate this is the freshly inflated tree, attached to a parent only if attachToParent was
   * true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout_ attributes are not turned
   * into LayoutParams here, and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityStartoffCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartoffCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so the inflater returns the new root itself rather than
    // the parent. The parent, when given, only supplies LayoutParams for the root, and attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_startoff_car, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind then throws for a missing id, the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere. The ids are
   * searched among rootView's descendants, and rootView must itself be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static ActivityStartoffCarBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // The labelled block stands in for a chain of nested ifs: each failed lookup breaks out of it,
    // skipping the return, so control falls through to the throw below. Success leaves only
    // through the return, so the code after the block runs only for a missing view.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it still
      // holds the id that was not found. Assigning it after the lookup would report the previous
      // view instead.
      id = R.id.et_contract_no;
      TextView etContractNo = ViewBindings.findChildViewById(rootView, id);
      if (etContractNo == null) {
        break missingId;
      }

      id = R.id.et_destination;
      EditText etDestination = ViewBindings.findChildViewById(rootView, id);
      if (etDestination == null) {
        break missingId;
      }

      id = R.id.et_loading_vehicle;
      TextView etLoadingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingVehicle == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.et_weight_gross;
      TextView etWeightGross = ViewBindings.findChildViewById(rootView, id);
      if (etWeightGross == null) {
        break missingId;
      }

      id = R.id.et_weight_net;
      TextView etWeightNet = ViewBindings.findChildViewById(rootView, id);
      if (etWeightNet == null) {
        break missingId;
      }

      id = R.id.iv_discharge;
      ImageView ivDischarge = ViewBindings.findChildViewById(rootView, id);
      if (ivDischarge == null) {
        break missingId;
      }

      id = R.id.iv_shipping;
      ImageView ivShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivShipping == null) {
        break missingId;
      }

      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rl_contract_no;
      RelativeLayout rlContractNo = ViewBindings.findChildViewById(rootView, id);
      if (rlContractNo == null) {
        break missingId;
      }

      id = R.id.rl_destination;
      LinearLayout rlDestination = ViewBindings.findChildViewById(rootView, id);
      if (rlDestination == null) {
        break missingId;
      }

      id = R.id.rl_loading_vehicle;
      RelativeLayout rlLoadingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingVehicle == null) {
        break missingId;
      }

      id = R.id.rl_steel_mill;
      LinearLayout rlSteelMill = ViewBindings.findChildViewById(rootView, id);
      if (rlSteelMill == null) {
        break missingId;
      }

      id = R.id.rl_supplier;
      RelativeLayout rlSupplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplier == null) {
        break missingId;
      }

      id = R.id.rl_supply_company;
      LinearLayout rlSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlSupplyCompany == null) {
        break missingId;
      }

      id = R.id.rl_type_goods;
      RelativeLayout rlTypeGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeGoods == null) {
        break missingId;
      }

      id = R.id.rl_upload_discharge;
      RelativeLayout rlUploadDischarge = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadDischarge == null) {
        break missingId;
      }

      id = R.id.rl_upload_ship;
      RelativeLayout rlUploadShip = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadShip == null) {
        break missingId;
      }

      id = R.id.rl_weight_gross;
      RelativeLayout rlWeightGross = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightGross == null) {
        break missingId;
      }

      id = R.id.rl_weight_net;
      RelativeLayout rlWeightNet = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightNet == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_com_no;
      TextView tvComNo = ViewBindings.findChildViewById(rootView, id);
      if (tvComNo == null) {
        break missingId;
      }

      id = R.id.tv_pond_description;
      TextView tvPondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPondDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_description;
      TextView tvShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDescription == null) {
        break missingId;
      }

      id = R.id.tv_star_contract;
      TextView tvStarContract = ViewBindings.findChildViewById(rootView, id);
      if (tvStarContract == null) {
        break missingId;
      }

      id = R.id.tv_star_discharge;
      TextView tvStarDischarge = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDischarge == null) {
        break missingId;
      }

      id = R.id.tv_star_gross_weight;
      TextView tvStarGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStarGrossWeight == null) {
        break missingId;
      }

      id = R.id.tv_star_pure_weight;
      TextView tvStarPureWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStarPureWeight == null) {
        break missingId;
      }

      id = R.id.tv_star_ship;
      TextView tvStarShip = ViewBindings.findChildViewById(rootView, id);
      if (tvStarShip == null) {
        break missingId;
      }

      id = R.id.tv_steel_mill;
      TextView tvSteelMill = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelMill == null) {
        break missingId;
      }

      id = R.id.tv_supply_company;
      TextView tvSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompany == null) {
        break missingId;
      }

      id = R.id.tv_type_goods;
      TextView tvTypeGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGoods == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_gross;
      TextView tvWeightGross = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightGross == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout is checked last, so a
      // root of another type throws ClassCastException even though every child was found.
      return new ActivityStartoffCarBinding((LinearLayout) rootView, etContractNo, etDestination,
          etLoadingVehicle, etSupplier, etWeightGross, etWeightNet, ivDischarge, ivShipping, line10,
          ll1, ll2, rlContractNo, rlDestination, rlLoadingVehicle, rlSteelMill, rlSupplier,
          rlSupplyCompany, rlTypeGoods, rlUploadDischarge, rlUploadShip, rlWeightGross, rlWeightNet,
          tvBottom, tvComNo, tvPondDescription, tvShopDescription, tvStarContract, tvStarDischarge,
          tvStarGrossWeight, tvStarPureWeight, tvStarShip, tvSteelMill, tvSupplyCompany,
          tvTypeGoods, tvWeight, tvWeightGross);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. A
    // layout without et_destination therefore yields a message ending in id/et_destination rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never get a binding with missing fields; concat joins the fixed prefix and the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
