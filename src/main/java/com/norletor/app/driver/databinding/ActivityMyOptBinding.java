/*
 * Binds activity_my_opt into eleven typed fields: two ImageViews, four LinearLayouts, two
 * RecyclerViews and three TextViews. inflate produces the tree and hands it to bind. bind looks up
 * the eleven ids in declaration order and either passes all the views to the private constructor
 * or throws a NullPointerException naming the first id it could not find. Instances may also come
 * from calling bind on a tree inflated elsewhere. Either way, the fields are final and fixed once
 * constructed.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_my_opt (the page that edits the home shortcuts: my shortcuts and all
 * shortcuts). All 11 views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityMyOptBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllOpen;

  @NonNull
  public final ImageView ivMyOpen;

  @NonNull
  public final LinearLayout layoutAllTitle;

  @NonNull
  public final LinearLayout layoutManage;

  @NonNull
  public final LinearLayout layoutMyTitle;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * recyclerAll and recyclerMy are found by the ids recycler_all and recycler_my. Both are
   * RecyclerView, so swapping those ids in the layout would swap the two fields with no type error
   * to reveal it.
   */
  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerMy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private. Only bind calls it, and only after every lookup has returned a view.
   */
  private ActivityMyOptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllOpen,
      @NonNull ImageView ivMyOpen, @NonNull LinearLayout layoutAllTitle,
      @NonNull LinearLayout layoutManage, @NonNull LinearLayout layoutMyTitle,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerAll,
      @NonNull RecyclerView recyclerMy, @NonNull TextView tvCancel, @NonNull TextView tvDone,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivAllOpen = ivAllOpen;
    this.ivMyOpen = ivMyOpen;
    this.layoutAllTitle = layoutAllTitle;
    this.layoutManage = layoutManage;
    this.layoutMyTitle = layoutMyTitle;
    this.layoutSearch = layoutSearch;
    this.recyclerAll = recyclerAll;
    this.recyclerMy = recyclerMy;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOptBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes from the XML get no parent to
    // build params, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the flag below decides attachment. parent must be non-null when that
    // flag is true.
    View root = inflater.inflate(R.layout.activity_my_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOptBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // A failed lookup breaks to the throw after this block. Only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.iv_all_open;
      ImageView ivAllOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOpen == null) {
        break missingId;
      }

      id = R.id.iv_my_open;
      ImageView ivMyOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOpen == null) {
        break missingId;
      }

      id = R.id.layout_all_title;
      LinearLayout layoutAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllTitle == null) {
        break missingId;
      }

      id = R.id.layout_manage;
      LinearLayout layoutManage = ViewBindings.findChildViewById(rootView, id);
      if (layoutManage == null) {
        break missingId;
      }

      id = R.id.layout_my_title;
      LinearLayout layoutMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyTitle == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RecyclerView recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recycler_my;
      RecyclerView recyclerMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMy == null) {
        break missingId;
      }

      // The three TextView ids come last. If two ids are missing, only the earlier one in this
      // order is reported, for example tv_done rather than tv_search.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all eleven lookups. A different root element throws
      // a ClassCastException here.
      return new ActivityMyOptBinding((LinearLayout) rootView, ivAllOpen, ivMyOpen, layoutAllTitle,
          layoutManage, layoutMyTitle, layoutSearch, recyclerAll, recyclerMy, tvCancel, tvDone,
          tvSearch);
    }
    // Example: a layout missing layout_search fails at the sixth lookup with a message ending in
    // id/layout_search. The recyclers and text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
