/*
 * Binds R.layout.activity_home_supplier_detail in the same way: inflate builds the tree and passes
 * it to bind, and bind checks nine required views in a fixed order before creating the object. The
 * toolbar is held as a nested LayoutToolbarBinding. The map, banner, list and refresh views are
 * stored only as typed references for the caller to configure. Any missing view stops bind with a
 * NullPointerException, so a returned instance never has an unset field.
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

import com.baidu.mapapi.map.MapView;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityHomeSupplierDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView defaultMap;

  @NonNull
  public final LayoutToolbarBinding llTitle;

  /**
   * Only located here; no call on the map view is made in this class, so anything it needs beyond
   * being found is up to the code holding the binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rylSupplierDetailList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPhone;

  private ActivityHomeSupplierDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull ImageView defaultMap, @NonNull LayoutToolbarBinding llTitle,
      @NonNull MapView mapview, @NonNull RecyclerView rylSupplierDetailList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvArea, @NonNull TextView tvDes,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.banner = banner;
    this.defaultMap = defaultMap;
    this.llTitle = llTitle;
    this.mapview = mapview;
    this.rylSupplierDetailList = rylSupplierDetailList;
    this.srRefresh = srRefresh;
    this.tvArea = tvArea;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; adding it happens in the
    // next step. Calling this with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_supplier_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSupplierDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.default_map;
      ImageView defaultMap = ViewBindings.findChildViewById(rootView, id);
      if (defaultMap == null) {
        break missingId;
      }

      // The supplier list layout also looks up R.id.ll_title and R.id.sr_refresh. This still works
      // because each lookup searches only under the rootView it was given, so each binding
      // resolves its own copy.
      id = R.id.ll_title;
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      // If the toolbar view is present but one of its own children is not, the exception comes
      // from LayoutToolbarBinding.bind and names that inner ID, and the lookups from mapview
      // onward are skipped.
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.ryl_supplier_detail_list;
      RecyclerView rylSupplierDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rylSupplierDetailList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Arguments follow the constructor order. tvArea, tvDes and tvPhone are all TextViews, so
      // swapping two of them here would still compile and would bind each field to the wrong view.
      return new ActivityHomeSupplierDetailBinding((LinearLayout) rootView, banner, defaultMap,
          binding_llTitle, mapview, rylSupplierDetailList, srRefresh, tvArea, tvDes, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
