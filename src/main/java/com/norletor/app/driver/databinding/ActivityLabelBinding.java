/*
 * Binds the activity_label layout, whose only required child is the rcy_label RecyclerView.
 * inflate builds the tree and passes it to bind, which returns an instance or throws, naming the
 * missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyLabel;

  private ActivityLabelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyLabel) {
    this.rootView = rootView;
    this.rcyLabel = rcyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The single lookup; if it fails, id already holds R.id.rcy_label for the error message
      // below.
      id = R.id.rcy_label;
      RecyclerView rcyLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcyLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityLabelBinding((LinearLayout) rootView, rcyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
