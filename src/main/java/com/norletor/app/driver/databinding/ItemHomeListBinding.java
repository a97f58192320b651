/*
 * Wraps one inflated item_home_list row, a LinearLayout with five TextViews, so callers read its
 * views through fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * looks up each child by id once, in a fixed order. It returns a binding holding all five views,
 * or throws a NullPointerException naming the first id it could not find.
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
 * Instances come only from bind, because the constructor is private, and each one holds references
 * to views already in a tree.
 */
public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusOnclick;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTravel;

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDestination,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusOnclick, @NonNull TextView tvSubsidy,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvStatus = tvStatus;
    this.tvStatusOnclick = tvStatusOnclick;
    this.tvSubsidy = tvSubsidy;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while the
    // add is left to the check below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Order decides the message: if tv_status and tv_travel are both absent, the exception names
    // tv_status, the earlier lookup.
    missingId: {
      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_onclick;
      TextView tvStatusOnclick = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnclick == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new ItemHomeListBinding((LinearLayout) rootView, tvDestination, tvStatus,
          tvStatusOnclick, tvSubsidy, tvTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
