/*
 * Binds the item_home_search_stee_addressl row, a LinearLayout holding a single CheckBox. With
 * just one view to find, bind checks it directly and throws at once if it is absent, with no
 * labelled block to break out of.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemHomeSearchSteeAddresslBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  private ItemHomeSearchSteeAddresslBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAddress) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchSteeAddresslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent to shape its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchSteeAddresslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; adding is done next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_search_stee_addressl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchSteeAddresslBinding bind(@NonNull View rootView) {
    // If cb_address is missing, the message names it through its resource name.
    int id = R.id.cb_address;
    CheckBox cbAddress = ViewBindings.findChildViewById(rootView, id);
    if (cbAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // cbAddress is non-null past the check, and the root must be a LinearLayout for this cast.
    return new ItemHomeSearchSteeAddresslBinding((LinearLayout) rootView, cbAddress);
  }
}
