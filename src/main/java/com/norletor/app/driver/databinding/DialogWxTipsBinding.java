/*
 * Binds the dialog_wx_tips layout: inflate creates the view tree and passes its root to bind. bind
 * looks up six required children by ID, in a fixed order, and builds the object through the
 * private constructor. The children are four TextViews, a plain View and an ImageView. The first
 * failed lookup aborts binding with a NullPointerException, so no partially filled binding can
 * exist.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class DialogWxTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCustomCancel;

  @NonNull
  public final TextView dialogCustomConfirm;

  @NonNull
  public final TextView dialogCustomMessage;

  @NonNull
  public final TextView dialogCustomTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private DialogWxTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCustomCancel, @NonNull TextView dialogCustomConfirm,
      @NonNull TextView dialogCustomMessage, @NonNull TextView dialogCustomTitle,
      @NonNull View divider, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.dialogCustomCancel = dialogCustomCancel;
    this.dialogCustomConfirm = dialogCustomConfirm;
    this.dialogCustomMessage = dialogCustomMessage;
    this.dialogCustomTitle = dialogCustomTitle;
    this.divider = divider;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wx_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null result. For example, if only iv_close
    // is absent, the five earlier lookups succeed, id is left as R.id.iv_close, and the message
    // below ends in "id/iv_close".
    missingId: {
      id = R.id.dialog_custom_cancel;
      TextView dialogCustomCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomCancel == null) {
        break missingId;
      }

      id = R.id.dialog_custom_confirm;
      TextView dialogCustomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_custom_message;
      TextView dialogCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomMessage == null) {
        break missingId;
      }

      id = R.id.dialog_custom_title;
      TextView dialogCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new DialogWxTipsBinding((FrameLayout) rootView, dialogCustomCancel,
          dialogCustomConfirm, dialogCustomMessage, dialogCustomTitle, divider, ivClose);
    }
    // id still holds the ID of the lookup that failed, because each step writes id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
