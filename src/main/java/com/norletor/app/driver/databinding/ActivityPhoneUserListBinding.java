/*
 * Binds the activity_phone_user_list layout, a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and delegates to bind. bind looks up both views by
 * id and builds the binding only when both exist, otherwise throwing with the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPhoneUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylUserList;

  /**
   * The refresh container found under sr_refresh. It is a separate field from the list, so callers
   * reach each one directly.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityPhoneUserListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylUserList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylUserList = rylUserList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_user_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ryl_user_list is checked before sr_refresh, so if both are absent the message names
      // ryl_user_list.
      id = R.id.ryl_user_list;
      RecyclerView rylUserList = ViewBindings.findChildViewById(rootView, id);
      if (rylUserList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityPhoneUserListBinding((LinearLayout) rootView, rylUserList, srRefresh);
    }
    // id still holds the lookup that failed, because each step assigns id before searching for the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
