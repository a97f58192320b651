/*
 * Binds the item_shopping_cart layout, an EasySwipeMenuLayout row. Beside the checkbox, quantity,
 * image, name, price, delete and tip views, it adds a checkbox container, a specification block
 * and an original-price text. Either inflate overload creates the tree and passes it to bind. bind
 * resolves sixteen children by id in declaration order and aborts at the first missing one with an
 * exception naming it. Otherwise it stores a fixed set of final references, with the root exposed
 * both through getRoot and through layoutSwipeMenu.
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

public final class ItemShoppingCartBinding implements ViewBinding {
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
  public final FrameLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutSpecification;

  /**
   * Not a separate child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipeMenu;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView specification;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Several parameters share a type and sit next to each other, so argument order in bind must
   * match this list exactly. A swap would still compile but would attach the wrong views to the
   * fields.
   */
  private ItemShoppingCartBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull EditText etAmount, @NonNull FrameLayout itemCart,
      @NonNull ImageView ivAdd, @NonNull ImageView ivMinus, @NonNull ImageView ivOff,
      @NonNull ImageView ivPic, @NonNull FrameLayout layoutCheckBox,
      @NonNull LinearLayout layoutSpecification, @NonNull EasySwipeMenuLayout layoutSwipeMenu,
      @NonNull LinearLayout llCar, @NonNull TextView originalPrice,
      @NonNull TextView specification, @NonNull TextView tvDelete, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.etAmount = etAmount;
    this.itemCart = itemCart;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivOff = ivOff;
    this.ivPic = ivPic;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutSpecification = layoutSpecification;
    this.layoutSwipeMenu = layoutSwipeMenu;
    this.llCar = llCar;
    this.originalPrice = originalPrice;
    this.specification = specification;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the item view that bind needs. The addView below attaches it by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    // id always holds the id being tried, so after a break it names the failure. For example, if
    // the first nine lookups succeed but ll_car is absent, id is R.id.ll_car and the six lookups
    // after it are skipped.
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

      // layout_check_box is a FrameLayout separate from the CheckBox cb_select; both must exist
      // for binding to succeed.
      id = R.id.layout_check_box;
      FrameLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_specification;
      LinearLayout layoutSpecification = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecification == null) {
        break missingId;
      }

      // Cast instead of looked up, so the root must be an EasySwipeMenuLayout. Any other root ends
      // binding here with a ClassCastException, after nine successful lookups.
      EasySwipeMenuLayout layoutSwipeMenu = (EasySwipeMenuLayout) rootView;

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.specification;
      TextView specification = ViewBindings.findChildViewById(rootView, id);
      if (specification == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments follow constructor order; rootView appears twice, once cast as the root and once
      // as layoutSwipeMenu.
      return new ItemShoppingCartBinding((EasySwipeMenuLayout) rootView, cbSelect, etAmount,
          itemCart, ivAdd, ivMinus, ivOff, ivPic, layoutCheckBox, layoutSpecification,
          layoutSwipeMenu, llCar, originalPrice, specification, tvDelete, tvGoodsName, tvPrice,
          tvTip);
    }
    // Names come from the root's Resources, giving the package-qualified name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
