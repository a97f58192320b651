/*
 * Wraps the dialog_driver_apply_judge layout in typed references to one EditText, two TextViews
 * and the LinearLayout root. Callers use inflate, which delegates to bind, or they call bind on a
 * view they already have. bind checks each required id in turn and alone calls the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for dialog_driver_apply_judge (the dialog that takes the text of an application). All 3
 * views are required, so the layout must contain every id looked up in bind.
 */
public final class DialogDriverApplyJudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Every argument is a view that bind has already found non-null, and the fields are final, so
   * the references stay fixed for the life of this binding.
   */
  private DialogDriverApplyJudgeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverApplyJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverApplyJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root; when attachToParent is true, the
    // root is added to parent afterward, and parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_driver_apply_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverApplyJudgeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      // The EditText is checked first, so if it and a later view are both missing, the message
      // names edit_content.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException.
      return new DialogDriverApplyJudgeBinding((LinearLayout) rootView, editContent, tvCancel,
          tvSubmit);
    }
    // getResourceName turns the int id held at the break into a readable name; for example, a
    // missing tv_submit after two found views gives a name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
