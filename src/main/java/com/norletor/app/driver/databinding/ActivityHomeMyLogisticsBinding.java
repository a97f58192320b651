/*
 * Connects the logistics list screen's views to typed fields. inflate builds the view tree from
 * the layout, bind looks up each child by id, and the private constructor stores the found views
 * in final fields. A caller either inflates through this class or hands an already inflated root
 * to bind; both paths end in bind, so the same checks run either way. getRoot returns the root
 * LinearLayout, which is the view to attach or show.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_home_my_logistics (the logistics list with its search, date and status
 * filters). All 10 views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityHomeMyLogisticsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type narrows the
   * interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSupplier;

  @NonNull
  public final LinearLayout llSortFunnel;

  @NonNull
  public final RecyclerView rylMyLogistic;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSupplierCompany;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each final field is
   * non-null once an instance exists.
   */
  private ActivityHomeMyLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etSupplier, @NonNull LinearLayout llSortFunnel,
      @NonNull RecyclerView rylMyLogistic, @NonNull SearchView search,
      @NonNull Spinner spinnerStatus, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvSupplierCompany) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSupplier = etSupplier;
    this.llSortFunnel = llSortFunnel;
    this.rylMyLogistic = rylMyLogistic;
    this.search = search;
    this.spinnerStatus = spinnerStatus;
    this.srRefresh = srRefresh;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSupplierCompany = tvSupplierCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMyLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMyLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the returned View is the layout root itself rather than the
    // parent, which bind needs; the parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_home_my_logistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMyLogisticsBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // A break from any check leaves this labeled block, skipping the constructor and falling
    // through to the exception code after it.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_supplier;
      EditText etSupplier = ViewBindings.findChildViewById(rootView, id);
      if (etSupplier == null) {
        break missingId;
      }

      id = R.id.ll_sort_funnel;
      LinearLayout llSortFunnel = ViewBindings.findChildViewById(rootView, id);
      if (llSortFunnel == null) {
        break missingId;
      }

      id = R.id.ryl_my_logistic;
      RecyclerView rylMyLogistic = ViewBindings.findChildViewById(rootView, id);
      if (rylMyLogistic == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_supplier_company;
      TextView tvSupplierCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierCompany == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeMyLogisticsBinding((LinearLayout) rootView, btnSearch, etSupplier,
          llSortFunnel, rylMyLogistic, search, spinnerStatus, srRefresh, tvEndTime, tvStartTime,
          tvSupplierCompany);
    }
    // Turns the numeric id into its full resource name, such as
    // com.norletor.app.driver:id/tv_end_time, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
