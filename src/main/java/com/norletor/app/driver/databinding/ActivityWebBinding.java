/*
 * Gives typed access to the web page layout: a toolbar with four ImageViews and a title TextView,
 * a ContentLoadingProgressBar, and the layoutRoot container. inflate produces the view tree and
 * bind resolves all eight ids beneath the LinearLayout root. The binding is constructed only after
 * the last lookup succeeds, so no field can be null on a returned instance.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_web (the web page: its own toolbar, the progress bar and layout_root, which
 * the WebView is added to in code). All 8 views are required, so the layout must contain every id
 * looked up in bind.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarClose;

  /**
   * layoutRoot is a LinearLayout nested inside the root, and is not the same view as the rootView
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar, so its show and hide methods
   * delay its appearance and keep it visible for a minimum time.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShare, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarClose, @NonNull LinearLayout layoutRoot,
      @NonNull RelativeLayout layoutToolbar, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarClose = ivToolbarClose;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent only sets layout params. The addView below does
    // the attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Example: if iv_toolbar_close is absent, the first three lookups succeed and id holds
    // R.id.iv_toolbar_close when the break happens. The exception names that id rather than any
    // later id that may also be missing.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_close;
      ImageView ivToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarClose == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-id exception.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, ivPraise, ivShare, ivToolbarBack,
          ivToolbarClose, layoutRoot, layoutToolbar, progressBar, tvTitle);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
