/*
 * Binds the activity_staring_baidu_navigation layout to typed fields. The fields are a Baidu map
 * SDK MapView, a Button, a nested LinearLayout and seven TextViews, all held beside the outer
 * LinearLayout root. inflate builds the tree from that layout and hands the root to bind. bind
 * finds the ten views in a fixed order and passes them to the private constructor. A binding
 * exists only when all ten are found. Otherwise bind stops at the first missing id and throws a
 * NullPointerException naming that resource.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;

public final class ActivityStaringBaiduNavigationBinding implements ViewBinding {
  /**
   * The outer layout, which getRoot returns; it is separate from llBottom, which is another
   * LinearLayout found beneath it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView baiduMapView;

  @NonNull
  public final Button btContinueNavigation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAlreadyDistance;

  @NonNull
  public final TextView tvArivePause;

  @NonNull
  public final TextView tvAriveStatus;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinalPlace;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSteelMillPlace;

  private ActivityStaringBaiduNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull MapView baiduMapView, @NonNull Button btContinueNavigation,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAlreadyDistance,
      @NonNull TextView tvArivePause, @NonNull TextView tvAriveStatus, @NonNull TextView tvDelete,
      @NonNull TextView tvFinalPlace, @NonNull TextView tvMoney,
      @NonNull TextView tvSteelMillPlace) {
    this.rootView = rootView;
    this.baiduMapView = baiduMapView;
    this.btContinueNavigation = btContinueNavigation;
    this.llBottom = llBottom;
    this.tvAlreadyDistance = tvAlreadyDistance;
    this.tvArivePause = tvArivePause;
    this.tvAriveStatus = tvAriveStatus;
    this.tvDelete = tvDelete;
    this.tvFinalPlace = tvFinalPlace;
    this.tvMoney = tvMoney;
    this.tvSteelMillPlace = tvSteelMillPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaringBaiduNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaringBaiduNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets root get layout params suited to that
    // parent. The actual addView happens below only when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_staring_baidu_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaringBaiduNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The MapView is checked first, so when it is missing the error names baidu_map_view no
      // matter how many later views are also absent. The remaining nine lookups keep the
      // constructor's parameter order.
      id = R.id.baidu_map_view;
      MapView baiduMapView = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapView == null) {
        break missingId;
      }

      id = R.id.bt_continue_navigation;
      Button btContinueNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btContinueNavigation == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // llBottom is located by its own id like the TextViews; a match must be a LinearLayout,
      // since the declared type drives the cast.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_already_distance;
      TextView tvAlreadyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyDistance == null) {
        break missingId;
      }

      id = R.id.tv_arive_pause;
      TextView tvArivePause = ViewBindings.findChildViewById(rootView, id);
      if (tvArivePause == null) {
        break missingId;
      }

      id = R.id.tv_arive_status;
      TextView tvAriveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAriveStatus == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at a break, id always holds the view that
      // was just not found, never an earlier one.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_final_place;
      TextView tvFinalPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPlace == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_steel_mill_place;
      TextView tvSteelMillPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvSteelMillPlace == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a non-LinearLayout root fails
      // with ClassCastException, not the missing-view exception.
      return new ActivityStaringBaiduNavigationBinding((LinearLayout) rootView, baiduMapView,
          btContinueNavigation, llBottom, tvAlreadyDistance, tvArivePause, tvAriveStatus, tvDelete,
          tvFinalPlace, tvMoney, tvSteelMillPlace);
    }
    // getResourceName turns the int id into its package-qualified name; for example, a missing
    // tv_money gives a message ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
