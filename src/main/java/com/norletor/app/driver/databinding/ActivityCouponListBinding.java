/*
 * Holds the views of the activity_coupon_list layout: a FragmentContainerView, a plain view with
 * id tip, and the toolbar included with id top. inflate creates the tree, and bind resolves the
 * three children in that order. It wraps top in a LayoutToolbarBinding before building the
 * instance with the RelativeLayout root. A missing child ends bind with a NullPointerException
 * naming its id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container that hosts a fragment; which fragment it shows is decided outside this class.
   */
  @NonNull
  public final FragmentContainerView fragmentCouponList;

  /**
   * Typed only as View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View tip;

  @NonNull
  public final LayoutToolbarBinding top;

  private ActivityCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentCouponList, @NonNull View tip,
      @NonNull LayoutToolbarBinding top) {
    this.rootView = rootView;
    this.fragmentCouponList = fragmentCouponList;
    this.tip = tip;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is controlled by attachToParent, which
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run fragment_coupon_list, tip, top; the first one not found is the id reported
    // below.
    missingId: {
      id = R.id.fragment_coupon_list;
      FragmentContainerView fragmentCouponList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCouponList == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // Unlike tip, the top view is not stored directly; the field holds the nested toolbar
      // binding.
      LayoutToolbarBinding binding_top = LayoutToolbarBinding.bind(top);

      return new ActivityCouponListBinding((RelativeLayout) rootView, fragmentCouponList, tip,
          binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
