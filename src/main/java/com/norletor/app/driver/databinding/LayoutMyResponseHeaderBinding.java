/*
 * Wraps the layout_my_response_header layout, whose root LinearLayout is the only view it exposes.
 * inflate builds the tree, and bind only checks and casts the root, since there are no child views
 * to look up.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class LayoutMyResponseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMyResponseHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyResponseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyResponseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The attachToParent branch adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_my_response_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyResponseHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and later
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMyResponseHeaderBinding((LinearLayout) rootView);
  }
}
