/*
 * Wraps the fragment_driver_order_detail layout so callers reach thirty-two of its child views
 * through typed final fields. The two inflate overloads inflate that layout and pass the root to
 * bind; bind can also be called on a root the caller inflated itself. bind looks up each child by
 * id in a fixed sequence and builds the binding through the private constructor only after every
 * lookup succeeds. The first missing id stops the sequence and raises an exception that names it.
 * The fields mix ImageView, LinearLayout, RelativeLayout and TextView, and each field's declared
 * type is the type that bind requests for that id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * An instance holds only references to views inside one inflated tree and never reassigns them, so
 * it stays valid for as long as that tree is in use.
 */
public final class FragmentDriverOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the root it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceQuestion;

  @NonNull
  public final LinearLayout layoutBottomAction;

  /**
   * Declared as RelativeLayout, like layoutOrderPrice below; the matching lookup in bind asks for
   * that type.
   */
  @NonNull
  public final RelativeLayout layoutOrderGoto;

  @NonNull
  public final RelativeLayout layoutOrderPrice;

  @NonNull
  public final LinearLayout layoutStartEnd;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomPriceTip;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistancePre;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvDownloadTime;

  /**
   * Declared as ImageView despite its tv prefix, so TextView methods such as setText cannot be
   * called on it.
   */
  @NonNull
  public final ImageView tvDownloadTip;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderAsk;

  @NonNull
  public final TextView tvOrderInfoDetail;

  @NonNull
  public final TextView tvOrderInfoTitle;

  @NonNull
  public final TextView tvOrderInfoWeight;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTransAsk;

  @NonNull
  public final TextView tvPostPriceTip;

  /**
   * Bound to tv_post_price_tip_1, a different view from tvPostPriceTip above, which is bound to
   * tv_post_price_tip.
   */
  @NonNull
  public final TextView tvPostPriceTip1;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubmitGet;

  @NonNull
  public final TextView tvSubmitPost;

  @NonNull
  public final TextView tvTimeCounter;

  @NonNull
  public final TextView tvTimeStateTitle;

  @NonNull
  public final TextView tvUploadState;

  @NonNull
  public final TextView tvUploadTime;

  /**
   * Declared as ImageView, like tvDownloadTip, even though its name starts with tv.
   */
  @NonNull
  public final ImageView tvUploadTip;

  /**
   * Private, so instances come only from bind, which passes the thirty-two children in declaration
   * order after each has been checked for null.
   */
  private FragmentDriverOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPriceQuestion, @NonNull LinearLayout layoutBottomAction,
      @NonNull RelativeLayout layoutOrderGoto, @NonNull RelativeLayout layoutOrderPrice,
      @NonNull LinearLayout layoutStartEnd, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvBottomPriceTip, @NonNull TextView tvCall, @NonNull TextView tvDistance,
      @NonNull TextView tvDistancePre, @NonNull TextView tvDownloadState,
      @NonNull TextView tvDownloadTime, @NonNull ImageView tvDownloadTip, @NonNull TextView tvEnd,
      @NonNull TextView tvOrderAsk, @NonNull TextView tvOrderInfoDetail,
      @NonNull TextView tvOrderInfoTitle, @NonNull TextView tvOrderInfoWeight,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTransAsk,
      @NonNull TextView tvPostPriceTip, @NonNull TextView tvPostPriceTip1,
      @NonNull TextView tvPriceTip, @NonNull TextView tvPriceUnit, @NonNull TextView tvStart,
      @NonNull TextView tvSubmitGet, @NonNull TextView tvSubmitPost,
      @NonNull TextView tvTimeCounter, @NonNull TextView tvTimeStateTitle,
      @NonNull TextView tvUploadState, @NonNull TextView tvUploadTime,
      @NonNull ImageView tvUploadTip) {
    this.rootView = rootView;
    this.ivPriceQuestion = ivPriceQuestion;
    this.layoutBottomAction = layoutBottomAction;
    this.layoutOrderGoto = layoutOrderGoto;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutStartEnd = layoutStartEnd;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomPriceTip = tvBottomPriceTip;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvDistancePre = tvDistancePre;
    this.tvDownloadState = tvDownloadState;
    this.tvDownloadTime = tvDownloadTime;
    this.tvDownloadTip = tvDownloadTip;
    this.tvEnd = tvEnd;
    this.tvOrderAsk = tvOrderAsk;
    this.tvOrderInfoDetail = tvOrderInfoDetail;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
    this.tvOrderInfoWeight = tvOrderInfoWeight;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTransAsk = tvOrderTransAsk;
    this.tvPostPriceTip = tvPostPriceTip;
    this.tvPostPriceTip1 = tvPostPriceTip1;
    this.tvPriceTip = tvPriceTip;
    this.tvPriceUnit = tvPriceUnit;
    this.tvStart = tvStart;
    this.tvSubmitGet = tvSubmitGet;
    this.tvSubmitPost = tvSubmitPost;
    this.tvTimeCounter = tvTimeCounter;
    this.tvTimeStateTitle = tvTimeStateTitle;
    this.tvUploadState = tvUploadState;
    this.tvUploadTime = tvUploadTime;
    this.tvUploadTip = tvUploadTip;
  }

  /**
   * Returns the same LinearLayout instance each time; this is the view a fragment hands back as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without container layout params and
   * left unattached.
   */
  @NonNull
  public static FragmentDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent is only used so that root gets layout params matching the parent.
    View root = inflater.inflate(R.layout.fragment_driver_order_detail, parent, false);
    // Attaching happens here and not in the inflate call. A true flag with a null parent calls
    // addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each local's declared type fixes the type it is returned as.
   * A view whose class does not match that type would fail with a ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static FragmentDriverOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block past the return, so id still holds the
    // failing id when control reaches the throw.
    missingId: {
      // The sequence starts here; for example, if only tv_call is missing, the first seven lookups
      // succeed and the eighth breaks out with id set to tv_call.
      id = R.id.iv_price_question;
      ImageView ivPriceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceQuestion == null) {
        break missingId;
      }

      id = R.id.layout_bottom_action;
      LinearLayout layoutBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAction == null) {
        break missingId;
      }

      id = R.id.layout_order_goto;
      RelativeLayout layoutOrderGoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderGoto == null) {
        break missingId;
      }

      id = R.id.layout_order_price;
      RelativeLayout layoutOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderPrice == null) {
        break missingId;
      }

      id = R.id.layout_start_end;
      LinearLayout layoutStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price;
      TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tv_bottom_price_tip;
      TextView tvBottomPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_pre;
      TextView tvDistancePre = ViewBindings.findChildViewById(rootView, id);
      if (tvDistancePre == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_download_time;
      TextView tvDownloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTime == null) {
        break missingId;
      }

      // Requested as ImageView to match the tvDownloadTip field.
      id = R.id.tv_download_tip;
      ImageView tvDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_ask;
      TextView tvOrderAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAsk == null) {
        break missingId;
      }

      id = R.id.tv_order_info_detail;
      TextView tvOrderInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_info_title;
      TextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_info_weight;
      TextView tvOrderInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoWeight == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_trans_ask;
      TextView tvOrderTransAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTransAsk == null) {
        break missingId;
      }

      id = R.id.tv_post_price_tip;
      TextView tvPostPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPriceTip == null) {
        break missingId;
      }

      // A separate id from tv_post_price_tip; a layout that defines only one of the two fails this
      // lookup or the one before it.
      id = R.id.tv_post_price_tip_1;
      TextView tvPostPriceTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPriceTip1 == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_submit_get;
      TextView tvSubmitGet = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitGet == null) {
        break missingId;
      }

      id = R.id.tv_submit_post;
      TextView tvSubmitPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPost == null) {
        break missingId;
      }

      id = R.id.tv_time_counter;
      TextView tvTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCounter == null) {
        break missingId;
      }

      id = R.id.tv_time_state_title;
      TextView tvTimeStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_state;
      TextView tvUploadState = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadState == null) {
        break missingId;
      }

      id = R.id.tv_upload_time;
      TextView tvUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTime == null) {
        break missingId;
      }

      // Requested as ImageView to match the tvUploadTip field; this is the last of the thirty-two
      // checks.
      id = R.id.tv_upload_tip;
      ImageView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. Casting the root to LinearLayout fails if the
      // layout's root element is another type.
      return new FragmentDriverOrderDetailBinding((LinearLayout) rootView, ivPriceQuestion,
          layoutBottomAction, layoutOrderGoto, layoutOrderPrice, layoutStartEnd, tvBottomPrice,
          tvBottomPriceTip, tvCall, tvDistance, tvDistancePre, tvDownloadState, tvDownloadTime,
          tvDownloadTip, tvEnd, tvOrderAsk, tvOrderInfoDetail, tvOrderInfoTitle, tvOrderInfoWeight,
          tvOrderPrice, tvOrderTransAsk, tvPostPriceTip, tvPostPriceTip1, tvPriceTip, tvPriceUnit,
          tvStart, tvSubmitGet, tvSubmitPost, tvTimeCounter, tvTimeStateTitle, tvUploadState,
          tvUploadTime, tvUploadTip);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message can be read against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
