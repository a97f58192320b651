/*
 * Binds the seventeen views of the quality-test section of the logistics detail page to typed
 * fields. inflate builds the view tree from layout_home_my_logistic_detail_quality and passes its
 * root to bind. bind fetches each child by id, in the same order as the fields, and hands all of
 * them to the private constructor in one call. The resulting object never changes, and callers
 * fill the text views and the picture list themselves. A layout edit that drops or renames any of
 * these ids makes bind throw instead of returning a partly filled binding.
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
 * Binding for layout_home_my_logistic_detail_quality (the quality-test section of the logistics
 * detail page). All 17 views are required, so the layout must contain every id looked up in bind.
 */
public final class LayoutHomeMyLogisticDetailQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btvQuality;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llQualityNo;

  @NonNull
  public final LinearLayout llQualityYes;

  @NonNull
  public final RecyclerView rcyPic;

  @NonNull
  public final TextView tvCarNumberQuality;

  @NonNull
  public final TextView tvCheat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGrade;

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
   * Private, so bind is the only way to build one; it receives views already checked for null, so
   * every public field stays non-null for the object's whole life.
   */
  private LayoutHomeMyLogisticDetailQualityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btvQuality, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llQualityNo, @NonNull LinearLayout llQualityYes,
      @NonNull RecyclerView rcyPic, @NonNull TextView tvCarNumberQuality, @NonNull TextView tvCheat,
      @NonNull TextView tvDate, @NonNull TextView tvDes, @NonNull TextView tvGrade,
      @NonNull TextView tvGradeLabel, @NonNull TextView tvGrossWeight, @NonNull TextView tvOther,
      @NonNull TextView tvPacking, @NonNull TextView tvPureWeight, @NonNull TextView tvTareWeight,
      @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.btvQuality = btvQuality;
    this.llQuality = llQuality;
    this.llQualityNo = llQualityNo;
    this.llQualityYes = llQualityYes;
    this.rcyPic = rcyPic;
    this.tvCarNumberQuality = tvCarNumberQuality;
    this.tvCheat = tvCheat;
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
  public static LayoutHomeMyLogisticDetailQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, is done by the addView below,
    // so bind always gets the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_home_my_logistic_detail_quality, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so calling with attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailQualityBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed, instead of nesting seventeen ifs.
    missingId: {
      // Example: if the layout has btv_quality and ll_quality but lacks ll_quality_no, the third
      // lookup returns null and id stays R.id.ll_quality_no. The exception then names that id, and
      // ll_quality_yes and the rest are never searched.
      id = R.id.btv_quality;
      TextView btvQuality = ViewBindings.findChildViewById(rootView, id);
      if (btvQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality_no;
      LinearLayout llQualityNo = ViewBindings.findChildViewById(rootView, id);
      if (llQualityNo == null) {
        break missingId;
      }

      id = R.id.ll_quality_yes;
      LinearLayout llQualityYes = ViewBindings.findChildViewById(rootView, id);
      if (llQualityYes == null) {
        break missingId;
      }

      id = R.id.rcy_pic;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // view of another class under rcy_pic gives ClassCastException rather than null.
      RecyclerView rcyPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPic == null) {
        break missingId;
      }

      id = R.id.tv_car_number_quality;
      TextView tvCarNumberQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberQuality == null) {
        break missingId;
      }

      id = R.id.tv_cheat;
      TextView tvCheat = ViewBindings.findChildViewById(rootView, id);
      if (tvCheat == null) {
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

      // Reached only after all seventeen lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new LayoutHomeMyLogisticDetailQualityBinding((LinearLayout) rootView, btvQuality,
          llQuality, llQualityNo, llQualityYes, rcyPic, tvCarNumberQuality, tvCheat, tvDate, tvDes,
          tvGrade, tvGradeLabel, tvGrossWeight, tvOther, tvPacking, tvPureWeight, tvTareWeight,
          tvWater);
    }
    // Reached only through a break, so id is the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
