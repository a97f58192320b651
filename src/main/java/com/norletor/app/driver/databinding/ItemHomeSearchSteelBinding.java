/*
 * Binds the item_home_search_steel row, a LinearLayout root with one TextView, tvSteelName. Both
 * inflate overloads create the tree and call bind, which finds tv_steel_name once and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemHomeSearchSteelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSteelName;

  private ItemHomeSearchSteelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSteelName) {
    this.rootView = rootView;
    this.tvSteelName = tvSteelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchSteelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchSteelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true the next step adds the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_search_steel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchSteelBinding bind(@NonNull View rootView) {
    int id = R.id.tv_steel_name;
    TextView tvSteelName = ViewBindings.findChildViewById(rootView, id);
    if (tvSteelName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new ItemHomeSearchSteelBinding((LinearLayout) rootView, tvSteelName);
  }
}
