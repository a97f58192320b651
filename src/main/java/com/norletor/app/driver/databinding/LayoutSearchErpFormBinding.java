/*
 * Binds the layout_search_erp_form layout, exposing its LinearLayout root and a single
 * RecyclerView. inflate creates the tree and hands it to bind, which requires the rcy_form_search
 * child and throws if it is missing.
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

public final class LayoutSearchErpFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the list is exposed. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rcyFormSearch;

  private LayoutSearchErpFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyFormSearch) {
    this.rootView = rootView;
    this.rcyFormSearch = rcyFormSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchErpFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchErpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_search_erp_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchErpFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // With a single lookup, a thrown error can only name rcy_form_search.
      id = R.id.rcy_form_search;
      RecyclerView rcyFormSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcyFormSearch == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A root that is not a LinearLayout throws
      // ClassCastException even when the list exists.
      return new LayoutSearchErpFormBinding((LinearLayout) rootView, rcyFormSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
