/*
 * Binds the home data summary layout. inflate produces the view tree, and bind fetches the guide
 * group, three label/number text view pairs and the view pager under a SmartRefreshLayout root.
 * The root also fills refreshLayout, so both fields point at one view. Binding either returns with
 * every field set or throws, naming the first child it could not find.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDataDataBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(); identical to refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArriveCarLabel;

  @NonNull
  public final TextView tvArriveCarNum;

  @NonNull
  public final TextView tvOnwayCarLabel;

  @NonNull
  public final TextView tvOnwayCarNum;

  @NonNull
  public final TextView tvStartCarLabel;

  @NonNull
  public final TextView tvStartCarNum;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  private FragmentHomeDataDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout guideGroup, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvArriveCarLabel, @NonNull TextView tvArriveCarNum,
      @NonNull TextView tvOnwayCarLabel, @NonNull TextView tvOnwayCarNum,
      @NonNull TextView tvStartCarLabel, @NonNull TextView tvStartCarNum,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.refreshLayout = refreshLayout;
    this.tvArriveCarLabel = tvArriveCarLabel;
    this.tvArriveCarNum = tvArriveCarNum;
    this.tvOnwayCarLabel = tvOnwayCarLabel;
    this.tvOnwayCarNum = tvOnwayCarNum;
    this.tvStartCarLabel = tvStartCarLabel;
    this.tvStartCarNum = tvStartCarNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent or attachment.
   */
  @NonNull
  public static FragmentHomeDataDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, the root is added with
   * addView after inflation, and parent must then be non-null.
   */
  @NonNull
  public static FragmentHomeDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_data_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataDataBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it is the one that was missing.
    int id;
    missingId: {
      // guideGroup is checked before the root cast, so a missing guideGroup is reported even when
      // the root is the wrong type.
      id = R.id.guideGroup;
      LinearLayout guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_arrive_car_label;
      TextView tvArriveCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCarLabel == null) {
        break missingId;
      }

      id = R.id.tv_arrive_car_num;
      TextView tvArriveCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveCarNum == null) {
        break missingId;
      }

      id = R.id.tv_onway_car_label;
      TextView tvOnwayCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnwayCarLabel == null) {
        break missingId;
      }

      id = R.id.tv_onway_car_num;
      TextView tvOnwayCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnwayCarNum == null) {
        break missingId;
      }

      id = R.id.tv_start_car_label;
      TextView tvStartCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCarLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_car_num;
      TextView tvStartCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCarNum == null) {
        break missingId;
      }

      // The pager is looked up like any other child and must be a WrapContentHeightViewPager. The
      // lookup's result is typed by the variable it is assigned to, so a view of another type
      // under this id fails with ClassCastException.
      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHomeDataDataBinding((SmartRefreshLayout) rootView, guideGroup, refreshLayout,
          tvArriveCarLabel, tvArriveCarNum, tvOnwayCarLabel, tvOnwayCarNum, tvStartCarLabel,
          tvStartCarNum, viewpager);
    }
    // Reached only through a break; the message uses the resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
