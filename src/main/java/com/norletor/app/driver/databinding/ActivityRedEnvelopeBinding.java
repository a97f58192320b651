/*
 * Binds a layout whose root is a FrameLayout and exposes that root both through getRoot and as
 * layoutRoot. bind does no child lookups, so it fails only on a null view or on a root of another
 * type.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ActivityRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from its one argument.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  private ActivityRedEnvelopeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeBinding bind(@NonNull View rootView) {
    // Explicit check, because there is no labeled lookup block here to report a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a FrameLayout.
    FrameLayout layoutRoot = (FrameLayout) rootView;

    return new ActivityRedEnvelopeBinding((FrameLayout) rootView, layoutRoot);
  }
}
