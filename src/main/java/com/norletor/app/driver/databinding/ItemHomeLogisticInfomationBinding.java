/*
 * Binds the item_home_logistic_infomation row: a LinearLayout root and seven TextViews, among them
 * two status views, tvStatusView and tvStatusView2, kept as separate fields. The two inflate
 * overloads create the tree and pass it to bind, and bind can also be called on its own for a row
 * that already exists. bind looks up the seven ids one after another and throws a
 * NullPointerException naming the first id with no matching view, so any binding it returns has
 * every field set.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was made from.
 */
public final class ItemHomeLogisticInfomationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDrivingInfomation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusView;

  @NonNull
  public final TextView tvStatusView2;

  @NonNull
  public final TextView tvSubsidy;

  private ItemHomeLogisticInfomationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDestination, @NonNull TextView tvDrivingInfomation, @NonNull TextView tvMsg,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusView, @NonNull TextView tvStatusView2,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvDrivingInfomation = tvDrivingInfomation;
    this.tvMsg = tvMsg;
    this.tvStatus = tvStatus;
    this.tvStatusView = tvStatusView;
    this.tvStatusView2 = tvStatusView2;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLogisticInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLogisticInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_logistic_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeLogisticInfomationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, tv_destination first and tv_subsidy last; with tv_msg and
      // tv_subsidy both missing, the message names tv_msg.
      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_driving_infomation;
      TextView tvDrivingInfomation = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingInfomation == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_view;
      TextView tvStatusView = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusView == null) {
        break missingId;
      }

      id = R.id.tv_status_view2;
      TextView tvStatusView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusView2 == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHomeLogisticInfomationBinding((LinearLayout) rootView, tvDestination,
          tvDrivingInfomation, tvMsg, tvStatus, tvStatusView, tvStatusView2, tvSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
