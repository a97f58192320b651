/*
 * Wraps fragment_home_data: a ViewPager and a SlidingTabLayout under a LinearLayout root. Both
 * inflate methods lead to bind, and bind leads to the private constructor. Nothing here links the
 * tabs to the pager; the binding only exposes the two views.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.norletor.app.driver.R;

/**
 * Binding for fragment_home_data (the data tabs). All 2 views are required, so the layout must
 * contain every id looked up in bind.
 */
public final class FragmentHomeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SlidingTabLayout viewpagertab;

  /**
   * Called only from bind, once both views are found.
   */
  private FragmentHomeDataBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpager,
      @NonNull SlidingTabLayout viewpagertab) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_home_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      // viewpager is looked up before viewpagertab, so a layout lacking both fails naming
      // viewpager.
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

      // The root must be a LinearLayout; otherwise ClassCastException is thrown.
      return new FragmentHomeDataBinding((LinearLayout) rootView, viewpager, viewpagertab);
    }
    // id holds the lookup that broke out, for example R.id.viewpagertab when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
