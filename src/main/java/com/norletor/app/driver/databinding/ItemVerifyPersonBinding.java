/*
 * Gives typed access to the views of the item_verify_person layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind looks up the image, name and
 * selected views under the root in that order and throws, naming the first one that is absent. The
 * root is kept twice, as the private rootView for getRoot and as the public layoutRoot, and both
 * refer to one object.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemVerifyPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Same instance as rootView; bind does no lookup for it, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  private ItemVerifyPersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView name, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifyPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams; the add happens below so that bind receives the
    // inflated root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_verify_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast runs before the name and selected lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even when those views are also absent.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new ItemVerifyPersonBinding((RelativeLayout) rootView, image, layoutRoot, name,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
