/*
 * Binds the layout_add_label layout, a LinearLayout root with one required RelativeLayout child,
 * rl_create_label, to typed fields. inflate creates the tree and calls bind, which either returns
 * the binding or throws a NullPointerException naming the missing child.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class LayoutAddLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCreateLabel;

  private LayoutAddLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCreateLabel) {
    this.rootView = rootView;
    this.rlCreateLabel = rlCreateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddLabelBinding bind(@NonNull View rootView) {
    // A null result means no view under the root has this id; the message then uses the full
    // resource name rather than the bare number.
    RelativeLayout rlCreateLabel = ViewBindings.findChildViewById(rootView, R.id.rl_create_label);
    if (rlCreateLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rl_create_label)));
    }

    // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
    return new LayoutAddLabelBinding((LinearLayout) rootView, rlCreateLabel);
  }
}
