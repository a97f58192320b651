/*
 * Inflates or wraps the view_top_search layout and returns one object holding typed references to
 * its root RelativeLayout and three child views. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order and stops at the first one that is absent. A binding is
 * built only when every field can be filled; otherwise the caller gets an exception naming that
 * id.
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
import com.norletor.app.driver.widget.sidebar.ClearEditText;

/**
 * Instances come only from bind, because the constructor is private; the fields are final and set
 * once, so the references stay tied to the one inflated tree.
 */
public final class ViewTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ClearEditText viewSearch;

  private ViewTopSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpeaker,
      @NonNull TextView tvCancel, @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.ivSpeaker = ivSpeaker;
    this.tvCancel = tvCancel;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without container layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the call returns the layout's own root rather than the
    // parent, which bind needs; the parent is still passed so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.view_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_search;
      ClearEditText viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ViewTopSearchBinding((RelativeLayout) rootView, ivSpeaker, tvCancel, viewSearch);
    }
    // getResourceName turns the int id into its full package:type/entry form, so a missing cancel
    // view is reported by a name ending in id/tv_cancel rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
