/*
 * Binds the activity_selected_user layout, a LinearLayout holding two RecyclerViews, to the fields
 * rylSelectLabel and rylSelectUser. inflate builds the views and passes the root to bind. Bind
 * looks up ryl_select_label first and ryl_select_user second; if either is absent, it throws a
 * NullPointerException naming that ID instead of returning.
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

public final class ActivitySelectedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both lists have the same type, so bind tells them apart only by ID; exchanging the two IDs in
   * the layout would still pass every check.
   */
  @NonNull
  public final RecyclerView rylSelectLabel;

  @NonNull
  public final RecyclerView rylSelectUser;

  private ActivitySelectedUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylSelectLabel, @NonNull RecyclerView rylSelectUser) {
    this.rootView = rootView;
    this.rylSelectLabel = rylSelectLabel;
    this.rylSelectUser = rylSelectUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selected_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryl_select_label;
      RecyclerView rylSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (rylSelectLabel == null) {
        break missingId;
      }

      id = R.id.ryl_select_user;
      RecyclerView rylSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (rylSelectUser == null) {
        break missingId;
      }

      return new ActivitySelectedUserBinding((LinearLayout) rootView, rylSelectLabel,
          rylSelectUser);
    }
    // This is reached only through a break, when id equals the ID that just failed. If both views
    // are missing, only ryl_select_label is reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
