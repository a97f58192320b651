/*
 * Binds the fragment_shopping_mall layout: a LinearLayout root holding a Banner, a RecyclerView, a
 * TextView and a ViewPager2. The inflate overloads build the tree without attaching it, add it to
 * the parent when asked, and pass the root to bind. bind fetches the four children by ID in
 * declaration order before calling the private constructor. Because bind is the only path to that
 * constructor, all four public fields are non-null on any instance. The first child not found ends
 * the lookups and raises NullPointerException with that ID's resource name.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norletor.app.driver.R;
import com.youth.banner.Banner;

public final class FragmentShoppingMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentShoppingMallBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rcyType, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcyType = rcyType;
    this.tvSearch = tvSearch;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shopping_mall, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingMallBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched so the code after the labeled block can name it. For example,
    // if banner and rcy_type are found but tv_search is absent, id is left at R.id.tv_search.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcy_type;
      RecyclerView rcyType = ViewBindings.findChildViewById(rootView, id);
      if (rcyType == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentShoppingMallBinding((LinearLayout) rootView, banner, rcyType, tvSearch,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
