/*
 * Wraps one inflated normal_demo_navi_event_dialog layout, a LinearLayout root holding thirteen
 * required children, and exposes each child as a final field. Both inflate overloads end in bind.
 * bind looks up every child id in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name. Only when all thirteen are found does it call the private
 * constructor, so every instance holds non-null references to views inside the root that getRoot
 * returns.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class NormalDemoNaviEventDialogBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts whatever view it is given to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alongMeterLl;

  @NonNull
  public final TextView alongMetersTx;

  @NonNull
  public final TextView currentRoadTx;

  @NonNull
  public final TextView currentSpeedTx;

  @NonNull
  public final ImageView enlargeViewImg;

  @NonNull
  public final TextView loacteTx;

  @NonNull
  public final TextView nextRoadTx;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainDistanceTx;

  @NonNull
  public final TextView remainTimeTx;

  @NonNull
  public final LinearLayout routeGuideLl;

  @NonNull
  public final LinearLayout simpleGoLl;

  @NonNull
  public final ImageView turnImg;

  /**
   * Stores references only, with no lookups or checks; bind is the single place that makes sure
   * the arguments are non-null and come from the same root.
   */
  private NormalDemoNaviEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alongMeterLl, @NonNull TextView alongMetersTx,
      @NonNull TextView currentRoadTx, @NonNull TextView currentSpeedTx,
      @NonNull ImageView enlargeViewImg, @NonNull TextView loacteTx, @NonNull TextView nextRoadTx,
      @NonNull TextView remainDistance, @NonNull TextView remainDistanceTx,
      @NonNull TextView remainTimeTx, @NonNull LinearLayout routeGuideLl,
      @NonNull LinearLayout simpleGoLl, @NonNull ImageView turnImg) {
    this.rootView = rootView;
    this.alongMeterLl = alongMeterLl;
    this.alongMetersTx = alongMetersTx;
    this.currentRoadTx = currentRoadTx;
    this.currentSpeedTx = currentSpeedTx;
    this.enlargeViewImg = enlargeViewImg;
    this.loacteTx = loacteTx;
    this.nextRoadTx = nextRoadTx;
    this.remainDistance = remainDistance;
    this.remainDistanceTx = remainDistanceTx;
    this.remainTimeTx = remainTimeTx;
    this.routeGuideLl = routeGuideLl;
    this.simpleGoLl = simpleGoLl;
    this.turnImg = turnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalDemoNaviEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from its XML layout
    // attributes, so the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalDemoNaviEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so that inflate returns the inflated root
    // rather than parent. The parent is still used to build the root's LayoutParams, and the
    // attach is done separately below.
    View root = inflater.inflate(R.layout.normal_demo_navi_event_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a required child is missing the
    // exception leaves the view already attached.
    return bind(root);
  }

  @NonNull
  public static NormalDemoNaviEventDialogBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Example: the first four lookups succeed and enlarge_view_img is absent. id still holds
      // R.id.enlarge_view_img at the break, the remaining eight ids are never checked, and the
      // exception message names that entry.
      id = R.id.along_meter_ll;
      // The result is assigned through a generic return, so a view that has this id but a
      // different class fails with ClassCastException, not with the missing-view exception.
      LinearLayout alongMeterLl = ViewBindings.findChildViewById(rootView, id);
      if (alongMeterLl == null) {
        break missingId;
      }

      id = R.id.along_meters_tx;
      TextView alongMetersTx = ViewBindings.findChildViewById(rootView, id);
      if (alongMetersTx == null) {
        break missingId;
      }

      id = R.id.current_road_tx;
      TextView currentRoadTx = ViewBindings.findChildViewById(rootView, id);
      if (currentRoadTx == null) {
        break missingId;
      }

      id = R.id.current_speed_tx;
      TextView currentSpeedTx = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedTx == null) {
        break missingId;
      }

      id = R.id.enlarge_view_img;
      ImageView enlargeViewImg = ViewBindings.findChildViewById(rootView, id);
      if (enlargeViewImg == null) {
        break missingId;
      }

      id = R.id.loacte_tx;
      TextView loacteTx = ViewBindings.findChildViewById(rootView, id);
      if (loacteTx == null) {
        break missingId;
      }

      id = R.id.next_road_tx;
      TextView nextRoadTx = ViewBindings.findChildViewById(rootView, id);
      if (nextRoadTx == null) {
        break missingId;
      }

      id = R.id.remain_distance;
      TextView remainDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remain_distance_tx;
      TextView remainDistanceTx = ViewBindings.findChildViewById(rootView, id);
      if (remainDistanceTx == null) {
        break missingId;
      }

      id = R.id.remain_time_tx;
      TextView remainTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTx == null) {
        break missingId;
      }

      id = R.id.route_guide_ll;
      LinearLayout routeGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (routeGuideLl == null) {
        break missingId;
      }

      id = R.id.simple_go_ll;
      LinearLayout simpleGoLl = ViewBindings.findChildViewById(rootView, id);
      if (simpleGoLl == null) {
        break missingId;
      }

      id = R.id.turn_img;
      ImageView turnImg = ViewBindings.findChildViewById(rootView, id);
      if (turnImg == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type is noticed.
      return new NormalDemoNaviEventDialogBinding((LinearLayout) rootView, alongMeterLl,
          alongMetersTx, currentRoadTx, currentSpeedTx, enlargeViewImg, loacteTx, nextRoadTx,
          remainDistance, remainDistanceTx, remainTimeTx, routeGuideLl, simpleGoLl, turnImg);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
