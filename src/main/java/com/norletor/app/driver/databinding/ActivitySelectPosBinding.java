/*
 * Gives typed access to the activity_select_pos layout: a MapView from the Baidu map SDK, an
 * ImageView, a TextView named state, and a plain View named viewCenter. Callers obtain an instance
 * through inflate or bind; both end in bind. bind resolves the four ids in order and either
 * returns a complete binding or throws naming the first missing id.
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

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;

public final class ActivitySelectPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final TextView state;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Reached only from bind once all four views are known to be non-null.
   */
  private ActivitySelectPosBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull ImageView ivPosition, @NonNull TextView state, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ivPosition = ivPosition;
    this.state = state;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done below, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_select_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPosBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null result jumps past the return to the
    // exception.
    missingId: {
      id = R.id.bmapView;
      // The map view is found and stored like any other child. Nothing here starts or manages its
      // lifecycle, so the owning screen has to do that.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.iv_position;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.view_center;
      // viewCenter is declared as View, so this lookup cannot fail on type, only on absence.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySelectPosBinding((LinearLayout) rootView, bmapView, ivPosition, state,
          viewCenter);
    }
    // If bmapView is missing, nothing else is looked up, and the message reports bmapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
