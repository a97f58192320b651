/*
 * Wraps the item_supplier_choose layout, exposing the root LinearLayout twice, as rootView and as
 * llItemSupplier, plus one TextView. inflate sends the new tree to bind. bind casts the root and
 * looks up tv_supplier, throwing a NullPointerException naming tv_supplier if it is not found.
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

public final class ItemSupplierChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, so a listener set on it covers the whole item.
   */
  @NonNull
  public final LinearLayout llItemSupplier;

  @NonNull
  public final TextView tvSupplier;

  private ItemSupplierChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemSupplier, @NonNull TextView tvSupplier) {
    this.rootView = rootView;
    this.llItemSupplier = llItemSupplier;
    this.tvSupplier = tvSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplierChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplierChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching waits for addView below.
    View root = inflater.inflate(R.layout.item_supplier_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplierChooseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast, not looked up, because the root is this view. A root that is not a LinearLayout
      // throws ClassCastException before tv_supplier is searched.
      LinearLayout llItemSupplier = (LinearLayout) rootView;

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      return new ItemSupplierChooseBinding((LinearLayout) rootView, llItemSupplier, tvSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
