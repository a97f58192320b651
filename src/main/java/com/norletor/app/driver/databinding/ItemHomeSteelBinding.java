/*
 * Binds the item_home_steel row, a LinearLayout root with an ImageView and a TextView. bind looks
 * up iv_steel and then tv_steel. Between those two lookups it takes llSteel from the root itself
 * rather than by id, so only the two children can ever be reported missing.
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

public final class ItemHomeSteelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSteel;

  /**
   * llSteel and getRoot() return the same LinearLayout object, because bind sets both from
   * rootView.
   */
  @NonNull
  public final LinearLayout llSteel;

  @NonNull
  public final TextView tvSteel;

  private ItemHomeSteelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSteel,
      @NonNull LinearLayout llSteel, @NonNull TextView tvSteel) {
    this.rootView = rootView;
    this.ivSteel = ivSteel;
    this.llSteel = llSteel;
    this.tvSteel = tvSteel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSteelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSteelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent needs a non-null parent for the
    // add below.
    View root = inflater.inflate(R.layout.item_home_steel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSteelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_steel;
      ImageView ivSteel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteel == null) {
        break missingId;
      }

      // Taken from rootView by cast, not by lookup, so it can never trigger the missing-view
      // exception; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llSteel = (LinearLayout) rootView;

      // If iv_steel is present but tv_steel is not, the message names tv_steel, and by then the
      // llSteel cast has already succeeded.
      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      return new ItemHomeSteelBinding((LinearLayout) rootView, ivSteel, llSteel, tvSteel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
