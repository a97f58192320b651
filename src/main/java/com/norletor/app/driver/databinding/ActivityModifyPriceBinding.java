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

/**
 * Binding for activity_modify_price (the batch price list). Its one view is required, so the layout
 * must contain the id looked up in bind.
 */
public final class ActivityModifyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylModifyPrice;

  private ActivityModifyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylModifyPrice) {
    this.rootView = rootView;
    this.rylModifyPrice = rylModifyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPriceBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      id = R.id.ryl_modify_price;
      RecyclerView rylModifyPrice = ViewBindings.findChildViewById(rootView, id);
      if (rylModifyPrice == null) {
        break missingId;
      }

      return new ActivityModifyPriceBinding((LinearLayout) rootView, rylModifyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
