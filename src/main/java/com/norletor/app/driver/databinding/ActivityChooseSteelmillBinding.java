/*
 * Gives typed access to the activity_choose_steelmill layout: a LinearLayout root with a
 * RecyclerView and a SmartRefreshLayout beneath it. Either inflate method inflates the layout and
 * passes its root to bind, and bind either returns a complete binding or throws when a required
 * child is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseSteelmillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylLoadList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityChooseSteelmillBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylLoadList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylLoadList = rylLoadList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSteelmillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSteelmillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout parameters, and
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_steelmill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSteelmillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the view that was missing,
      // e.g. R.id.sr_refresh when only the refresh layout is absent.
      id = R.id.ryl_load_list;
      RecyclerView rylLoadList = ViewBindings.findChildViewById(rootView, id);
      if (rylLoadList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // The cast runs only after both children were found, and throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityChooseSteelmillBinding((LinearLayout) rootView, rylLoadList, srRefresh);
    }
    // Only a failed lookup gets here; the resource name replaces the bare int so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
