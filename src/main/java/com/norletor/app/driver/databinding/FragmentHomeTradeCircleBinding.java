/*
 * Wraps the fragment_home_trade_circle layout, a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a ViewPager and a SlidingTabLayout, and exposes each child as a public final
 * field. Both inflate overloads build the view tree and pass it to bind. bind looks up every child
 * by id and calls the private constructor only after all of them are found, so a constructed
 * instance never holds a missing view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.norletor.app.driver.R;

public final class FragmentHomeTradeCircleBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the passed view to LinearLayout only
   * after all children are found, so a root of another type fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SlidingTabLayout viewpagertab;

  private FragmentHomeTradeCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPublish, @NonNull LinearLayout llTop, @NonNull ViewPager viewpager,
      @NonNull SlidingTabLayout viewpagertab) {
    this.rootView = rootView;
    this.ivPublish = ivPublish;
    this.llTop = llTop;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTradeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the tree comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTradeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added separately below, so the returned view is always
    // the layout's own root and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home_trade_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTradeCircleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SlidingTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new FragmentHomeTradeCircleBinding((LinearLayout) rootView, ivPublish, llTop, viewpager,
          viewpagertab);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_publish yields a
    // message ending in :id/iv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
