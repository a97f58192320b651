/*
 * Maps the activity_contract_refuse layout onto fields for a feedback EditText, the included
 * toolbar and three TextViews. The inflate overloads build the tree from that layout and delegate
 * to bind. bind finds each child in order, converts the toolbar view into a LayoutToolbarBinding,
 * and constructs the instance with the root cast to RelativeLayout. If any child is absent, bind
 * throws a NullPointerException naming the id that failed instead of returning a partly filled
 * binding.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityContractRefuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text entered here is read by callers; this class never touches its content.
   */
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  private ActivityContractRefuseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFeedbackContent, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvCancel, @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractRefuseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the constructor to the throw, leaving id on the failed lookup; e.g. a
    // layout lacking tv_cancel fails after et_feedback_content and title succeeded, and tv_reason
    // and tv_submit are never searched.
    missingId: {
      id = R.id.et_feedback_content;
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and then handed to the nested binding class.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityContractRefuseBinding((RelativeLayout) rootView, etFeedbackContent,
          binding_title, tvCancel, tvReason, tvSubmit);
    }
    // Resolving the name needs the view's Resources; the thrown message then reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
