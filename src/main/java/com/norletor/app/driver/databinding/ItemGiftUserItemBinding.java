/*
 * Wraps the item_gift_user_item layout, a LinearLayout root holding a single RecyclerView. The
 * inflate overloads delegate to bind, which finds the RecyclerView and only then calls the private
 * constructor, so rcyLogisticState is never null on a built instance.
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

public final class ItemGiftUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyLogisticState;

  private ItemGiftUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyLogisticState) {
    this.rootView = rootView;
    this.rcyLogisticState = rcyLogisticState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload lands here with a null parent and false, so the root gets no parent
   * layout params.
   */
  @NonNull
  public static ItemGiftUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_logistic_state;
      RecyclerView rcyLogisticState = ViewBindings.findChildViewById(rootView, id);
      if (rcyLogisticState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type raises
      // ClassCastException here.
      return new ItemGiftUserItemBinding((LinearLayout) rootView, rcyLogisticState);
    }
    // Reached only when the lookup fails; getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
