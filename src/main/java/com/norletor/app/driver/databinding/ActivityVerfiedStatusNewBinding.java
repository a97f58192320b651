/*
 * Binds the activity_verfied_status_new layout: a LinearLayout root with one ImageView and four
 * TextViews. It uses the same IDs as the activity_verfied_status binding but does not look up
 * ll_verfied_msg. inflate builds the tree and calls bind, which resolves each ID in order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityVerfiedStatusNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, while the other verified-status binding expects an IconView under the
   * same icon_done ID.
   */
  @NonNull
  public final ImageView iconDone;

  @NonNull
  public final TextView tvContactCustomer;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvRecertification;

  @NonNull
  public final TextView tvStatusVerified;

  private ActivityVerfiedStatusNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconDone, @NonNull TextView tvContactCustomer,
      @NonNull TextView tvFailReason, @NonNull TextView tvRecertification,
      @NonNull TextView tvStatusVerified) {
    this.rootView = rootView;
    this.iconDone = iconDone;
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
  public static ActivityVerfiedStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerfiedStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params, but the root is attached only through
    // addView. A null parent with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.activity_verfied_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerfiedStatusNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tv_fail_reason and tv_status_verified are both missing,
    // only tv_fail_reason is reported because it is checked earlier.
    missingId: {
      id = R.id.icon_done;
      ImageView iconDone = ViewBindings.findChildViewById(rootView, id);
      if (iconDone == null) {
        break missingId;
      }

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

      // The root cast throws a ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ActivityVerfiedStatusNewBinding((LinearLayout) rootView, iconDone,
          tvContactCustomer, tvFailReason, tvRecertification, tvStatusVerified);
    }
    // getResourceName maps the failing ID to its full resource name, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
