/*
 * Binds the activity_verfied_status layout: a LinearLayout root holding an IconView, a nested
 * LinearLayout and four TextViews. Instances come from inflate, which builds the tree and calls
 * bind, or from bind on an existing tree. bind checks each ID in turn and throws a
 * NullPointerException naming the first one it cannot find. The fields are final and assigned once
 * in the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.IconView;

public final class ActivityVerfiedStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's IconView type, so the view under icon_done in this layout must be
   * assignable to it. The verified-status-new binding reads the same ID as a plain ImageView.
   */
  @NonNull
  public final IconView iconDone;

  @NonNull
  public final LinearLayout llVerfiedMsg;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvRecertification;

  @NonNull
  public final TextView tvStatusVerified;

  private ActivityVerfiedStatusBinding(@NonNull LinearLayout rootView,
      @NonNull IconView iconDone, @NonNull LinearLayout llVerfiedMsg,
      @NonNull TextView tvContactCustomer, @NonNull TextView tvFailReason,
      @NonNull TextView tvRecertification, @NonNull TextView tvStatusVerified) {
    this.rootView = rootView;
    this.iconDone = iconDone;
    this.llVerfiedMsg = llVerfiedMsg;
    this.tvContactCustomer = tvContactCustomer;
    this.tvFailReason = tvFailReason;
    this.tvRecertification = tvRecertification;
    this.tvStatusVerified = tvStatusVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerfiedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerfiedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verfied_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerfiedStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the first null lookup into a jump to the error path, with id still
    // holding that view's ID.
    missingId: {
      id = R.id.icon_done;
      IconView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

      id = R.id.ll_verfied_msg;
      LinearLayout llVerfiedMsg = ViewBindings.findChildViewById(rootView, id);
      if (llVerfiedMsg == null) {
        break missingId;
      }

      // This ID mixes camel case and underscores; R.id.tvContact_customer must match the layout's
      // spelling exactly.
      id = R.id.tvContact_customer;
      TextView tvContactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomer == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_recertification;
      TextView tvRecertification = ViewBindings.findChildViewById(rootView, id);
      if (tvRecertification == null) {
        break missingId;
      }

      id = R.id.tv_status_verified;
      TextView tvStatusVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusVerified == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child view has been found.
      return new ActivityVerfiedStatusBinding((LinearLayout) rootView, iconDone, llVerfiedMsg,
          tvContactCustomer, tvFailReason, tvRecertification, tvStatusVerified);
    }
    // The resource name, in package:type/entry form, makes the message name the absent view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
