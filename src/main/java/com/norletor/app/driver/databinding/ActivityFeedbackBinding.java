/*
 * Binds the activity_feedback layout: a LinearLayout root holding two EditText inputs and four
 * TextViews, exposed as public final fields. inflate builds the view tree and hands its root to
 * bind. bind looks up all six children in declaration order and builds the binding only if each
 * one exists. At the first missing view it throws an exception naming that id.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though its name starts with edit; the lookup returns that type, and the
   * field exposes it unchanged.
   */
  @NonNull
  public final TextView editTitle;

  /**
   * EditText is a subclass of TextView, so a lookup typed as EditText fails only if the view with
   * this id is a plain TextView or some other class.
   */
  @NonNull
  public final EditText etContactInformation;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView tvConMsg;

  @NonNull
  public final TextView tvNumberCount;

  @NonNull
  public final TextView tvSubmintFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView editTitle,
      @NonNull EditText etContactInformation, @NonNull EditText etFeedbackContent,
      @NonNull TextView tvConMsg, @NonNull TextView tvNumberCount,
      @NonNull TextView tvSubmintFeedback) {
    this.rootView = rootView;
    this.editTitle = editTitle;
    this.etContactInformation = etContactInformation;
    this.etFeedbackContent = etFeedbackContent;
    this.tvConMsg = tvConMsg;
    this.tvNumberCount = tvNumberCount;
    this.tvSubmintFeedback = tvSubmintFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false guarantees the returned view is the layout root, not the container, so bind always
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six steps writes id before searching, so a break always carries the id that was
    // not found and skips the remaining lookups.
    missingId: {
      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.et_contact_information;
      // The unchecked generic result is cast on assignment, so an id bound to a non-EditText view
      // throws ClassCastException here rather than returning null.
      EditText etContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (etContactInformation == null) {
        break missingId;
      }

      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_con_msg;
      TextView tvConMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvConMsg == null) {
        break missingId;
      }

      id = R.id.tv_number_count;
      TextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      id = R.id.tv_submint_feedback;
      // Last lookup; reaching the constructor below means every field is non-null.
      TextView tvSubmintFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmintFeedback == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, editTitle, etContactInformation,
          etFeedbackContent, tvConMsg, tvNumberCount, tvSubmintFeedback);
    }
    // Turns the id into its resource name; if et_feedback_content were absent, for example, the
    // first two lookups would pass and that id's name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
