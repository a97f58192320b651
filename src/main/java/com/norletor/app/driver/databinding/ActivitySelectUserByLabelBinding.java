/*
 * Wraps the activity_select_user_by_label layout in an object with one public field per required
 * child: two CheckBoxes, two LinearLayouts, a RecyclerView and two TextViews. inflate turns the
 * layout resource into views and passes the root to bind. Bind resolves the seven IDs in
 * declaration order and builds the binding only when all of them are found. The first failed
 * lookup stops the search and becomes a NullPointerException carrying that view's resource name,
 * so later IDs are not checked.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivitySelectUserByLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllUser;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llAllUser;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rylUserList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  private ActivitySelectUserByLabelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAllUser, @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llAllUser,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView rylUserList,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.cbAllUser = cbAllUser;
    this.cbSelectAll = cbSelectAll;
    this.llAllUser = llAllUser;
    this.llSelectAll = llSelectAll;
    this.rylUserList = rylUserList;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
   * own layout_width and layout_height attributes are not turned into params.
   */
  @NonNull
  public static ActivitySelectUserByLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserByLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_user_by_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserByLabelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still set
    // to the ID just tried. Control cannot fall out of the block normally, because the block ends
    // in a return.
    missingId: {
      id = R.id.cb_all_user;
      CheckBox cbAllUser = ViewBindings.findChildViewById(rootView, id);
      if (cbAllUser == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_all_user;
      LinearLayout llAllUser = ViewBindings.findChildViewById(rootView, id);
      if (llAllUser == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ryl_user_list;
      RecyclerView rylUserList = ViewBindings.findChildViewById(rootView, id);
      if (rylUserList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // findChildViewById is generic, so if the view under tv_confirm were not a TextView, the
      // assignment would throw ClassCastException rather than reach the null check.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivitySelectUserByLabelBinding((LinearLayout) rootView, cbAllUser, cbSelectAll,
          llAllUser, llSelectAll, rylUserList, tvConfirm, tvSelected);
    }
    // Example: if every view is present except tv_selected, the first six lookups pass and id is
    // left at R.id.tv_selected. The exception message is then "Missing required view with ID: "
    // followed by a name of the form <package>:id/tv_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
