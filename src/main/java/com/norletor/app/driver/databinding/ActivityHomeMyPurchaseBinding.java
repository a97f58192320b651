/*
 * Holds typed references to the views of the activity_home_my_purchase layout: a button, an image,
 * a text view, a LinearLayout, a RecyclerView and a SmartRefreshLayout under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds each of the six children by
 * ID in a fixed order and either returns a new binding or throws for the first one that is absent.
 * Each instance holds only final references set once by the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityHomeMyPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyPrice;

  @NonNull
  public final ImageView ivSteel;

  @NonNull
  public final LinearLayout llSteel;

  @NonNull
  public final RecyclerView rylMyPurchase;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvSteel;

  private ActivityHomeMyPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyPrice, @NonNull ImageView ivSteel, @NonNull LinearLayout llSteel,
      @NonNull RecyclerView rylMyPurchase, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvSteel) {
    this.rootView = rootView;
    this.btnModifyPrice = btnModifyPrice;
    this.ivSteel = ivSteel;
    this.llSteel = llSteel;
    this.rylMyPurchase = rylMyPurchase;
    this.srRefresh = srRefresh;
    this.tvSteel = tvSteel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attaching happens below, and only when
    // it is asked for.
    View root = inflater.inflate(R.layout.activity_home_my_purchase, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMyPurchaseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: if both
      // iv_steel and tv_steel are absent, iv_steel is checked first and is the one named.
      id = R.id.btn_modify_price;
      Button btnModifyPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPrice == null) {
        break missingId;
      }

      id = R.id.iv_steel;
      ImageView ivSteel = ViewBindings.findChildViewById(rootView, id);
      if (ivSteel == null) {
        break missingId;
      }

      id = R.id.ll_steel;
      LinearLayout llSteel = ViewBindings.findChildViewById(rootView, id);
      if (llSteel == null) {
        break missingId;
      }

      id = R.id.ryl_my_purchase;
      RecyclerView rylMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rylMyPurchase == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_steel;
      TextView tvSteel = ViewBindings.findChildViewById(rootView, id);
      if (tvSteel == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout; otherwise the cast throws.
      return new ActivityHomeMyPurchaseBinding((LinearLayout) rootView, btnModifyPrice, ivSteel,
          llSteel, rylMyPurchase, srRefresh, tvSteel);
    }
    // id still holds the ID whose lookup returned null, since every lookup assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
