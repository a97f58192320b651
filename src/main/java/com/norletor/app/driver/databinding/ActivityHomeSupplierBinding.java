/*
 * Wraps the view tree of R.layout.activity_home_supplier in an object whose final fields hold
 * typed references to 17 of its child views and to the root LinearLayout. Callers either use
 * inflate, which builds the tree from the layout and hands it to bind, or call bind directly on a
 * tree they already have. bind looks up every required ID in a fixed order and wraps the toolbar
 * view in its own LayoutToolbarBinding. Only then does it run the private constructor, so any
 * instance returned has every field set and non-null. A missing view ends bind with a
 * NullPointerException instead of producing a partly filled object.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityHomeSupplierBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose top element is any other
   * type fails with ClassCastException before the constructor is reached.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivSortBase;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFilterList;

  @NonNull
  public final LinearLayout llSortBase;

  @NonNull
  public final LinearLayout llSteel;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's children are reached through
   * this object's own fields instead of through a second lookup.
   */
  @NonNull
  public final LayoutToolbarBinding llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rylSupplierList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllType;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSortBase;

  @NonNull
  public final TextView tvSteel;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so bind is the only way to get an instance; several neighbouring parameters share a
   * type, so the argument list in bind must follow this exact order or fields would silently point
   * at the wrong views.
   */
  private ActivityHomeSupplierBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivAddress, @NonNull ImageView ivSortBase, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llFilterList, @NonNull LinearLayout llSortBase,
      @NonNull LinearLayout llSteel, @NonNull LayoutToolbarBinding llTitle,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rylSupplierList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvAddress,
      @NonNull TextView tvAllType, @NonNull TextView tvNo, @NonNull TextView tvSortBase,
      @NonNull TextView tvSteel, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivAddress = ivAddress;
    this.ivSortBase = ivSortBase;
    this.llAddress = llAddress;
    this.llFilterList = llFilterList;
    this.llSortBase = llSortBase;
    this.llSteel = llSteel;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.rylSupplierList = rylSupplierList;
    this.srRefresh = srRefresh;
    this.tvAddress = tvAddress;
    this.tvAllType = tvAllType;
    this.tvNo = tvNo;
    this.tvSortBase = tvSortBase;
    this.tvSteel = tvSteel;
    this.tvYes = tvYes;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand in the next step; the
    // parent is still passed so that the root's layout params are built for it. When
    // attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_home_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSupplierBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the exception.
    int id;
    // A break jumps to the lines after this labeled block with id still holding the ID that
    // failed, while a full pass returns from inside the block and never reaches the throw. Lookups
    // run in field-name order, so if both iv_address and tv_yes are absent, the message names only
    // iv_address.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_sort_base;
      ImageView ivSortBase = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBase == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_filter_list;
      LinearLayout llFilterList = ViewBindings.findChildViewById(rootView, id);
      if (llFilterList == null) {
        break missingId;
      }

      id = R.id.ll_sort_base;
      LinearLayout llSortBase = ViewBindings.findChildViewById(rootView, id);
      if (llSortBase == null) {
        break missingId;
      }

      id = R.id.ll_steel;
      LinearLayout llSteel = ViewBindings.findChildViewById(rootView, id);
      if (llSteel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View because a separate binding resolves its contents.
      // LayoutToolbarBinding.bind can throw on its own for an inner ID, and in that case ll_top
      // and the later lookups never run.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ryl_supplier_list;
      RecyclerView rylSupplierList = ViewBindings.findChildViewById(rootView, id);
      if (rylSupplierList == null) {
        break missingId;
      }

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

      id = R.id.tv_all_type;
      TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
      if (tvAllType == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_sort_base;
      TextView tvSortBase = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBase == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityHomeSupplierBinding((LinearLayout) rootView, flTop, ivAddress, ivSortBase,
          llAddress, llFilterList, llSortBase, llSteel, binding_llTitle, llTop, rylSupplierList,
          srRefresh, tvAddress, tvAllType, tvNo, tvSortBase, tvSteel, tvYes);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // exception names the XML ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
