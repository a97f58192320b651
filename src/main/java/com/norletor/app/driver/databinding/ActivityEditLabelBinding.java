/*
 * Binds the activity_edit_label layout: two ImageViews, one LinearLayout, one RecyclerView, one
 * EditText and one TextView under a LinearLayout root. inflate builds the tree and passes the root
 * to bind, which finds the six children by ID in order. The holder is created only if every lookup
 * succeeds; otherwise a NullPointerException names the first absent ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityEditLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivAddMember;

  public final ImageView ivDelete;

  public final LinearLayout llAddUser;

  public final RecyclerView rv;

  /**
   * Typed EditText, so the view found for tv_label_name must be an EditText or a subclass.
   */
  public final EditText tvLabelName;

  public final TextView tvSave;

  private ActivityEditLabelBinding(LinearLayout rootView, ImageView ivAddMember, ImageView ivDelete,
      LinearLayout llAddUser, RecyclerView rv, EditText tvLabelName, TextView tvSave) {
    this.rootView = rootView;
    this.ivAddMember = ivAddMember;
    this.ivDelete = ivDelete;
    this.llAddUser = llAddUser;
    this.rv = rv;
    this.tvLabelName = tvLabelName;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only if attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditLabelBinding bind(View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the missing view's ID.
      id = R.id.iv_add_member;
      ImageView ivAddMember = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMember == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_add_user;
      LinearLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      // Assigning to EditText means a view with this ID of another class throws ClassCastException
      // here, not the missing-view exception.
      EditText tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityEditLabelBinding((LinearLayout) rootView, ivAddMember, ivDelete,
          llAddUser, rv, tvLabelName, tvSave);
    }
    // e.g. if everything up to rv is found but tv_label_name is missing, id is R.id.tv_label_name
    // and tv_save is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
