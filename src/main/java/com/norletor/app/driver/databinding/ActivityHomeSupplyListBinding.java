/*
 * Binds the activity_home_supply_list layout: a list view inside a SmartRefreshLayout, a
 * description block with three text views, and an included toolbar. inflate builds the tree and
 * passes it to bind, which resolves all seven required views in order. bind returns a fully
 * populated instance or throws, naming the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHomeSupplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LayoutToolbarBinding llTitle;

  @NonNull
  public final RecyclerView rylSupplierSteelList;

  /**
   * Comes from the SmartRefreshLayout library; bind treats it as required, exactly like the
   * platform views.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ActivityHomeSupplyListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDescription, @NonNull LayoutToolbarBinding llTitle,
      @NonNull RecyclerView rylSupplierSteelList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llDescription = llDescription;
    this.llTitle = llTitle;
    this.rylSupplierSteelList = rylSupplierSteelList;
    this.srRefresh = srRefresh;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSupplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityHomeSupplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_supply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout or one with the same ids; the first null lookup ends
   * the search, and its id names the error.
   */
  @NonNull
  public static ActivityHomeSupplyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View and wrapped by LayoutToolbarBinding.bind; an exception from that
      // call propagates out of this method.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      id = R.id.ryl_supplier_steel_list;
      RecyclerView rylSupplierSteelList = ViewBindings.findChildViewById(rootView, id);
      if (rylSupplierSteelList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityHomeSupplyListBinding((LinearLayout) rootView, llDescription,
          binding_llTitle, rylSupplierSteelList, srRefresh, tvDes, tvName, tvRemark);
    }
    // Example: if sr_refresh is absent, the three earlier lookups pass, id holds R.id.sr_refresh,
    // and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
