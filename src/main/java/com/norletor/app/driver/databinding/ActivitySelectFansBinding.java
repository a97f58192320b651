/*
 * Gives typed access to the four required views of the activity_select_fans layout: a
 * ClearEditText, a TextView named dialog, a RecyclerView and a SideBar. inflate builds the view
 * tree and bind resolves the children by id in order. bind either returns an instance holding all
 * four plus the LinearLayout root, or throws on the first absent id.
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
import com.norletor.app.driver.widget.sidebar.ClearEditText;
import com.norletor.app.driver.widget.sidebar.SideBar;

public final class ActivitySelectFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEdit;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SideBar sidebar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivitySelectFansBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEdit, @NonNull TextView dialog, @NonNull RecyclerView rv,
      @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.clearEdit = clearEdit;
    this.dialog = dialog;
    this.rv = rv;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. When attachToParent is
    // true the root is added afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.activity_select_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFansBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id naming that view, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.clear_edit;
      ClearEditText clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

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
      // SideBar comes from the widget.sidebar package. A view with this id of a different class
      // throws ClassCastException here instead of the missing-id exception.
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySelectFansBinding((LinearLayout) rootView, clearEdit, dialog, rv, sidebar);
    }
    // For example, if clear_edit and dialog exist but rv does not, id was last set to R.id.rv, so
    // the message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
