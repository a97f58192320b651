/*
 * Binds the item_home_my_logistic row, the largest here: seventeen child views of mixed types,
 * namely a Button, a RelativeLayout, an ImageView, a FrameLayout, two LinearLayouts, an
 * EasySwipeMenuLayout from a swipe-menu library and ten TextViews. inflate creates the tree from
 * the layout and hands it to bind. bind resolves the ids in a fixed order and either returns a
 * binding holding every view or throws a NullPointerException naming the first id not found.
 * Callers reach the row's views through the public final fields, and reach the root LinearLayout
 * through getRoot.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.norletor.app.driver.R;

/**
 * Every field is non-null once an instance exists, because bind constructs one only after all
 * seventeen lookups succeed.
 */
public final class ItemHomeMyLogisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnZhijiandan;

  @NonNull
  public final RelativeLayout itemLlLogistic;

  /**
   * Despite its prefix, ivCarNumber is declared and looked up as a TextView, and it is a separate
   * view from tvCarNumber.
   */
  @NonNull
  public final TextView ivCarNumber;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final FrameLayout layoutDelete;

  /**
   * layoutMenu is the library's EasySwipeMenuLayout; the binding only holds the reference and sets
   * no behaviour on it.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutMenu;

  @NonNull
  public final LinearLayout llCheat;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCargoDes;

  @NonNull
  public final TextView tvCargoNum;

  @NonNull
  public final TextView tvCargoNum1;

  @NonNull
  public final TextView tvCargoPrice;

  @NonNull
  public final TextView tvCargoPrice1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemHomeMyLogisticBinding(@NonNull LinearLayout rootView, @NonNull Button btnZhijiandan,
      @NonNull RelativeLayout itemLlLogistic, @NonNull TextView ivCarNumber,
      @NonNull ImageView ivRightArrow, @NonNull FrameLayout layoutDelete,
      @NonNull EasySwipeMenuLayout layoutMenu, @NonNull LinearLayout llCheat,
      @NonNull LinearLayout llTop, @NonNull TextView tvCarNumber, @NonNull TextView tvCargoDes,
      @NonNull TextView tvCargoNum, @NonNull TextView tvCargoNum1, @NonNull TextView tvCargoPrice,
      @NonNull TextView tvCargoPrice1, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnZhijiandan = btnZhijiandan;
    this.itemLlLogistic = itemLlLogistic;
    this.ivCarNumber = ivCarNumber;
    this.ivRightArrow = ivRightArrow;
    this.layoutDelete = layoutDelete;
    this.layoutMenu = layoutMenu;
    this.llCheat = llCheat;
    this.llTop = llTop;
    this.tvCarNumber = tvCarNumber;
    this.tvCargoDes = tvCargoDes;
    this.tvCargoNum = tvCargoNum;
    this.tvCargoNum1 = tvCargoNum1;
    this.tvCargoPrice = tvCargoPrice;
    this.tvCargoPrice1 = tvCargoPrice1;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the add comes next, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_my_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyLogisticBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The seventeen lookups run in field order, and the first missing view stops the rest, so
      // with ll_top and tv_phone both absent the message names ll_top.
      id = R.id.btn_zhijiandan;
      Button btnZhijiandan = ViewBindings.findChildViewById(rootView, id);
      if (btnZhijiandan == null) {
        break missingId;
      }

      id = R.id.item_ll_logistic;
      RelativeLayout itemLlLogistic = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLogistic == null) {
        break missingId;
      }

      id = R.id.iv_car_number;
      // The found view must really be a TextView: findChildViewById is generic, so a view of
      // another type fails at this assignment with ClassCastException rather than producing the
      // missing-view message.
      TextView ivCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCarNumber == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      // The library view is found by id like the others, so its type is checked only by the cast
      // on assignment.
      EasySwipeMenuLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.ll_cheat;
      LinearLayout llCheat = ViewBindings.findChildViewById(rootView, id);
      if (llCheat == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_cargo_des;
      TextView tvCargoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDes == null) {
        break missingId;
      }

      id = R.id.tv_cargo_num;
      TextView tvCargoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNum == null) {
        break missingId;
      }

      id = R.id.tv_cargo_num1;
      TextView tvCargoNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNum1 == null) {
        break missingId;
      }

      id = R.id.tv_cargo_price;
      TextView tvCargoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoPrice == null) {
        break missingId;
      }

      id = R.id.tv_cargo_price1;
      TextView tvCargoPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All seventeen views are non-null here; the root must be a LinearLayout for this cast to
      // succeed.
      return new ItemHomeMyLogisticBinding((LinearLayout) rootView, btnZhijiandan, itemLlLogistic,
          ivCarNumber, ivRightArrow, layoutDelete, layoutMenu, llCheat, llTop, tvCarNumber,
          tvCargoDes, tvCargoNum, tvCargoNum1, tvCargoPrice, tvCargoPrice1, tvDelete, tvName,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
