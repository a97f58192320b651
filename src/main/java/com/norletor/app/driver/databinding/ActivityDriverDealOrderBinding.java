/*
 * Binds the activity_driver_deal_order layout, whose root is a FrameLayout and which has no child
 * views looked up by ID. inflate builds the tree and passes its root to bind, which only checks
 * for null and casts.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;

public final class ActivityDriverDealOrderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout layoutRoot;

  private ActivityDriverDealOrderBinding(FrameLayout rootView, FrameLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDriverDealOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated against parent
   * without attaching, then added.
   */
  public static ActivityDriverDealOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driver_deal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDriverDealOrderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRoot is the root itself, so getRoot() and layoutRoot return the same object; a root
    // that is not a FrameLayout fails here with ClassCastException.
    FrameLayout layoutRoot = (FrameLayout) rootView;

    return new ActivityDriverDealOrderBinding((FrameLayout) rootView, layoutRoot);
  }
}
