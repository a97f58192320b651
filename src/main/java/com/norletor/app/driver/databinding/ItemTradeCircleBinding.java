/*
 * Binds the views of the item_trade_circle layout to typed fields, so callers reach each child
 * without their own lookups. A binding comes from inflate, which builds the layout from its
 * resource and hands the root to bind, or from calling bind on a view inflated elsewhere. bind
 * checks the required children in a fixed order and throws a NullPointerException naming the first
 * absent id. When all of them are found, the private constructor stores them and getRoot returns
 * the top LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.ExpandTextView;
import com.lzy.ninegrid.NineGridView;

public final class ItemTradeCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCooperate;

  @NonNull
  public final LinearLayout itemContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ivRightParent;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final RecyclerView rcyCharts;

  @NonNull
  public final ExpandTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibleRange;

  /**
   * Private so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ItemTradeCircleBinding(@NonNull LinearLayout rootView, @NonNull Button btnCooperate,
      @NonNull LinearLayout itemContract, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull LinearLayout ivRightParent, @NonNull NineGridView nineGrid,
      @NonNull RecyclerView rcyCharts, @NonNull ExpandTextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVisibleRange) {
    this.rootView = rootView;
    this.btnCooperate = btnCooperate;
    this.itemContract = itemContract;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivRightParent = ivRightParent;
    this.nineGrid = nineGrid;
    this.rcyCharts = rcyCharts;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVisibleRange = tvVisibleRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters and never attaches. Adding happens
    // below, so bind sees the same root in both cases; a true attachToParent needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_trade_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeCircleBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_cooperate;
      Button btnCooperate = ViewBindings.findChildViewById(rootView, id);
      if (btnCooperate == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is used directly; a root that
      // is not a LinearLayout fails this cast with ClassCastException rather than with the
      // missing-view error.
      LinearLayout itemContract = (LinearLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right_parent;
      LinearLayout ivRightParent = ViewBindings.findChildViewById(rootView, id);
      if (ivRightParent == null) {
        break missingId;
      }

      id = R.id.nineGrid;
      NineGridView nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.rcy_charts;
      RecyclerView rcyCharts = ViewBindings.findChildViewById(rootView, id);
      if (rcyCharts == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visible_range;
      TextView tvVisibleRange = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleRange == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views, so every @NonNull field is set.
      return new ItemTradeCircleBinding((LinearLayout) rootView, btnCooperate, itemContract, ivIcon,
          ivRight, ivRightParent, nineGrid, rcyCharts, tvContent, tvName, tvTime, tvVisibleRange);
    }
    // id still holds the failed lookup: with both tv_name and tv_time absent, the block exits at
    // tv_name and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
