/*
 * Gives typed access to the activity_select_label layout: a RecyclerView, a RelativeLayout and a
 * confirm TextView under a LinearLayout root. inflate produces the tree and delegates to bind.
 * bind walks the three ids in order and returns the binding only when all are present, otherwise
 * it throws naming the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivitySelectLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyLabel;

  @NonNull
  public final RelativeLayout rlCreateLabel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private so that the only way in is bind, which has already checked each view for null.
   */
  private ActivitySelectLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyLabel, @NonNull RelativeLayout rlCreateLabel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rcyLabel = rcyLabel;
    this.rlCreateLabel = rlCreateLabel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means parent must be non-null
    // when attachToParent is true. Otherwise it only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after the block can report exactly which view
    // was missing.
    missingId: {
      id = R.id.rcy_label;
      RecyclerView rcyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcyLabel == null) {
        break missingId;
      }

      id = R.id.rl_create_label;
      // The type is inferred from the variable. A view with this id that is not a RelativeLayout
      // causes ClassCastException here.
      RelativeLayout rlCreateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateLabel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout throws
      // ClassCastException after the three lookups pass.
      return new ActivitySelectLabelBinding((LinearLayout) rootView, rcyLabel, rlCreateLabel,
          tvConfirm);
    }
    // id still holds the id that failed, e.g. tv_confirm if the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
