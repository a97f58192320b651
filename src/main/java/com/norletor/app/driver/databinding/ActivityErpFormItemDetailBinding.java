/*
 * Binds the activity_erp_form_item_detail layout, whose LinearLayout root must contain one
 * RecyclerView. inflate creates the tree and bind finds that list by id, or throws if it is
 * absent.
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

public final class ActivityErpFormItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyFormItemDetail;

  private ActivityErpFormItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyFormItemDetail) {
    this.rootView = rootView;
    this.rcyFormItemDetail = rcyFormItemDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErpFormItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErpFormItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_erp_form_item_detail, parent, false);
    if (attachToParent) {
      // parent must not be null here, since attaching dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErpFormItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break always carries R.id.rcy_form_item_detail.
    missingId: {
      id = R.id.rcy_form_item_detail;
      RecyclerView rcyFormItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcyFormItemDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityErpFormItemDetailBinding((LinearLayout) rootView, rcyFormItemDetail);
    }
    // Converts the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
