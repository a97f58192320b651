/*
 * Binds the activity_choose_supply_company layout, whose root is a LinearLayout, to typed
 * references for its RecyclerView and SmartRefreshLayout. The two inflate methods differ only in
 * whether a parent is used; both end in bind, which checks the required children in order and
 * either builds the binding or throws with the name of the first missing one.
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

public final class ActivityChooseSupplyCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylSupplyCompany;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityChooseSupplyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylSupplyCompany, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylSupplyCompany = rylSupplyCompany;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSupplyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout parameters and stays unattached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSupplyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters without attaching;
    // attaching is done by hand on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_supply_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSupplyCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ryl_supply_company is looked up before sr_refresh, so when both are absent the exception
      // names ryl_supply_company; id keeps the last searched id for that message.
      id = R.id.ryl_supply_company;
      RecyclerView rylSupplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rylSupplyCompany == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityChooseSupplyCompanyBinding((LinearLayout) rootView, rylSupplyCompany,
          srRefresh);
    }
    // getResourceName maps the stored id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
