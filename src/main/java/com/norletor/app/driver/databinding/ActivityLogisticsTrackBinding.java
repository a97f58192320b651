/*
 * Holds the two views of activity_logistics_track, a Baidu MapView and a text view, behind typed
 * final fields. inflate builds the tree and calls bind. bind looks up map_view and then tv_time,
 * and either constructs the object or throws a NullPointerException carrying the missing id's
 * resource name.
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

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;

/**
 * Binds activity_logistics_track: the time line above a Baidu MapView. Both child views are
 * required.
 */
public final class ActivityLogisticsTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTime;

  private ActivityLogisticsTrackBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params for the root. The root is attached to it below
    // only when the flag is set.
    View root = inflater.inflate(R.layout.activity_logistics_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsTrackBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup still names the missing view.
    // map_view is checked first, so if both views are absent the message names map_view.
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after both views
      // were found.
      return new ActivityLogisticsTrackBinding((LinearLayout) rootView, mapView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
