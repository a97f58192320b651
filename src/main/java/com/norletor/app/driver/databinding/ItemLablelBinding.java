/*
 * Binds the item_lablel layout, a LinearLayout row with a check box, an edit icon and a name text,
 * to typed final fields. The inflate overloads create the view tree and pass its root to bind,
 * which resolves children by id and throws on the first one that is absent. llItemLabel is not
 * looked up like the other children: it is the root itself, so getRoot() and llItemLabel return
 * the same object.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemLablelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLabel;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Same object as rootView, so setting properties through either reference affects the same view.
   */
  @NonNull
  public final LinearLayout llItemLabel;

  @NonNull
  public final TextView tvName;

  private ItemLablelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLabel,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llItemLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbLabel = cbLabel;
    this.ivEdit = ivEdit;
    this.llItemLabel = llItemLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root keeps no container layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLablelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so calling with true and a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_lablel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLablelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only three ids are searched, cb_label, iv_edit and tv_name, and the first one missing is
    // reported.
    missingId: {
      id = R.id.cb_label;
      CheckBox cbLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbLabel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The root's own id is not looked up; the root is cast and reused instead. id therefore
      // still holds iv_edit here, and a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llItemLabel = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLablelBinding((LinearLayout) rootView, cbLabel, ivEdit, llItemLabel, tvName);
    }
    // The message carries the resource entry name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
