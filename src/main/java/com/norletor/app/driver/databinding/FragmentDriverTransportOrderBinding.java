/*
 * Wraps fragment_driver_transport_order: a nested ToolbarCommonBinding for the view under id
 * layout_title, a SlidingTabLayout and a ViewPager, all under a LinearLayout root. bind finds the
 * layout_title view as a plain View and binds it through ToolbarCommonBinding.bind before it looks
 * up the remaining ids. It constructs the binding only after every lookup succeeds.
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
 * Binding for fragment_driver_transport_order (the transport order tabs). All 3 views are required,
 * so the layout must contain every id looked up in bind.
 */
public final class FragmentDriverTransportOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar_common layout, not a plain view.
   */
  @NonNull
  public final ToolbarCommonBinding layoutTitle;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The toolbar arrives already bound; this class keeps the nested binding, not a separate field
   * for that view.
   */
  private FragmentDriverTransportOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding layoutTitle, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverTransportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverTransportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_driver_transport_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverTransportOrderBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      // Looked up as a plain View because it is only handed on as the root for
      // ToolbarCommonBinding.bind.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before tab_layout and viewpager are checked, so the nested bind happens even if a
      // later lookup then fails. Any exception it throws leaves this method before the other ids
      // are searched.
      ToolbarCommonBinding binding_layoutTitle = ToolbarCommonBinding.bind(layoutTitle);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentDriverTransportOrderBinding((LinearLayout) rootView, binding_layoutTitle,
          tabLayout, viewpager);
    }
    // Example: if layout_title and tab_layout are found but viewpager is absent, id holds
    // R.id.viewpager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
