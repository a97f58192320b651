/*
 * Binds the home_logistics layout, a LinearLayout root with an ImageView, a RecyclerView and a
 * TextView that are found by ID. bind checks the three children in the order iv_home_transport,
 * ryl_home_list, tv_progress_more and throws a NullPointerException naming the first one absent.
 * When all three are present it builds the instance through the private constructor; inflate is
 * the usual entry point and ends in bind.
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

import com.norletor.app.driver.R;

public final class HomeLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeTransport;

  /**
   * Always the same object as the root: bind assigns it from rootView instead of looking up a
   * child, so llLogistics and getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final RecyclerView rylHomeList;

  @NonNull
  public final TextView tvProgressMore;

  private HomeLogisticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeTransport,
      @NonNull LinearLayout llLogistics, @NonNull RecyclerView rylHomeList,
      @NonNull TextView tvProgressMore) {
    this.rootView = rootView;
    this.ivHomeTransport = ivHomeTransport;
    this.llLogistics = llLogistics;
    this.rylHomeList = rylHomeList;
    this.tvProgressMore = tvProgressMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_logistics, parent, false);
    // The view is added before bind runs, so if bind then throws, the root is left attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_home_transport;
      ImageView ivHomeTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTransport == null) {
        break missingId;
      }

      // The root serves as llLogistics, so it is cast instead of searched for; a root of another
      // type throws ClassCastException here rather than the NullPointerException below.
      LinearLayout llLogistics = (LinearLayout) rootView;

      id = R.id.ryl_home_list;
      RecyclerView rylHomeList = ViewBindings.findChildViewById(rootView, id);
      if (rylHomeList == null) {
        break missingId;
      }

      id = R.id.tv_progress_more;
      TextView tvProgressMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMore == null) {
        break missingId;
      }

      return new HomeLogisticsBinding((LinearLayout) rootView, ivHomeTransport, llLogistics,
          rylHomeList, tvProgressMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
