/*
 * Exposes the views of the activity_confirm_message layout as typed final fields under a
 * LinearLayout root, with the included bottom_textview2 section held as its own
 * BottomTextview2Binding instead of a raw View. Both inflate methods funnel into bind, which looks
 * up all 32 required children in a fixed order. It either hands them all to the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityConfirmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built by BottomTextview2Binding.bind from the view found under
   * R.id.bottom_textview2; the inner views of that section are reached through it.
   */
  @NonNull
  public final BottomTextview2Binding bottomTextview2;

  /**
   * Typed as TextView, as bind looks it up, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView etContractNo;

  @NonNull
  public final TextView etLoadingVehicle;

  @NonNull
  public final TextView etWeightGross;

  @NonNull
  public final TextView etWeightNet;

  /**
   * The three line views are held as plain View, so any widget type under these ids passes the
   * assignment in bind.
   */
  @NonNull
  public final View lineContractNo;

  @NonNull
  public final View lineWeightGross;

  @NonNull
  public final View linrWeightNet;

  /**
   * The rl fields mix RelativeLayout and LinearLayout; each declared type must match the element
   * in the layout, because the value from findChildViewById is cast on assignment and a mismatch
   * throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout rlContractNo;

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
  public final RelativeLayout rlWeightGross;

  @NonNull
  public final RelativeLayout rlWeightNet;

  @NonNull
  public final TextView tvContractLabel;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationLabel;

  @NonNull
  public final TextView tvLoadVehicle;

  @NonNull
  public final TextView tvSteelLabel;

  @NonNull
  public final TextView tvSteelMill;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvSupplierLabel;

  @NonNull
  public final TextView tvSupplyCompany;

  @NonNull
  public final TextView tvSupplyCompanyLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeGoods;

  @NonNull
  public final TextView tvTypeLable;

  @NonNull
  public final TextView tvWeightGrossLabel;

  @NonNull
  public final TextView tvWeightLable;

  /**
   * Private so instances come only from bind with every argument already checked non-null; many
   * parameters share the type TextView, so a swapped argument order in bind would still compile
   * and fill the wrong fields.
   */
  private ActivityConfirmMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTextview2Binding bottomTextview2, @NonNull TextView etContractNo,
      @NonNull TextView etLoadingVehicle, @NonNull TextView etWeightGross,
      @NonNull TextView etWeightNet, @NonNull View lineContractNo,
      @NonNull View lineWeightGross, @NonNull View linrWeightNet,
      @NonNull RelativeLayout rlContractNo, @NonNull LinearLayout rlDestination,
      @NonNull RelativeLayout rlLoadingVehicle, @NonNull LinearLayout rlSteelMill,
      @NonNull RelativeLayout rlSupplier, @NonNull LinearLayout rlSupplyCompany,
      @NonNull RelativeLayout rlTypeGoods, @NonNull RelativeLayout rlWeightGross,
      @NonNull RelativeLayout rlWeightNet, @NonNull TextView tvContractLabel,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationLabel,
      @NonNull TextView tvLoadVehicle, @NonNull TextView tvSteelLabel,
      @NonNull TextView tvSteelMill, @NonNull TextView tvSupplier,
      @NonNull TextView tvSupplierLabel, @NonNull TextView tvSupplyCompany,
      @NonNull TextView tvSupplyCompanyLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeGoods, @NonNull TextView tvTypeLable,
      @NonNull TextView tvWeightGrossLabel, @NonNull TextView tvWeightLable) {
    this.rootView = rootView;
    this.bottomTextview2 = bottomTextview2;
    this.etContractNo = etContractNo;
    this.etLoadingVehicle = etLoadingVehicle;
    this.etWeightGross = etWeightGross;
    this.etWeightNet = etWeightNet;
    this.lineContractNo = lineContractNo;
    this.lineWeightGross = lineWeightGross;
    this.linrWeightNet = linrWeightNet;
    this.rlContractNo = rlContractNo;
    this.rlDestination = rlDestination;
    this.rlLoadingVehicle = rlLoadingVehicle;
    this.rlSteelMill = rlSteelMill;
    this.rlSupplier = rlSupplier;
    this.rlSupplyCompany = rlSupplyCompany;
    this.rlTypeGoods = rlTypeGoods;
    this.rlWeightGross = rlWeightGross;
    this.rlWeightNet = rlWeightNet;
    this.tvContractLabel = tvContractLabel;
    this.tvDestination = tvDestination;
    this.tvDestinationLabel = tvDestinationLabel;
    this.tvLoadVehicle = tvLoadVehicle;
    this.tvSteelLabel = tvSteelLabel;
    this.tvSteelMill = tvSteelMill;
    this.tvSupplier = tvSupplier;
    this.tvSupplierLabel = tvSupplierLabel;
    this.tvSupplyCompany = tvSupplyCompany;
    this.tvSupplyCompanyLabel = tvSupplyCompanyLabel;
    this.tvTitle = tvTitle;
    this.tvTypeGoods = tvTypeGoods;
    this.tvTypeLable = tvTypeLable;
    this.tvWeightGrossLabel = tvWeightGrossLabel;
    this.tvWeightLable = tvWeightLable;
  }

  /**
   * Returns the same LinearLayout that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it; the inflater never
    // attaches here, which keeps the root from being added twice when addView runs below.
    View root = inflater.inflate(R.layout.activity_confirm_message, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching and leaves this labeled block on the first null;
    // success returns from inside it, so the code after the block runs only on failure, with id
    // naming the missing view.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one, e.g. bottom_textview2 ahead of et_contract_no.
      id = R.id.bottom_textview2;
      View bottomTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextview2 == null) {
        break missingId;
      }
      // The nested bind receives the included root found just above; that section's own children
      // are resolved there, not in this method.
      BottomTextview2Binding binding_bottomTextview2 = BottomTextview2Binding.bind(bottomTextview2);

      id = R.id.et_contract_no;
      TextView etContractNo = ViewBindings.findChildViewById(rootView, id);
      if (etContractNo == null) {
        break missingId;
      }

      id = R.id.et_loading_vehicle;
      TextView etLoadingVehicle = ViewBindings.findChildViewById(rootView, id);
      if (etLoadingVehicle == null) {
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

      // findChildViewById searches the descendants of rootView, so these ids may sit at any depth
      // in the layout, not only directly under the root.
      id = R.id.line_contract_no;
      View lineContractNo = ViewBindings.findChildViewById(rootView, id);
      if (lineContractNo == null) {
        break missingId;
      }

      id = R.id.line_weight_gross;
      View lineWeightGross = ViewBindings.findChildViewById(rootView, id);
      if (lineWeightGross == null) {
        break missingId;
      }

      id = R.id.linr_weight_net;
      View linrWeightNet = ViewBindings.findChildViewById(rootView, id);
      if (linrWeightNet == null) {
        break missingId;
      }

      id = R.id.rl_contract_no;
      RelativeLayout rlContractNo = ViewBindings.findChildViewById(rootView, id);
      if (rlContractNo == null) {
        break missingId;
      }

      // Declared LinearLayout while the neighbouring rl views are RelativeLayout; changing the
      // element type in the layout means changing this local, the field and the constructor
      // parameter together.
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

      // Label views are required like the value views; removing any of them from the layout makes
      // bind throw rather than leave a field null.
      id = R.id.tv_contract_label;
      TextView tvContractLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractLabel == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_label;
      TextView tvDestinationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLabel == null) {
        break missingId;
      }

      id = R.id.tv_load_vehicle;
      TextView tvLoadVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadVehicle == null) {
        break missingId;
      }

      id = R.id.tv_steel_label;
      TextView tvSteelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelLabel == null) {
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

      id = R.id.tv_supplier_label;
      TextView tvSupplierLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierLabel == null) {
        break missingId;
      }

      id = R.id.tv_supply_company;
      TextView tvSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompany == null) {
        break missingId;
      }

      id = R.id.tv_supply_company_label;
      TextView tvSupplyCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_goods;
      TextView tvTypeGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGoods == null) {
        break missingId;
      }

      id = R.id.tv_type_lable;
      TextView tvTypeLable = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLable == null) {
        break missingId;
      }

      id = R.id.tv_weight_gross_label;
      TextView tvWeightGrossLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightGrossLabel == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id was found.
      id = R.id.tv_weight_lable;
      TextView tvWeightLable = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLable == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new ActivityConfirmMessageBinding((LinearLayout) rootView, binding_bottomTextview2,
          etContractNo, etLoadingVehicle, etWeightGross, etWeightNet, lineContractNo,
          lineWeightGross, linrWeightNet, rlContractNo, rlDestination, rlLoadingVehicle,
          rlSteelMill, rlSupplier, rlSupplyCompany, rlTypeGoods, rlWeightGross, rlWeightNet,
          tvContractLabel, tvDestination, tvDestinationLabel, tvLoadVehicle, tvSteelLabel,
          tvSteelMill, tvSupplier, tvSupplierLabel, tvSupplyCompany, tvSupplyCompanyLabel, tvTitle,
          tvTypeGoods, tvTypeLable, tvWeightGrossLabel, tvWeightLable);
    }
    // Reached only through a break; if et_weight_net was the missing view, getResourceName gives a
    // name of the form package:id/et_weight_net, which concat appends to the fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown although no null was dereferenced, so a layout missing a view fails at bind time
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
