/*
 * Wraps the supply-company layout, whose root must be a LinearLayout, and exposes its RecyclerView
 * and SmartRefreshLayout as fields. Both inflate overloads create the view tree and hand it to
 * bind. bind looks up the two children by ID and throws if either is absent, so a returned
 * instance has every field set.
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

/**
 * 供应企业
 */
public final class ActivitySupplyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylMybankList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivitySupplyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylMybankList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylMybankList = rylMybankList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent without adding the view. Attaching is done by hand below, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_supply_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ryl_mybank_list;
      RecyclerView rylMybankList = ViewBindings.findChildViewById(rootView, id);
      if (rylMybankList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      return new ActivitySupplyCompanyBinding((LinearLayout) rootView, rylMybankList, srRefresh);
    }
    // id still holds the ID whose lookup failed. For example, if sr_refresh is absent, the message
    // ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
