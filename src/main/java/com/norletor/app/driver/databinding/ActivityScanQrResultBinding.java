/*
 * Gives typed access to the views of the activity_scan_qr_result layout so callers avoid repeated
 * lookups. Both inflate overloads lead to bind. bind checks each required child id in a fixed
 * order and either builds an instance or throws on the first one it cannot find. The fields are
 * final and set once, so an instance keeps pointing at the view tree it was bound to.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityScanQrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvContent;

  private ActivityScanQrResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrResultBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that comes back null breaks out of this labeled block, skipping the return and
    // falling through to the throw with id still set.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // layoutRoot is the root itself, not a looked-up child. This cast runs before tv_content is
      // checked, so a root that is not a LinearLayout fails here with ClassCastException even when
      // tv_content is absent.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityScanQrResultBinding((LinearLayout) rootView, btnCopy, layoutRoot,
          tvContent);
    }
    // id holds whichever lookup failed. For example, if btn_copy is found but tv_content is not,
    // the resource name reported is the one for tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
