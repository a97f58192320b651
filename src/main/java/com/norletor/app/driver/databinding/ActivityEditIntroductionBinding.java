/*
 * Binds the activity_edit_introduction layout, a LinearLayout root with one EditText found by ID.
 * inflate builds the tree and passes the root to bind, which throws a NullPointerException naming
 * et_content if that view is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityEditIntroductionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  private ActivityEditIntroductionBinding(LinearLayout rootView, EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditIntroductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditIntroductionBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold R.id.et_content when the block is left early.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditIntroductionBinding((LinearLayout) rootView, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
