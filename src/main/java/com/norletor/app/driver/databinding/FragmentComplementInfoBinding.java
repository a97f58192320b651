/*
 * Binds the fragment_complement_info layout, a RelativeLayout root with thirteen required
 * children. The children are four CheckBoxes, five EditTexts, an ImageView, a LinearLayout and two
 * TextViews. inflate creates the tree and calls bind, which searches for each child by ID in field
 * order and passes them all to the private constructor. If any child is missing, bind stops at
 * that child and throws a NullPointerException naming it, so a constructed binding always has
 * every field set.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * 司机完善个人信息表
 */
public final class FragmentComplementInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkboxOther;

  @NonNull
  public final EditText editCompany;

  @NonNull
  public final EditText editCooperation;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPost;

  @NonNull
  public final EditText editWork;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes all thirteen views positionally; argument order must match the field order used in bind.
   */
  private FragmentComplementInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull CheckBox checkbox2, @NonNull CheckBox checkbox3,
      @NonNull CheckBox checkboxOther, @NonNull EditText editCompany,
      @NonNull EditText editCooperation, @NonNull EditText editName, @NonNull EditText editPost,
      @NonNull EditText editWork, @NonNull ImageView ivClose, @NonNull LinearLayout llArea,
      @NonNull TextView tvCity, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkboxOther = checkboxOther;
    this.editCompany = editCompany;
    this.editCooperation = editCooperation;
    this.editName = editName;
    this.editPost = editPost;
    this.editWork = editWork;
    this.ivClose = ivClose;
    this.llArea = llArea;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; layout params for the root are not created from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_complement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplementInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen sequential lookups, each writing id first. If edit_name and tv_city are both
    // absent, the four checkbox lookups and edit_company, edit_cooperation succeed, id becomes
    // R.id.edit_name, the break fires, and tv_city is never searched.
    missingId: {
      id = R.id.checkbox_1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.checkbox_2;
      CheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox_3;
      CheckBox checkbox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox_other;
      CheckBox checkboxOther = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOther == null) {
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

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a RelativeLayout.
      return new FragmentComplementInfoBinding((RelativeLayout) rootView, checkbox1, checkbox2,
          checkbox3, checkboxOther, editCompany, editCooperation, editName, editPost, editWork,
          ivClose, llArea, tvCity, tvConfirm);
    }
    // Only the first missing view appears in the message, because the block is left at the first
    // null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
