package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_home (the home page: the head with the banner and shortcuts, and the running
 * logistics, in a refresh layout). All 5 views are required, so the layout must contain every id
 * looked up in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included fragment_home_head layout, not a plain view.
   */
  @NonNull
  public final FragmentHomeHeadBinding fragmentHomeHead;

  /**
   * Binding of the included home_logistics layout, not a plain view.
   */
  @NonNull
  public final HomeLogisticsBinding homeLogistics;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final SmartRefreshLayout refreshTitle;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentHomeHeadBinding fragmentHomeHead,
      @NonNull HomeLogisticsBinding homeLogistics, @NonNull ImageView ivScan,
      @NonNull SmartRefreshLayout refreshTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentHomeHead = fragmentHomeHead;
    this.homeLogistics = homeLogistics;
    this.ivScan = ivScan;
    this.refreshTitle = refreshTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      id = R.id.fragment_home_head;
      View fragmentHomeHead = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeHead == null) {
        break missingId;
      }
      FragmentHomeHeadBinding binding_fragmentHomeHead =
          FragmentHomeHeadBinding.bind(fragmentHomeHead);

      id = R.id.home_logistics;
      View homeLogistics = ViewBindings.findChildViewById(rootView, id);
      if (homeLogistics == null) {
        break missingId;
      }
      HomeLogisticsBinding binding_homeLogistics = HomeLogisticsBinding.bind(homeLogistics);

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.refresh_title;
      SmartRefreshLayout refreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (refreshTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, binding_fragmentHomeHead,
          binding_homeLogistics, ivScan, refreshTitle, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
