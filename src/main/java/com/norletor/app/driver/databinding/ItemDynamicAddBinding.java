/*
 * Gives typed access to the four child views of the item_dynamic_add layout: two EditTexts, an
 * ImageView and a TextView under a LinearLayout root. Both inflate overloads inflate the layout
 * and pass the root to bind. Bind looks up each child and builds the binding only when all four
 * are present; otherwise it throws naming the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemDynamicAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText fields let callers read and set the entered values; they are bound from R.id.et_level
   * and R.id.et_ratio.
   */
  @NonNull
  public final EditText etLevel;

  @NonNull
  public final EditText etRatio;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvLevelLabel;

  /**
   * Private, so every instance comes through bind with all four views non-null.
   */
  private ItemDynamicAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etLevel,
      @NonNull EditText etRatio, @NonNull ImageView ivAdd, @NonNull TextView tvLevelLabel) {
    this.rootView = rootView;
    this.etLevel = etLevel;
    this.etRatio = etRatio;
    this.ivAdd = ivAdd;
    this.tvLevelLabel = tvLevelLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the item root rather than parent; attaching is left to the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicAddBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_level;
      // A view with this id that is not an EditText throws ClassCastException on assignment rather
      // than reaching the missing-view error.
      EditText etLevel = ViewBindings.findChildViewById(rootView, id);
      if (etLevel == null) {
        break missingId;
      }

      id = R.id.et_ratio;
      EditText etRatio = ViewBindings.findChildViewById(rootView, id);
      if (etRatio == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_level_label;
      TextView tvLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDynamicAddBinding((LinearLayout) rootView, etLevel, etRatio, ivAdd,
          tvLevelLabel);
    }
    // If only tv_level_label is absent, id still holds R.id.tv_level_label here, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
