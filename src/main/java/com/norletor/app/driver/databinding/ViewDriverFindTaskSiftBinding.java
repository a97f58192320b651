/*
 * Binds the view_driver_find_task_sift layout, a LinearLayout whose children include four image
 * views and four text views named in start, end, vehicle-length and vehicle-type pairs. The two
 * inflate overloads build the view tree and pass its root to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves the eight ids in a fixed order, stops at the first one it
 * cannot find and reports it by name, and otherwise returns a holder whose public fields stay
 * fixed for its lifetime.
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

public final class ViewDriverFindTaskSiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVehicleLength;

  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleType;

  /**
   * Private, so bind is the only way to build one and the eight references are always ones it has
   * checked.
   */
  private ViewDriverFindTaskSiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivStart, @NonNull ImageView ivVehicleLength,
      @NonNull ImageView ivVehicleType, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvVehicleLength, @NonNull TextView tvVehicleType) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivVehicleLength = ivVehicleLength;
    this.ivVehicleType = ivVehicleType;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static ViewDriverFindTaskSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverFindTaskSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; passing false there and calling addView
    // below keeps attaching under this method's control, and a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.view_driver_find_task_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverFindTaskSiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups search only the root's descendants; the image views are checked before the text
      // views, which decides which id is reported when more than one is absent.
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_length;
      ImageView ivVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLength == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_type;
      ImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // All eight references are non-null at this point; the cast requires the inflated root to be
      // a LinearLayout.
      return new ViewDriverFindTaskSiftBinding((LinearLayout) rootView, ivEnd, ivStart,
          ivVehicleLength, ivVehicleType, tvEnd, tvStart, tvVehicleLength, tvVehicleType);
    }
    // The name is package-qualified, e.g. "com.norletor.app.driver:id/iv_end", which ties the error to
    // this layout's ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
