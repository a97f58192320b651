/*
 * Binds the activity_driver_trans_start_stop layout: a LinearLayout root with two LinearLayout
 * children and three TextViews. inflate builds the tree and passes the root to bind, which finds
 * the five children by ID in order and builds the holder only when none is missing. Otherwise bind
 * throws a NullPointerException naming the first absent ID, and no holder exists.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityDriverTransStartStopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout layoutEdit;

  public final LinearLayout layoutImage;

  public final TextView tvGoodsDetail;

  public final TextView tvOrderId;

  public final TextView tvSubmit;

  private ActivityDriverTransStartStopBinding(LinearLayout rootView, LinearLayout layoutEdit,
      LinearLayout layoutImage, TextView tvGoodsDetail, TextView tvOrderId, TextView tvSubmit) {
    this.rootView = rootView;
    this.layoutEdit = layoutEdit;
    this.layoutImage = layoutImage;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvOrderId = tvOrderId;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDriverTransStartStopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDriverTransStartStopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_trans_start_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDriverTransStartStopBinding bind(View rootView) {
    int id;
    // Each step records its ID before searching, so a break leaves id on the view that was
    // missing; a view of the wrong class fails earlier, with ClassCastException at the assignment.
    missingId: {
      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDriverTransStartStopBinding((LinearLayout) rootView, layoutEdit,
          layoutImage, tvGoodsDetail, tvOrderId, tvSubmit);
    }
    // Converts the failed ID, e.g. R.id.tv_order_id when only tv_order_id is missing, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
