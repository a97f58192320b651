/*
 * Binds the fragment_shopping_store layout, a LinearLayout root with six required descendants.
 * Inflation happens unattached and the root is added to the parent only if asked. bind then
 * fetches layout_bottom, rcy_store, sr_refresh, tv_add_goods, tv_amount and tv_send by ID, in that
 * order. Only a full set of matches reaches the private constructor, so no public field is ever
 * null. Any absent view ends the search and throws NullPointerException carrying the resource name
 * of the first missing ID.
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

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rcyStore;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvSend;

  private FragmentShoppingStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView rcyStore,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvAddGoods,
      @NonNull TextView tvAmount, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rcyStore = rcyStore;
    this.srRefresh = srRefresh;
    this.tvAddGoods = tvAddGoods;
    this.tvAmount = tvAmount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself. Attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shopping_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingStoreBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being resolved. When a lookup returns null, the break exits with id
    // still set, so a missing tv_amount is named in the message even though four earlier views
    // matched.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rcy_store;
      RecyclerView rcyStore = ViewBindings.findChildViewById(rootView, id);
      if (rcyStore == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new FragmentShoppingStoreBinding((LinearLayout) rootView, layoutBottom, rcyStore,
          srRefresh, tvAddGoods, tvAmount, tvSend);
    }
    // getResourceName turns the numeric ID into its resource name for the message. This line only
    // runs after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
