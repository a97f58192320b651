/*
 * Binds the fragment_shopping_goods layout, whose root is a SmartRefreshLayout holding one
 * RecyclerView. inflate builds the tree unattached, adds it to the parent if asked, then calls
 * bind. bind looks up rcy_goods by ID and reuses the root itself as srRefresh, so srRefresh and
 * getRoot() return the same object. A missing rcy_goods makes bind throw NullPointerException
 * naming that ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcyGoods;

  /**
   * Same instance as rootView; bind never searches for it by ID.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  private FragmentShoppingGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcyGoods, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rcyGoods = rcyGoods;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_goods;
      RecyclerView rcyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rcyGoods == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view is cast here rather than
      // looked up.
      SmartRefreshLayout srRefresh = (SmartRefreshLayout) rootView;

      return new FragmentShoppingGoodsBinding((SmartRefreshLayout) rootView, rcyGoods, srRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
