/*
 * Binds the activity_home_supplier_application layout: a status row (an image plus a
 * LinearLayout), three text views, a RecyclerView inside a SmartRefreshLayout, and an included
 * toolbar held as a LayoutToolbarBinding. inflate creates the view tree, attaches it only on
 * request, and passes the root to bind. bind checks eight IDs in a fixed order, storing each in id
 * before its lookup, so a failure names exactly the view that was absent. On success the private
 * constructor stores the root, cast to LinearLayout, together with the eight results.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeSupplierApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Holds a LayoutToolbarBinding, not a view, so the toolbar's root and inner views are reached
   * through that binding.
   */
  @NonNull
  public final LayoutToolbarBinding llTitle;

  @NonNull
  public final RecyclerView rylSupplierList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSteel;

  private ActivityHomeSupplierApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llStatus,
      @NonNull LayoutToolbarBinding llTitle, @NonNull RecyclerView rylSupplierList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvStatus, @NonNull TextView tvSteel) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llStatus = llStatus;
    this.llTitle = llTitle;
    this.rylSupplierList = rylSupplierList;
    this.srRefresh = srRefresh;
    this.tvAddress = tvAddress;
    this.tvStatus = tvStatus;
    this.tvSteel = tvSteel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSupplierApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to size the root's layout params; attachToRoot false defers attaching to
    // the check below.
    View root = inflater.inflate(R.layout.activity_home_supplier_application, parent, false);
    // A null parent with attachToParent true fails at addView, so callers pairing true with a
    // parent must pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSupplierApplicationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order; if every view but tv_steel is present, the exception names
      // tv_steel, because it is checked last.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The include is checked for null before LayoutToolbarBinding.bind is called on it, so a
      // missing toolbar is reported under ll_title.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      id = R.id.ryl_supplier_list;
      RecyclerView rylSupplierList = ViewBindings.findChildViewById(rootView, id);
      if (rylSupplierList == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so only the sr_refresh view inside this tree is found,
      // even though other bindings use the same R.id constant.
      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other root throws ClassCastException.
      return new ActivityHomeSupplierApplicationBinding((LinearLayout) rootView, ivStatus, llStatus,
          binding_llTitle, rylSupplierList, srRefresh, tvAddress, tvStatus, tvSteel);
    }
    // Reached only by a break, with id left at the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
