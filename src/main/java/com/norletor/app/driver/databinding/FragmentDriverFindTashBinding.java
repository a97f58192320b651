package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.trans.widget.DriverFindTaskCheckView;
import com.norletor.app.driver.trans.widget.DriverFindTaskSiftView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_driver_find_tash layout: a RelativeLayout root containing an included
 * toolbar, a RecyclerView, a SmartRefreshLayout and two custom filter views. inflate creates the
 * tree and calls bind, which looks up each child by ID in field order. The included toolbar's view
 * is wrapped in its own ToolbarCommonBinding before the remaining lookups run. Construction
 * happens only after all five lookups succeed; otherwise a NullPointerException names the first
 * missing ID.
 */
public final class FragmentDriverFindTashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding, not a View; the toolbar's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarCommonBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DriverFindTaskCheckView viewFindTaskCheck;

  @NonNull
  public final DriverFindTaskSiftView viewFindTaskSift;

  /**
   * Argument order must match field order: root, nested toolbar binding, recycler, refresh layout,
   * check view, sift view.
   */
  private FragmentDriverFindTashBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCommonBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DriverFindTaskCheckView viewFindTaskCheck,
      @NonNull DriverFindTaskSiftView viewFindTaskSift) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.viewFindTaskCheck = viewFindTaskCheck;
    this.viewFindTaskSift = viewFindTaskSift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverFindTashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverFindTashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually just below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_find_tash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverFindTashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_title;
      // The included layout is found by the ID it has in this layout, and found as a plain View,
      // since its type is decided by the nested binding.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs before recycler and the later views are searched, so anything it
      // throws surfaces ahead of their checks.
      ToolbarCommonBinding binding_layoutTitle = ToolbarCommonBinding.bind(layoutTitle);

      // If layout_title is present but recycler and refresh_layout are both absent, id becomes
      // R.id.recycler at the break and only that ID is reported.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_find_task_check;
      // The generic lookup's result is cast by this assignment, so a view with this ID but of
      // another class raises ClassCastException.
      DriverFindTaskCheckView viewFindTaskCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewFindTaskCheck == null) {
        break missingId;
      }

      id = R.id.view_find_task_sift;
      DriverFindTaskSiftView viewFindTaskSift = ViewBindings.findChildViewById(rootView, id);
      if (viewFindTaskSift == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDriverFindTashBinding((RelativeLayout) rootView, binding_layoutTitle,
          recycler, refreshLayout, viewFindTaskCheck, viewFindTaskSift);
    }
    // Reached only by a break; the nested toolbar binding is then dropped along with the other
    // views found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
