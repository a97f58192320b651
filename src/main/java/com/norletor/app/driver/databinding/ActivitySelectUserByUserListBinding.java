/*
 * Provides the views of the activity_select_user_by_user_list layout as public final fields under
 * a LinearLayout root: a TextView called dialog, a RecyclerView, a SideBar widget and two more
 * TextViews. Both inflate overloads end in bind. Bind finds the five views by ID one after another
 * and either constructs the binding or throws for the first one missing. The object holds view
 * references only; it adds no listeners and keeps no other state.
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
import com.norletor.app.driver.widget.sidebar.SideBar;

public final class ActivitySelectUserByUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  private ActivitySelectUserByUserListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialog, @NonNull RecyclerView rv, @NonNull SideBar sidebar,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.rv = rv;
    this.sidebar = sidebar;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserByUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserByUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and only then calling addView means bind receives the layout's
    // own root view on both paths.
    View root = inflater.inflate(R.layout.activity_select_user_by_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserByUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      // SideBar comes from the app's own widget package. Like the other views it must be present
      // under the root, and the assignment casts it to that type.
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivitySelectUserByUserListBinding((LinearLayout) rootView, dialog, rv, sidebar,
          tvConfirm, tvSelected);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
