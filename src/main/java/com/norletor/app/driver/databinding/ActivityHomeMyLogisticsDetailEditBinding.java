/*
 * Binds the read-only quality-test page of a logistics order to 14 typed fields: one RecyclerView
 * and thirteen TextViews. The two inflate overloads produce a root view and pass it to bind. bind
 * fetches each child by id and either builds the instance through the private constructor or
 * throws, naming the first id it could not find. Unlike ActivityHomeMyLogisticsDetailBinding, this
 * binding has no EditText or radio fields, so every value is shown as plain text set by the
 * caller.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_home_my_logistics_detail_edit (the read-only quality-test page of a
 * logistics order). All 14 views are required, so the layout must contain every id looked up in
 * bind.
 */
public final class ActivityHomeMyLogisticsDetailEditBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot with the LinearLayout type that the cast in bind
   * guarantees.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list view on this page, and the first one bind looks up, so a layout without it fails
   * before any TextView is checked.
   */
  @NonNull
  public final RecyclerView rcyPic;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCheat;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGrade;

  /**
   * Separate from tvGrade; both ids are required, so the layout must keep both views.
   */
  @NonNull
  public final TextView tvGradeLabel;

  @NonNull
  public final TextView tvGrossWeight;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPacking;

  @NonNull
  public final TextView tvPureWeight;

  @NonNull
  public final TextView tvTareWeight;

  @NonNull
  public final TextView tvWater;

  /**
   * Every parameter is non-null by the time bind calls here, and bind is the only caller because
   * the constructor is private.
   */
  private ActivityHomeMyLogisticsDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyPic, @NonNull TextView tvCarNumber, @NonNull TextView tvCheat,
      @NonNull TextView tvConfirm, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvGrade, @NonNull TextView tvGradeLabel, @NonNull TextView tvGrossWeight,
      @NonNull TextView tvOther, @NonNull TextView tvPacking, @NonNull TextView tvPureWeight,
      @NonNull TextView tvTareWeight, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.rcyPic = rcyPic;
    this.tvCarNumber = tvCarNumber;
    this.tvCheat = tvCheat;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvGrade = tvGrade;
    this.tvGradeLabel = tvGradeLabel;
    this.tvGrossWeight = tvGrossWeight;
    this.tvOther = tvOther;
    this.tvPacking = tvPacking;
    this.tvPureWeight = tvPureWeight;
    this.tvTareWeight = tvTareWeight;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller then places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root even when a parent is given;
    // the parent then only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_home_my_logistics_detail_edit, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailEditBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Each lookup that finds nothing breaks to the code after this block; a full run returns from
    // inside it and never reaches the throw.
    missingId: {
      id = R.id.rcy_pic;
      // findChildViewById searches below rootView and yields null when nothing matches, and the
      // next check turns that null into a break.
      RecyclerView rcyPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPic == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_cheat;
      TextView tvCheat = ViewBindings.findChildViewById(rootView, id);
      if (tvCheat == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_label;
      TextView tvGradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeLabel == null) {
        break missingId;
      }

      id = R.id.tv_gross_weight;
      TextView tvGrossWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossWeight == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_packing;
      TextView tvPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvPacking == null) {
        break missingId;
      }

      id = R.id.tv_pure_weight;
      TextView tvPureWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPureWeight == null) {
        break missingId;
      }

      id = R.id.tv_tare_weight;
      TextView tvTareWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTareWeight == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The found views are passed in field order; the LinearLayout cast fails with
      // ClassCastException if the layout root is some other type.
      return new ActivityHomeMyLogisticsDetailEditBinding((LinearLayout) rootView, rcyPic,
          tvCarNumber, tvCheat, tvConfirm, tvDate, tvDes, tvGrade, tvGradeLabel, tvGrossWeight,
          tvOther, tvPacking, tvPureWeight, tvTareWeight, tvWater);
    }
    // Reached only through a break; getResourceName gives a name such as
    // com.norletor.app.driver:id/tv_water for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a binding with a missing view from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
