/*
 * Binds the activity_erp_table layout: a LinearLayout root containing an error image and message,
 * an empty-state block, a top bar, a search-result list, a refresh layout wrapping a SmartTable,
 * and a clear TextView. The inflate overloads build the tree and then call bind. bind resolves
 * eight children by id in field order and takes the root itself as llRoot. It returns the binding
 * only if every lookup succeeds, and otherwise throws, naming the first id that was not found.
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

import com.bin.david.form.core.SmartTable;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityErpTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shown together with errorMsg; their visibility is managed outside this class.
   */
  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcySearchContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvClear;

  private ActivityErpTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImg,
      @NonNull TextView errorMsg, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rcySearchContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartTable table,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.llEmpty = llEmpty;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.rcySearchContent = rcySearchContent;
    this.refreshLayout = refreshLayout;
    this.table = table;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErpTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErpTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which is what bind expects,
    // while a non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_erp_table, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErpTableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it holds the id whose view was missing;
    // later ids are never checked once one fails.
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The root is not searched for: it is cast directly, and no id is set, so a failure here is
      // a ClassCastException rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rcy_search_content;
      RecyclerView rcySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (rcySearchContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout and SmartTable come from third-party libraries, but they are looked up
      // exactly like the platform views; a type mismatch surfaces as ClassCastException at
      // assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot, so both fields hold the
      // same LinearLayout.
      return new ActivityErpTableBinding((LinearLayout) rootView, errorImg, errorMsg, llEmpty,
          llRoot, llTop, rcySearchContent, refreshLayout, table, tvClear);
    }
    // Reached only via break; for example, a layout without tv_clear gets through the first seven
    // lookups and reports that id's name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
