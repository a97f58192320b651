/*
 * Binds the top-option layout. inflate creates the view tree, and bind looks up six required
 * children, a search LinearLayout and five TextViews. The lookups run in declaration order and
 * stop at the first one that is missing, which throws a NullPointerException naming it. On
 * success, the children and the LinearLayout root are kept in final fields for callers to read.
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

public final class ViewImTopOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private constructor that only stores references. Null checks have already happened in bind.
   */
  private ViewImTopOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearch, @NonNull TextView tvComment,
      @NonNull TextView tvContacts, @NonNull TextView tvFriend, @NonNull TextView tvNearby,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.tvComment = tvComment;
    this.tvContacts = tvContacts;
    this.tvFriend = tvFriend;
    this.tvNearby = tvNearby;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImTopOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImTopOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the returned view. The optional parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.view_im_top_option, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImTopOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both layout_search and tv_comment are missing, id holds R.id.layout_search when the
      // block exits, because later lookups never run.
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      // The id is referenced exactly as declared, tv_unreadCount, and the resource name in any
      // error text uses that same spelling.
      id = R.id.tv_unreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ViewImTopOptionBinding((LinearLayout) rootView, layoutSearch, tvComment, tvContacts,
          tvFriend, tvNearby, tvUnreadCount);
    }
    // The message is built from the entry name of whichever id was recorded last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
