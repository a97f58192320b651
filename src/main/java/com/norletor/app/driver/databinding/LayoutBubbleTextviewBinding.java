/*
 * Binds the layout_bubble_textview layout, whose LinearLayout root also serves as the itemContract
 * field and holds one required TextView, tv_content. inflate builds the tree and hands it to bind,
 * which fails with a NullPointerException naming tv_content if that view is absent.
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

public final class LayoutBubbleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final TextView tvContent;

  private LayoutBubbleTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContract, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemContract = itemContract;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bubble_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleTextviewBinding bind(@NonNull View rootView) {
    // Taken straight from the root by cast rather than looked up by id, so it can never be
    // reported missing; a root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout itemContract = (LinearLayout) rootView;

    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_content)));
    }

    return new LayoutBubbleTextviewBinding((LinearLayout) rootView, itemContract, tvContent);
  }
}
