/*
 * Holds typed references to the activity_home_supplier_application_detail layout: agree and refuse
 * buttons, a LinearLayout, an image and a map view, two RecyclerViews, an included toolbar wrapped
 * as a LayoutToolbarBinding, and twelve TextViews. inflate creates the view tree, attaches it only
 * when asked, and passes the root to bind. bind walks twenty IDs in a fixed order, storing each in
 * id before its lookup. It then either builds the binding from all twenty results plus the root,
 * or breaks out to throw a NullPointerException naming the first ID that was absent. Instances do
 * not change once built, since every field is final.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;

public final class ActivityHomeSupplierApplicationDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  /**
   * defaultMap and mapview are separate children; this class only resolves both and sets no
   * visibility on either.
   */
  @NonNull
  public final ImageView defaultMap;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The toolbar is held as its own binding, so its views are reached through llTitle rather than
   * found here.
   */
  @NonNull
  public final LayoutToolbarBinding llTitle;

  /**
   * MapView comes from the map SDK imported above; bind finds it by ID like any other child and
   * does nothing else with it.
   */
  @NonNull
  public final MapView mapview;

  /**
   * rcyAddition and rcyPic share the RecyclerView type; each is resolved by its own ID, so lookup
   * results cannot be swapped by type.
   */
  @NonNull
  public final RecyclerView rcyAddition;

  @NonNull
  public final RecyclerView rcyPic;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuckle;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCheat;

  @NonNull
  public final TextView tvCompanyNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSteelNum;

  @NonNull
  public final TextView tvSupplyGoodsNum;

  /**
   * Takes the root plus twenty references in the order bind passes them; twelve consecutive
   * parameters are TextViews, so swapping two arguments still compiles but fills the wrong field.
   */
  private ActivityHomeSupplierApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull ImageView defaultMap,
      @NonNull LinearLayout llBtn, @NonNull LayoutToolbarBinding llTitle, @NonNull MapView mapview,
      @NonNull RecyclerView rcyAddition, @NonNull RecyclerView rcyPic, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvBuckle, @NonNull TextView tvCarNum,
      @NonNull TextView tvCheat, @NonNull TextView tvCompanyNum, @NonNull TextView tvDes,
      @NonNull TextView tvDesLabel, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSteelNum, @NonNull TextView tvSupplyGoodsNum) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.defaultMap = defaultMap;
    this.llBtn = llBtn;
    this.llTitle = llTitle;
    this.mapview = mapview;
    this.rcyAddition = rcyAddition;
    this.rcyPic = rcyPic;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBuckle = tvBuckle;
    this.tvCarNum = tvCarNum;
    this.tvCheat = tvCheat;
    this.tvCompanyNum = tvCompanyNum;
    this.tvDes = tvDes;
    this.tvDesLabel = tvDesLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSteelNum = tvSteelNum;
    this.tvSupplyGoodsNum = tvSupplyGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSupplierApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lets the inflater build layout params for the root; attachToRoot false
    // keeps attaching under the check below.
    View root = inflater.inflate(R.layout.activity_home_supplier_application_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs a non-null parent, since addView has
      // no guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSupplierApplicationDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order follows field order; if both tv_cheat and tv_phone are missing, the exception
      // names tv_cheat, because its lookup runs first.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.default_map;
      ImageView defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The include is null-checked before LayoutToolbarBinding.bind, so a missing toolbar is
      // reported as ll_title here.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      // id is reassigned before each search, so a failure here reports mapview, not the toolbar ID
      // set earlier.
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.rcy_addition;
      RecyclerView rcyAddition = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddition == null) {
        break missingId;
      }

      id = R.id.rcy_pic;
      RecyclerView rcyPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPic == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_buckle;
      TextView tvBuckle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuckle == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_cheat;
      TextView tvCheat = ViewBindings.findChildViewById(rootView, id);
      if (tvCheat == null) {
        break missingId;
      }

      id = R.id.tv_company_num;
      TextView tvCompanyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_label;
      TextView tvDesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_steel_num;
      TextView tvSteelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelNum == null) {
        break missingId;
      }

      id = R.id.tv_supply_goods_num;
      TextView tvSupplyGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyGoodsNum == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; with so many
      // TextViews in a row, the types alone do not catch a misplaced argument. The cast also
      // requires a LinearLayout root.
      return new ActivityHomeSupplierApplicationDetailBinding((LinearLayout) rootView, btnAgree,
          btnRefuse, defaultMap, llBtn, binding_llTitle, mapview, rcyAddition, rcyPic, tvAddress,
          tvArea, tvBuckle, tvCarNum, tvCheat, tvCompanyNum, tvDes, tvDesLabel, tvName, tvPhone,
          tvSteelNum, tvSupplyGoodsNum);
    }
    // Reached only through a break, so id is the first of the twenty IDs, in lookup order, that
    // was not found; getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
