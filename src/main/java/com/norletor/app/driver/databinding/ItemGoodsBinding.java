/*
 * Wraps the item_goods layout, a RelativeLayout root with a Banner from com.youth.banner, two
 * ImageViews, a LinearLayout, a divider View and four TextViews. Inflating always routes through
 * bind, which resolves all nine children one after another and builds the holder only when every
 * lookup succeeds; otherwise it throws naming the first absent id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.youth.banner.Banner;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the bottom_line id.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull View bottomLine, @NonNull ImageView ivCar, @NonNull ImageView ivPic,
      @NonNull LinearLayout llDes, @NonNull TextView originalPrice, @NonNull TextView tvDes,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLine = bottomLine;
    this.ivCar = ivCar;
    this.ivPic = ivPic;
    this.llDes = llDes;
    this.originalPrice = originalPrice;
    this.tvDes = tvDes;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps it from attaching while still using parent for layout
   * params; attachment, when requested, is done by addView afterwards, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds exactly the id whose lookup
    // returned null; lookups run in the order below, so with iv_pic and tv_price both missing,
    // iv_pic is the one reported.
    int id;
    missingId: {
      id = R.id.banner;
      // The result is assigned as a Banner, so a view of another class under this id would fail
      // the cast rather than return null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would compile and bind the wrong views.
      return new ItemGoodsBinding((RelativeLayout) rootView, banner, bottomLine, ivCar, ivPic,
          llDes, originalPrice, tvDes, tvGoodsName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
