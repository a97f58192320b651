/*
 * Binds the activity_filter layout, whose root is a RelativeLayout rather than a LinearLayout. The
 * root holds a top bar, sorting controls, a refresh layout and a RecyclerView. The inflate
 * overloads create the tree and call bind. bind resolves eleven children by id in field order and
 * builds the binding only if all are present. Otherwise it throws at the first id that was not
 * found, and the ids after it are never checked.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * The root type differs from the other bindings here, so getRoot() returns a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llSort;

  /**
   * A separate LinearLayout from llSort; both must be present under the root for bind to succeed.
   */
  @NonNull
  public final LinearLayout llSortList;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rylRefusedList;

  /**
   * Must be a SmartRefreshLayout from the third-party refresh library; any other class with this
   * id throws ClassCastException at the lookup.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortCreateTime;

  @NonNull
  public final TextView tvSortJinjianTime;

  private ActivityFilterBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivSort, @NonNull LinearLayout llSort, @NonNull LinearLayout llSortList,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rylRefusedList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvAllType, @NonNull TextView tvSort,
      @NonNull TextView tvSortCreateTime, @NonNull TextView tvSortJinjianTime) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.llSortList = llSortList;
    this.llTop = llTop;
    this.rylRefusedList = rylRefusedList;
    this.srRefresh = srRefresh;
    this.tvAllType = tvAllType;
    this.tvSort = tvSort;
    this.tvSortCreateTime = tvSortCreateTime;
    this.tvSortJinjianTime = tvSortJinjianTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated RelativeLayout as the return value; attaching to parent, if asked, is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eleven searches, so after a break it points at the view
    // that was missing, and the lookups after it are skipped.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      // The generic lookup casts to the declared type on assignment; a mismatched view type fails
      // here with ClassCastException instead of a null result.
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sort_list;
      LinearLayout llSortList = ViewBindings.findChildViewById(rootView, id);
      if (llSortList == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // Searches rootView for ll_top.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ryl_refused_list;
      RecyclerView rylRefusedList = ViewBindings.findChildViewById(rootView, id);
      if (rylRefusedList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_create_time;
      TextView tvSortCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_sort_jinjian_time;
      // Final lookup; getting past it means every argument passed to the constructor is non-null.
      TextView tvSortJinjianTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortJinjianTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root would throw here, even with
      // every child found.
      return new ActivityFilterBinding((RelativeLayout) rootView, flTop, ivSort, llSort, llSortList,
          llTop, rylRefusedList, srRefresh, tvAllType, tvSort, tvSortCreateTime, tvSortJinjianTime);
    }
    // Only reached by break; if tv_sort were absent, for instance, nine lookups would succeed and
    // this line would report that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
