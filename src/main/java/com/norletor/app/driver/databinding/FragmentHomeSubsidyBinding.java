/*
 * Binds the views of the fragment_home_subsidy layout into typed final fields. The root
 * LinearLayout is also exposed as llHomeMySubsidy. inflate builds the tree and calls bind. bind
 * casts the root first, then looks up four children by ID in order, and constructs the binding
 * only when all are found. Otherwise it throws a NullPointerException that names the missing view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * No child of this binding has a parent layout of its own in the fields. llHomeMySubsidy and the
 * private rootView are one object.
 */
public final class FragmentHomeSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHomeMySubsidy;

  /**
   * Declared as ImageView, so the view under ID tv_ic must be an ImageView, or the cast in bind
   * fails.
   */
  @NonNull
  public final ImageView tvIc;

  @NonNull
  public final TextView tvMySubsidyMore;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTotalReflect;

  private FragmentHomeSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeMySubsidy, @NonNull ImageView tvIc,
      @NonNull TextView tvMySubsidyMore, @NonNull TextView tvSubsidy,
      @NonNull TextView tvTotalReflect) {
    this.rootView = rootView;
    this.llHomeMySubsidy = llHomeMySubsidy;
    this.tvIc = tvIc;
    this.tvMySubsidyMore = tvMySubsidyMore;
    this.tvSubsidy = tvSubsidy;
    this.tvTotalReflect = tvTotalReflect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done by hand so that bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_home_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSubsidyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llHomeMySubsidy = (LinearLayout) rootView;

      // Searches below the root only, and the first child not found breaks out with its ID kept in
      // id.
      id = R.id.tv_ic;
      ImageView tvIc = ViewBindings.findChildViewById(rootView, id);
      if (tvIc == null) {
        break missingId;
      }

      id = R.id.tv_my_subsidy_more;
      TextView tvMySubsidyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubsidyMore == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_total_reflect;
      TextView tvTotalReflect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReflect == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed.
      return new FragmentHomeSubsidyBinding((LinearLayout) rootView, llHomeMySubsidy, tvIc,
          tvMySubsidyMore, tvSubsidy, tvTotalReflect);
    }
    // getResourceName maps the numeric ID to a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
