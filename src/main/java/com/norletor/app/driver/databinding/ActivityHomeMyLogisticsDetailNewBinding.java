/*
 * Holds typed references to the views of the activity_home_my_logistics_detail_new layout: a
 * LinearLayout root with a back icon, a tab strip, a nested scroll view and four included
 * sections, each exposed through its own binding. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up every required child by resource ID in a fixed order. It then
 * either builds the binding or throws, naming the first ID it could not find. Once built, an
 * instance does not change, because every field is final and set only by the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norletor.app.driver.R;

public final class ActivityHomeMyLogisticsDetailNewBinding implements ViewBinding {
  /**
   * getRoot returns this unchanged; it is typed LinearLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * The four section fields hold child bindings, not raw views, so the views inside each included
   * layout are reached through them.
   */
  @NonNull
  public final LayoutHomeMyLogisticDetailMessageBinding layoutHomeMyLogisticDetailMessage;

  @NonNull
  public final LayoutHomeMyLogisticDetailPicBinding layoutHomeMyLogisticDetailPic;

  @NonNull
  public final LayoutHomeMyLogisticDetailQualityBinding layoutHomeMyLogisticDetailQuality;

  @NonNull
  public final LayoutHomeMyLogisticDetailTrackBinding layoutHomeMyLogisticDetailTrack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityHomeMyLogisticsDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarBack,
      @NonNull LayoutHomeMyLogisticDetailMessageBinding layoutHomeMyLogisticDetailMessage,
      @NonNull LayoutHomeMyLogisticDetailPicBinding layoutHomeMyLogisticDetailPic,
      @NonNull LayoutHomeMyLogisticDetailQualityBinding layoutHomeMyLogisticDetailQuality,
      @NonNull LayoutHomeMyLogisticDetailTrackBinding layoutHomeMyLogisticDetailTrack,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tablayout) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.layoutHomeMyLogisticDetailMessage = layoutHomeMyLogisticDetailMessage;
    this.layoutHomeMyLogisticDetailPic = layoutHomeMyLogisticDetailPic;
    this.layoutHomeMyLogisticDetailQuality = layoutHomeMyLogisticDetailQuality;
    this.layoutHomeMyLogisticDetailTrack = layoutHomeMyLogisticDetailTrack;
    this.scrollView = scrollView;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent, while the attach decision is left to the next step; with a null parent no
    // such params are produced.
    View root = inflater.inflate(R.layout.activity_home_my_logistics_detail_new, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMyLogisticsDetailNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so if the check below breaks out, id still names
      // the view that was missing when the message is built.
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // Included sections are found as a plain View; the null check runs before the section
      // binding's bind, so that bind is never handed null.
      id = R.id.layout_home_my_logistic_detail_message;
      View layoutHomeMyLogisticDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMyLogisticDetailMessage == null) {
        break missingId;
      }
      LayoutHomeMyLogisticDetailMessageBinding binding_layoutHomeMyLogisticDetailMessage = LayoutHomeMyLogisticDetailMessageBinding.bind(layoutHomeMyLogisticDetailMessage);

      id = R.id.layout_home_my_logistic_detail_pic;
      View layoutHomeMyLogisticDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMyLogisticDetailPic == null) {
        break missingId;
      }
      LayoutHomeMyLogisticDetailPicBinding binding_layoutHomeMyLogisticDetailPic = LayoutHomeMyLogisticDetailPicBinding.bind(layoutHomeMyLogisticDetailPic);

      id = R.id.layout_home_my_logistic_detail_quality;
      View layoutHomeMyLogisticDetailQuality = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMyLogisticDetailQuality == null) {
        break missingId;
      }
      LayoutHomeMyLogisticDetailQualityBinding binding_layoutHomeMyLogisticDetailQuality = LayoutHomeMyLogisticDetailQualityBinding.bind(layoutHomeMyLogisticDetailQuality);

      id = R.id.layout_home_my_logistic_detail_track;
      View layoutHomeMyLogisticDetailTrack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMyLogisticDetailTrack == null) {
        break missingId;
      }
      LayoutHomeMyLogisticDetailTrackBinding binding_layoutHomeMyLogisticDetailTrack = LayoutHomeMyLogisticDetailTrackBinding.bind(layoutHomeMyLogisticDetailTrack);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeMyLogisticsDetailNewBinding((LinearLayout) rootView, ivToolbarBack,
          binding_layoutHomeMyLogisticDetailMessage, binding_layoutHomeMyLogisticDetailPic,
          binding_layoutHomeMyLogisticDetailQuality, binding_layoutHomeMyLogisticDetailTrack,
          scrollView, tablayout);
    }
    // Reached only through a break, so id is the first ID, in lookup order, that was not found;
    // getResourceName gives its package:type/entry form, so a missing tab strip is reported under
    // the entry tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
