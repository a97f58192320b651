/*
 * Holds typed references to the views of the fragment_shopping_car layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree without attaching it,
 * adds it to the parent if asked, and hands the root to bind. bind resolves six child views by ID
 * in a fixed order and passes them to the private constructor. Because bind is the only caller of
 * that constructor, every public field is non-null once an instance exists. A missing child stops
 * bind at the first absent ID and throws NullPointerException naming that resource.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCardView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView rcyCar;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvPay;

  private FragmentShoppingCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCardView, @NonNull CheckBox cbSelectAll,
      @NonNull RecyclerView rcyCar, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvAllMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bottomCardView = bottomCardView;
    this.cbSelectAll = cbSelectAll;
    this.rcyCar = rcyCar;
    this.srRefresh = srRefresh;
    this.tvAllMoney = tvAllMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate would otherwise return
    // the parent rather than the layout's own root, which bind needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
    // Records the ID of the lookup in progress, so after a break it names the first view found
    // missing. For example, if bottom_card_view matched but cb_select_all is absent, id still
    // holds R.id.cb_select_all.
    int id;
    missingId: {
      id = R.id.bottom_card_view;
      LinearLayout bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.rcy_car;
      RecyclerView rcyCar = ViewBindings.findChildViewById(rootView, id);
      if (rcyCar == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentShoppingCarBinding((LinearLayout) rootView, bottomCardView, cbSelectAll,
          rcyCar, srRefresh, tvAllMoney, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
