/*
 * Binds the views of the activity_edit_profile layout: a LinearLayout root holding three custom
 * profile widgets, which callers reach through public final fields. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child by id in a fixed order and creates
 * the binding only when all three are found. Otherwise it throws, naming the first id that was not
 * found.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.persion.widget.EditProfileBottomView;
import com.norletor.app.driver.persion.widget.EditProfileCenterView;
import com.norletor.app.driver.persion.widget.EditProfileTopView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditProfileBottomView editProfileBottomView;

  @NonNull
  public final EditProfileCenterView editProfileCenterView;

  @NonNull
  public final EditProfileTopView editProfileTopView;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditProfileBottomView editProfileBottomView,
      @NonNull EditProfileCenterView editProfileCenterView,
      @NonNull EditProfileTopView editProfileTopView) {
    this.rootView = rootView;
    this.editProfileBottomView = editProfileBottomView;
    this.editProfileCenterView = editProfileCenterView;
    this.editProfileTopView = editProfileTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, which
    // bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id that was
    // not found; the label and the later String share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.edit_profile_bottom_view;
      EditProfileBottomView editProfileBottomView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBottomView == null) {
        break missingId;
      }

      id = R.id.edit_profile_center_view;
      EditProfileCenterView editProfileCenterView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileCenterView == null) {
        break missingId;
      }

      id = R.id.edit_profile_top_view;
      EditProfileTopView editProfileTopView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTopView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, editProfileBottomView,
          editProfileCenterView, editProfileTopView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
