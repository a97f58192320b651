/*
 * Wraps a trade_circle_header layout: a LinearLayout root with one required RecyclerView,
 * rc_trade_circle_head. inflate creates the view, optionally adds it to parent and hands it to
 * bind. bind looks up that single id and either builds the binding or throws NullPointerException
 * with its resource name. The binding only holds the view; nothing here sets an adapter or a
 * layout manager on the RecyclerView.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class TradeCircleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcTradeCircleHead;

  private TradeCircleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcTradeCircleHead) {
    this.rootView = rootView;
    this.rcTradeCircleHead = rcTradeCircleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeCircleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeCircleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated LinearLayout rather than parent; the attach, when asked,
    // follows.
    View root = inflater.inflate(R.layout.trade_circle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeCircleHeaderBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.rc_trade_circle_head;
      // If a view with this id exists but is not a RecyclerView, the assignment fails with
      // ClassCastException rather than the missing-view exception.
      RecyclerView rcTradeCircleHead = ViewBindings.findChildViewById(rootView, id);
      if (rcTradeCircleHead == null) {
        break missingId;
      }

      return new TradeCircleHeaderBinding((LinearLayout) rootView, rcTradeCircleHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
