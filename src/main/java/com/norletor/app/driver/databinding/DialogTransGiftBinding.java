/*
 * Holds typed references to the views of the dialog_trans_gift layout, so callers reach them
 * without doing their own lookups. inflate builds the view tree from the layout and hands its root
 * to bind. bind finds five required child views by ID and passes them, with the root, to the
 * private constructor. An instance exists only when every required view was found; otherwise bind
 * throws before any object is made, so every public field is non-null and final afterwards.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class DialogTransGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  private DialogTransGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutTip,
      @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutProgress = layoutProgress;
    this.layoutTip = layoutTip;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the inflater has no container from which to
    // create layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand just below, so
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trans_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found and later views are never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, for example
      // when bind is called on some other layout's root.
      return new DialogTransGiftBinding((FrameLayout) rootView, cancel, layoutProgress, layoutTip,
          sure, title);
    }
    // The name has the form package:type/entry, e.g. "com.norletor.app.driver:id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so the exception reports exactly one missing view, the earliest in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
