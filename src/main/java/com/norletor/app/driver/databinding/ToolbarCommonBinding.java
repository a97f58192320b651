/*
 * Wraps a toolbar_common layout: a LinearLayout root with eleven required children, among them a
 * plain View, several ImageViews, an IconView from the app's util package, a RelativeLayout and
 * four TextViews. Both inflate overloads end in bind. bind looks the ids up in a fixed order and
 * throws with the resource name of the first one absent. Only when all eleven exist does the
 * private constructor run, so every field refers to a view inside the root that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.IconView;

public final class ToolbarCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class for bottom_line and only checks that
   * the view is there.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivIv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarClose;

  /**
   * The one field typed with the project's IconView; a view with id iv_toolbar_confirm of any
   * other class makes bind fail with ClassCastException.
   */
  @NonNull
  public final IconView ivToolbarConfirm;

  /**
   * Lookups search the whole tree below the root, so the other views are found whether or not they
   * sit inside this RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvToolbarBack;

  @NonNull
  public final TextView tvToolbarConfirm;

  /**
   * tvToolbarConfirm1 and tvToolbarConfirm are separate required views with distinct ids; bind
   * fails unless both exist.
   */
  @NonNull
  public final TextView tvToolbarConfirm1;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarCommonBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivIv, @NonNull ImageView ivSearch, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarClose, @NonNull IconView ivToolbarConfirm,
      @NonNull RelativeLayout layoutToolbar, @NonNull TextView tvToolbarBack,
      @NonNull TextView tvToolbarConfirm, @NonNull TextView tvToolbarConfirm1,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivIv = ivIv;
    this.ivSearch = ivSearch;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarClose = ivToolbarClose;
    this.ivToolbarConfirm = ivToolbarConfirm;
    this.layoutToolbar = layoutToolbar;
    this.tvToolbarBack = tvToolbarBack;
    this.tvToolbarConfirm = tvToolbarConfirm;
    this.tvToolbarConfirm1 = tvToolbarConfirm1;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view. The optional attach comes next, before bind, so a
    // bind failure leaves the view already added to parent.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Example: the first five lookups succeed and iv_toolbar_confirm is absent. id holds
      // R.id.iv_toolbar_confirm at the break, the last five ids are skipped, and the message names
      // that entry.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_iv;
      ImageView ivIv = ViewBindings.findChildViewById(rootView, id);
      if (ivIv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.iv_toolbar_confirm;
      IconView ivToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_back;
      TextView tvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_confirm;
      TextView tvToolbarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarConfirm == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_confirm1;
      TextView tvToolbarConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarConfirm1 == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups, so a missing child is reported before a
      // wrong root type.
      return new ToolbarCommonBinding((LinearLayout) rootView, bottomLine, ivIv, ivSearch,
          ivToolbarBack, ivToolbarClose, ivToolbarConfirm, layoutToolbar, tvToolbarBack,
          tvToolbarConfirm, tvToolbarConfirm1, tvToolbarTitle);
    }
    // getResourceName turns the int id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
