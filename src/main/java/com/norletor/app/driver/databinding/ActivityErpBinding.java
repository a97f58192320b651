/*
 * Binds the activity_erp layout, a LinearLayout root with two RecyclerViews and three TextViews,
 * and exposes them as public final fields. Either inflate overload creates the tree and then calls
 * bind. bind checks the five ids one after another. If all are present it returns a binding, and
 * if one is absent it stops at the first gap and throws.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityErpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcRecentUse;

  @NonNull
  public final RecyclerView rcyMenu;

  @NonNull
  public final TextView tvCarbonCopy;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvStartMy;

  private ActivityErpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcRecentUse,
      @NonNull RecyclerView rcyMenu, @NonNull TextView tvCarbonCopy, @NonNull TextView tvExamine,
      @NonNull TextView tvStartMy) {
    this.rootView = rootView;
    this.rcRecentUse = rcRecentUse;
    this.rcyMenu = rcyMenu;
    this.tvCarbonCopy = tvCarbonCopy;
    this.tvExamine = tvExamine;
    this.tvStartMy = tvStartMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the result's getRoot() is a view
    // with no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back and can be
    // bound; attaching happens next only if asked.
    View root = inflater.inflate(R.layout.activity_erp, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErpBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the same order as the fields, and id is overwritten before each one, so
    // after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.rc_recent_use;
      // The generic lookup returns whatever type the assignment expects; if the view with this id
      // is not a RecyclerView, the implicit cast throws ClassCastException.
      RecyclerView rcRecentUse = ViewBindings.findChildViewById(rootView, id);
      if (rcRecentUse == null) {
        break missingId;
      }

      id = R.id.rcy_menu;
      RecyclerView rcyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyMenu == null) {
        break missingId;
      }

      id = R.id.tv_carbon_copy;
      TextView tvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_start_my;
      TextView tvStartMy = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMy == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded, so every field of the binding is non-null.
      return new ActivityErpBinding((LinearLayout) rootView, rcRecentUse, rcyMenu, tvCarbonCopy,
          tvExamine, tvStartMy);
    }
    // For a missing tv_start_my, for example, the id still holds R.id.tv_start_my and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
