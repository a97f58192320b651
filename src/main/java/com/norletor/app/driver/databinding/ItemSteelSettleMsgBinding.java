/*
 * Gives typed access to the item_steel_settle_msg layout: the root LinearLayout, the same root
 * again as item, and nine TextViews. inflate creates the tree with the parent's layout parameters
 * and passes it to bind. bind casts the root, then resolves the TextViews one by one in the order
 * listed. The first id not found ends the block and is reported by resource name in a
 * NullPointerException, so no holder carries a null view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSteelSettleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSettleLabel;

  @NonNull
  public final TextView tvSettleMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyLabel;

  /**
   * Private so that instances come only from bind, which checks every view first.
   */
  private ItemSteelSettleMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView tvCount, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvSettleLabel, @NonNull TextView tvSettleMoney, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyLabel) {
    this.rootView = rootView;
    this.item = item;
    this.tvCount = tvCount;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSettleLabel = tvSettleLabel;
    this.tvSettleMoney = tvSettleMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyLabel = tvTotalMoneyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteelSettleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteelSettleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout parameters; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_steel_settle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSteelSettleMsgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as item. If it is not a LinearLayout, this cast throws ClassCastException
      // rather than the missing-view NullPointerException.
      LinearLayout item = (LinearLayout) rootView;

      // Lookups run alphabetically by id, so when several views are absent only the first is named
      // in the error; for example, tv_count is reported ahead of tv_time.
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_settle_label;
      TextView tvSettleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleLabel == null) {
        break missingId;
      }

      id = R.id.tv_settle_money;
      TextView tvSettleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_label;
      TextView tvTotalMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyLabel == null) {
        break missingId;
      }

      return new ItemSteelSettleMsgBinding((LinearLayout) rootView, item, tvCount, tvId, tvName,
          tvSettleLabel, tvSettleMoney, tvState, tvTime, tvTotalMoney, tvTotalMoneyLabel);
    }
    // Reached only by a break. id then holds the id whose lookup returned null, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
