/*
 * Binds the item_send_goods layout: a RelativeLayout root holding a picture, a View named line,
 * and two text views for amount and goods name. inflate creates the view tree and passes it to
 * bind. bind resolves the four children in declaration order and constructs the binding only when
 * all of them exist. Otherwise it throws, naming the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemSendGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGoodsName;

  private ItemSendGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull View line, @NonNull TextView tvAmount, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.line = line;
    this.tvAmount = tvAmount;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the item itself. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_send_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id in id, so the break leaves behind the one that failed. For
    // example, if iv_pic is found but line is not, id holds R.id.line, the message names that
    // view, and the amount and name lookups never run.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemSendGoodsBinding((RelativeLayout) rootView, ivPic, line, tvAmount,
          tvGoodsName);
    }
    // getResourceName turns the numeric id into its package-qualified type and entry name, giving
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
