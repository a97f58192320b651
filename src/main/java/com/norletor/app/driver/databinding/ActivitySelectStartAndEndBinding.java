/*
 * Gives typed access to the activity_select_start_and_end layout: a Baidu MapView, a ClearEditText
 * address field, an ImageView, a top LinearLayout, a RecyclerView, three TextViews and a plain
 * View. Both inflate overloads feed the inflated root to bind. bind checks nine ids in a fixed
 * order and either constructs the binding with every field set or throws naming the first id it
 * could not find. The fields are final, so the binding stays tied to the one view tree it was
 * built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;
import com.norletor.app.driver.findcar.ClearEditText;

public final class ActivitySelectStartAndEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  /**
   * ClearEditText here is imported from the findcar package. It is a different class from the
   * widget.sidebar ClearEditText used by the select_accept and select_fans bindings, so the layout
   * must use this one.
   */
  @NonNull
  public final ClearEditText etStartAddress;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvStartCity;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Private, so instances exist only through bind, after each of the nine views has been found.
   */
  private ActivitySelectStartAndEndBinding(@NonNull LinearLayout rootView,
      @NonNull MapView bmapView, @NonNull ClearEditText etStartAddress,
      @NonNull ImageView ivPosition, @NonNull LinearLayout llTop, @NonNull RecyclerView rcyAddress,
      @NonNull TextView tvCancel, @NonNull TextView tvCurrentPosition, @NonNull TextView tvStartCity,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.etStartAddress = etStartAddress;
    this.ivPosition = ivPosition;
    this.llTop = llTop;
    this.rcyAddress = rcyAddress;
    this.tvCancel = tvCancel;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvStartCity = tvStartCity;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStartAndEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStartAndEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The manual addView attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_start_and_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStartAndEndBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking it up, so when a lookup returns null and breaks out, the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.bmapView;
      // The map view is only located and stored. Starting, pausing or destroying it is left to the
      // screen that owns this binding.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.et_start_address;
      // The inferred type must be the findcar ClearEditText. A view with this id of another class,
      // including the sidebar variant, throws ClassCastException here.
      ClearEditText etStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (etStartAddress == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcy_address;
      RecyclerView rcyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_start_city;
      TextView tvStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCity == null) {
        break missingId;
      }

      id = R.id.view_center;
      // This lookup can fail only on absence, never on type, since the target is a plain View.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout,
      // even after all nine lookups pass.
      return new ActivitySelectStartAndEndBinding((LinearLayout) rootView, bmapView, etStartAddress,
          ivPosition, llTop, rcyAddress, tvCancel, tvCurrentPosition, tvStartCity, viewCenter);
    }
    // For example, if every view up to tv_cancel is found but tv_current_position is not, id was
    // last set to that id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
