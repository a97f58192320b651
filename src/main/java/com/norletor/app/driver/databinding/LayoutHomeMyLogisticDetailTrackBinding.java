/*
 * Binds the layout_home_my_logistic_detail_track layout, so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds each required child by id and stores it with the root in final fields. If any
 * required child is absent, bind throws instead of returning a partial binding. Code that inflated
 * the layout elsewhere can call bind directly on that tree.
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

public final class LayoutHomeMyLogisticDetailTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrackLeft;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final LinearLayout rlTrack;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvTrackCarNumber;

  @NonNull
  public final TextView tvTrackCompanyName;

  private LayoutHomeMyLogisticDetailTrackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTrackLeft, @NonNull LinearLayout llTrack,
      @NonNull RelativeLayout rlMiddle, @NonNull LinearLayout rlTrack,
      @NonNull TextView tvCarState, @NonNull TextView tvTrackCarNumber,
      @NonNull TextView tvTrackCompanyName) {
    this.rootView = rootView;
    this.ivTrackLeft = ivTrackLeft;
    this.llTrack = llTrack;
    this.rlMiddle = rlMiddle;
    this.rlTrack = rlTrack;
    this.tvCarState = tvCarState;
    this.tvTrackCarNumber = tvTrackCarNumber;
    this.tvTrackCompanyName = tvTrackCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_home_my_logistic_detail_track, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMyLogisticDetailTrackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was not found. For example, if iv_track_left is found but rl_middle is
    // not, the message names rl_middle.
    missingId: {
      id = R.id.iv_track_left;
      ImageView ivTrackLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackLeft == null) {
        break missingId;
      }

      // No lookup can fail here because the root serves as llTrack. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llTrack = (LinearLayout) rootView;

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.rl_track;
      LinearLayout rlTrack = ViewBindings.findChildViewById(rootView, id);
      if (rlTrack == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_track_car_number;
      TextView tvTrackCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_track_company_name;
      TextView tvTrackCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackCompanyName == null) {
        break missingId;
      }

      return new LayoutHomeMyLogisticDetailTrackBinding((LinearLayout) rootView, ivTrackLeft,
          llTrack, rlMiddle, rlTrack, tvCarState, tvTrackCarNumber, tvTrackCompanyName);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
