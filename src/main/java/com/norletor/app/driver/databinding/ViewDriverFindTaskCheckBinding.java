/*
 * Holds typed references to the six required child views of the view_driver_find_task_check layout
 * under a LinearLayout root: a length input, a container row, two bottom labels and two vehicle
 * labels. Callers get an instance from one of the inflate overloads, which create the views and
 * hand the root to bind, or they call bind directly on a tree built elsewhere. bind checks the ids
 * one at a time and either returns a complete holder or throws, so no field of a returned instance
 * is ever null.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewDriverFindTaskCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLength;

  @NonNull
  public final LinearLayout layoutCheckVehicleLength;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvVehicle0;

  @NonNull
  public final TextView tvVehicle1;

  private ViewDriverFindTaskCheckBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLength, @NonNull LinearLayout layoutCheckVehicleLength,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvVehicle0, @NonNull TextView tvVehicle1) {
    this.rootView = rootView;
    this.editLength = editLength;
    this.layoutCheckVehicleLength = layoutCheckVehicleLength;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvVehicle0 = tvVehicle0;
    this.tvVehicle1 = tvVehicle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverFindTaskCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes are not turned into layout params; the
    // container that later adds the view assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverFindTaskCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_driver_find_task_check, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException; otherwise the
      // view is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverFindTaskCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the message names the first,
      // e.g. edit_length is reported before tv_vehicle_1.
      id = R.id.edit_length;
      EditText editLength = ViewBindings.findChildViewById(rootView, id);
      if (editLength == null) {
        break missingId;
      }

      id = R.id.layout_check_vehicle_length;
      LinearLayout layoutCheckVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_0;
      TextView tvVehicle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle0 == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_1;
      TextView tvVehicle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewDriverFindTaskCheckBinding((LinearLayout) rootView, editLength,
          layoutCheckVehicleLength, tvBottomLeft, tvBottomRight, tvVehicle0, tvVehicle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
