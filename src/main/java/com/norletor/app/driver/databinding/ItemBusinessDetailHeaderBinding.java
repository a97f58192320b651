/*
 * Binds the item_business_detail_header layout, a LinearLayout root with two TextViews,
 * tv_chat_name and tv_chat_value. bind looks up both by ID, the name first, and returns a binding
 * holding them with the root, or throws a NullPointerException naming the first missing ID.
 * inflate inflates the layout without attaching it and then calls bind, first adding the view to
 * parent when attachToParent is true.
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

public final class ItemBusinessDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvChatValue;

  /**
   * Private, so every instance comes from bind and holds views that were all found.
   */
  private ItemBusinessDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChatName, @NonNull TextView tvChatValue) {
    this.rootView = rootView;
    this.tvChatName = tvChatName;
    this.tvChatValue = tvChatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_business_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_chat_name;
      TextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_value;
      TextView tvChatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChatValue == null) {
        break missingId;
      }

      return new ItemBusinessDetailHeaderBinding((LinearLayout) rootView, tvChatName, tvChatValue);
    }
    // Resolves the ID through the root's Resources, so the message carries the full resource name
    // of, for example, tv_chat_value rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
