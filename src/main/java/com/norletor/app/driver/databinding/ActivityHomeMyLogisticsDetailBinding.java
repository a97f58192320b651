/*
 * Maps the quality-test form layout of a logistics order onto 15 typed, final fields. These are
 * six EditTexts, four TextViews, two RecyclerViews, two RadioButtons and a RadioGroup. Both
 * inflate overloads funnel into bind, which finds each view by id and hands the full set to the
 * private constructor. If an id is absent, bind throws and names the first one. No instance is
 * built with a missing view, so callers can use every field without a null check.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_home_my_logistics_detail (the quality-test form of a logistics order). All
 * 15 views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityHomeMyLogisticsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers get the concrete root type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuckle;

  @NonNull
  public final EditText etFine;

  @NonNull
  public final EditText etPacking;

  @NonNull
  public final EditText etPureWeight;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTare;

  /**
   * Looked up and stored as a TextView, not an EditText, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView etWeightGross;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rcyDynamicAdd;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way in; by the time it runs, every argument has passed its null
   * check.
   */
  private ActivityHomeMyLogisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuckle, @NonNull EditText etFine, @NonNull EditText etPacking,
      @NonNull EditText etPureWeight, @NonNull EditText etRemark, @NonNull EditText etTare,
      @NonNull TextView etWeightGross, @NonNull RecyclerView gridview, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RecyclerView rcyDynamicAdd, @NonNull RadioGroup rgGroup,
      @NonNull TextView tvCarNumber, @NonNull TextView tvDate, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etBuckle = etBuckle;
    this.etFine = etFine;
    this.etPacking = etPacking;
    this.etPureWeight = etPureWeight;
    this.etRemark = etRemark;
    this.etTare = etTare;
    this.etWeightGross = etWeightGross;
    this.gridview = gridview;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rcyDynamicAdd = rcyDynamicAdd;
    this.rgGroup = rgGroup;
    this.tvCarNumber = tvCarNumber;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_home_my_logistics_detail, parent, false);
    // Attaching happens here instead, after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Every check below breaks out of this block, so reaching the return means all 15 lookups
    // found a view.
    missingId: {
      id = R.id.et_buckle;
      // The generic lookup casts to the declared type on assignment, so a view of an incompatible
      // class under this id throws ClassCastException rather than yielding null.
      EditText etBuckle = ViewBindings.findChildViewById(rootView, id);
      if (etBuckle == null) {
        break missingId;
      }

      id = R.id.et_fine;
      EditText etFine = ViewBindings.findChildViewById(rootView, id);
      if (etFine == null) {
        break missingId;
      }

      id = R.id.et_packing;
      EditText etPacking = ViewBindings.findChildViewById(rootView, id);
      if (etPacking == null) {
        break missingId;
      }

      id = R.id.et_pure_weight;
      EditText etPureWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPureWeight == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_tare;
      EditText etTare = ViewBindings.findChildViewById(rootView, id);
      if (etTare == null) {
        break missingId;
      }

      id = R.id.et_weight_gross;
      TextView etWeightGross = ViewBindings.findChildViewById(rootView, id);
      if (etWeightGross == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rcy_dynamic_add;
      RecyclerView rcyDynamicAdd = ViewBindings.findChildViewById(rootView, id);
      if (rcyDynamicAdd == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ActivityHomeMyLogisticsDetailBinding((LinearLayout) rootView, etBuckle, etFine,
          etPacking, etPureWeight, etRemark, etTare, etWeightGross, gridview, rbNo, rbYes,
          rcyDynamicAdd, rgGroup, tvCarNumber, tvDate, tvSubmit);
    }
    // getResourceName renders the id as package:type/entry, e.g.
    // com.norletor.app.driver:id/tv_submit, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus surfaces as NullPointerException at bind time, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
