/*
 * Wraps the item_logistic_queue_detail layout: a RelativeLayout with two plain View children,
 * bottom and line, and four text views for a step, its action, time and tip. inflate creates the
 * tree and delegates to bind. bind checks six ids in a fixed order and either builds the binding
 * with all six found or throws NullPointerException naming the first missing id. Fields are final
 * and set only in the private constructor, so callers get a binding only through bind or inflate.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemLogisticQueueDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any widget under the bottom id satisfies the lookup. The TextView
   * fields instead need an actual TextView at their ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepAction;

  @NonNull
  public final TextView tvStepTime;

  @NonNull
  public final TextView tvStepTip;

  private ItemLogisticQueueDetailBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull View line, @NonNull TextView tvStep, @NonNull TextView tvStepAction,
      @NonNull TextView tvStepTime, @NonNull TextView tvStepTip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.line = line;
    this.tvStep = tvStep;
    this.tvStepAction = tvStepAction;
    this.tvStepTime = tvStepTime;
    this.tvStepTip = tvStepTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticQueueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticQueueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent only triggers the addView call, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_logistic_queue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticQueueDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in this order: bottom, line, tv_step, tv_step_action, tv_step_time, tv_step_tip.
    // If both line and tv_step_time are absent, only line is reported, because the block exits at
    // the first null.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_action;
      TextView tvStepAction = ViewBindings.findChildViewById(rootView, id);
      if (tvStepAction == null) {
        break missingId;
      }

      id = R.id.tv_step_time;
      TextView tvStepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.tv_step_tip;
      TextView tvStepTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException only for layouts that pass all six checks.
      return new ItemLogisticQueueDetailBinding((RelativeLayout) rootView, bottom, line, tvStep,
          tvStepAction, tvStepTime, tvStepTip);
    }
    // Reached only through a break, with id left on the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
