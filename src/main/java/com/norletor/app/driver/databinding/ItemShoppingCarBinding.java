/*
 * Binds the item_shopping_car layout, whose root is an EasySwipeMenuLayout. It gives typed access
 * to a selection checkbox, a quantity field with add and minus icons, several images, inner
 * containers, and text views for name, price, store, delete and tip. inflate builds the tree and
 * forwards it to bind. Callers already holding the inflated view may call bind directly. bind
 * checks each required child in declaration order, stops at the first absent one, and only then
 * calls the private constructor.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norletor.app.driver.R;

public final class ItemShoppingCarBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout itemCart;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivType;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTip;

  /**
   * The constructor only stores references; all checking happens in bind, its only caller in this
   * class.
   */
  private ItemShoppingCarBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull EditText etAmount, @NonNull FrameLayout itemCart,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivOff,
      @NonNull ImageView ivPic, @NonNull ImageView ivType,
      @NonNull EasySwipeMenuLayout layoutSwipeMenu, @NonNull LinearLayout llCar,
      @NonNull TextView tvDelete, @NonNull TextView tvGoodsName, @NonNull TextView tvPrice,
      @NonNull TextView tvStore, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etAmount = etAmount;
    this.itemCart = itemCart;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivOff = ivOff;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.llCar = llCar;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvStore = tvStore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the item rather than parent. The later addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    // Fourteen ids are tried in declaration order, and each is stored in id before its lookup. For
    // example, if cb_select and et_amount resolve but item_cart does not, the break leaves id
    // equal to R.id.item_cart and the remaining eleven lookups never run.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.item_cart;
      FrameLayout itemCart = ViewBindings.findChildViewById(rootView, id);
      if (itemCart == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The swipe menu field is the root itself, cast rather than searched. A root that is not an
      // EasySwipeMenuLayout throws ClassCastException here, even though eight children were
      // already found.
      EasySwipeMenuLayout layoutSwipeMenu = (EasySwipeMenuLayout) rootView;

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as layoutSwipeMenu, so getRoot and
      // layoutSwipeMenu return the same instance. Argument order must follow the constructor's
      // parameter list.
      return new ItemShoppingCarBinding((EasySwipeMenuLayout) rootView, cbSelect, etAmount,
          itemCart, ivAdd, ivMinus, ivOff, ivPic, ivType, layoutSwipeMenu, llCar, tvDelete,
          tvGoodsName, tvPrice, tvStore, tvTip);
    }
    // The message carries the resource name of the last id tried, which is the first missing view
    // in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
