/*
 * Binds the view_edit_profile_bottom layout, holding five EditText fields, a LinearLayout named
 * layout_company_type, a RecyclerView and a company-type TextView, all under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which also works on a tree inflated elsewhere.
 * bind confirms the eight ids in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewEditProfileBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editCooperation;

  @NonNull
  public final EditText editPost;

  @NonNull
  public final EditText editWork;

  @NonNull
  public final LinearLayout layoutCompanyType;

  /**
   * This class only holds the view; it sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCompanyType;

  private ViewEditProfileBottomBinding(@NonNull LinearLayout rootView, @NonNull EditText editArea,
      @NonNull EditText editCompany, @NonNull EditText editCooperation, @NonNull EditText editPost,
      @NonNull EditText editWork, @NonNull LinearLayout layoutCompanyType,
      @NonNull RecyclerView recycler, @NonNull TextView tvCompanyType) {
    this.rootView = rootView;
    this.editArea = editArea;
    this.editCompany = editCompany;
    this.editCooperation = editCooperation;
    this.editPost = editPost;
    this.editWork = editWork;
    this.layoutCompanyType = layoutCompanyType;
    this.recycler = recycler;
    this.tvCompanyType = tvCompanyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_profile_bottom, parent, false);
    // addView runs only when asked and then needs a non-null parent; inflating with attach false
    // first keeps the returned view the layout's own root rather than the parent, which bind
    // relies on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfileBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The five EditText ids are checked first, then layout_company_type, recycler and
      // tv_company_type; a layout missing both edit_post and recycler reports edit_post.
      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_company;
      EditText editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_cooperation;
      EditText editCooperation = ViewBindings.findChildViewById(rootView, id);
      if (editCooperation == null) {
        break missingId;
      }

      id = R.id.edit_post;
      EditText editPost = ViewBindings.findChildViewById(rootView, id);
      if (editPost == null) {
        break missingId;
      }

      id = R.id.edit_work;
      EditText editWork = ViewBindings.findChildViewById(rootView, id);
      if (editWork == null) {
        break missingId;
      }

      id = R.id.layout_company_type;
      LinearLayout layoutCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyType == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The matched view must be a RecyclerView; a plain view with this id would throw
      // ClassCastException on assignment, not the missing-view error.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      // All eight views exist here; rootView must be a LinearLayout for the cast to succeed.
      return new ViewEditProfileBottomBinding((LinearLayout) rootView, editArea, editCompany,
          editCooperation, editPost, editWork, layoutCompanyType, recycler, tvCompanyType);
    }
    // Yields a package-qualified name such as "com.norletor.app.driver:id/recycler" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
