/*
 * Binds the item_waiting_order layout, a LinearLayout root, to 26 public final child fields:
 * sixteen TextViews, two ImageViews, three LinearLayouts, one RelativeLayout, one RecyclerView and
 * three plain Views. inflate builds the tree and passes it to bind. bind resolves each child under
 * the root in a fixed order and builds a binding only when all 26 are present. The first absent
 * view ends the lookup and raises a NullPointerException naming that view's resource, so views
 * later in the order are never checked. Fields are fixed at construction, so one binding always
 * points at one inflated row.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemWaitingOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout itemRlOrder;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llTop;

  /**
   * bind only stores this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcyDriver;

  /**
   * Declared as ImageView to match its lookup in bind; a view of another class at tv_arrow fails
   * that lookup's cast.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDriverNumber;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvOpenClose;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View verticalLine1;

  /**
   * Takes the root plus the 26 children in the order bind resolves them. Adding a view means
   * extending the field set, this parameter list and the constructor call at the end of bind
   * together.
   */
  private ItemWaitingOrderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout itemRlOrder, @NonNull ImageView ivState, @NonNull View line1,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llManage, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcyDriver, @NonNull ImageView tvArrow, @NonNull TextView tvCarType,
      @NonNull TextView tvCompany, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvDriverNumber, @NonNull TextView tvEdit, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvGoods, @NonNull TextView tvLeftTime,
      @NonNull TextView tvOpenClose, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime, @NonNull TextView tvTax,
      @NonNull TextView tvWeight, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemRlOrder = itemRlOrder;
    this.ivState = ivState;
    this.line1 = line1;
    this.llDriver = llDriver;
    this.llManage = llManage;
    this.llTop = llTop;
    this.rcyDriver = rcyDriver;
    this.tvArrow = tvArrow;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvDriverNumber = tvDriverNumber;
    this.tvEdit = tvEdit;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvGoods = tvGoods;
    this.tvLeftTime = tvLeftTime;
    this.tvOpenClose = tvOpenClose;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTax = tvTax;
    this.tvWeight = tvWeight;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The explicit addView below keeps inflate's return
    // value as the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_waiting_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the block is left by a break, it still
      // holds the id that failed. The code after the block turns it into the message.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so this assignment casts. A view of a different
      // class at item_rl_order throws ClassCastException here instead of the missing-view error.
      id = R.id.item_rl_order;
      RelativeLayout itemRlOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemRlOrder == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // A plain View lookup like this accepts any view class at that id, so only absence can fail
      // it.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This lookup comes after the three inner LinearLayouts. If ll_top and rcy_driver were both
      // absent, the message would name ll_top, because the lookup stops at the first gap.
      id = R.id.rcy_driver;
      RecyclerView rcyDriver = ViewBindings.findChildViewById(rootView, id);
      if (rcyDriver == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_driver_number;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_open_close;
      TextView tvOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClose == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 26 children were found.
      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The LinearLayout cast is the final check, so a root of another type throws
      // ClassCastException only after every child lookup has passed.
      return new ItemWaitingOrderBinding((LinearLayout) rootView, bottomLine, itemRlOrder, ivState,
          line1, llDriver, llManage, llTop, rcyDriver, tvArrow, tvCarType, tvCompany, tvCopy,
          tvDelete, tvDriverNumber, tvEdit, tvEndAddress, tvEndTime, tvGoods, tvLeftTime,
          tvOpenClose, tvOrderNumber, tvStartAddress, tvStartTime, tvTax, tvWeight, verticalLine1);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so when
    // tv_tax alone is absent the message ends in id/tv_tax.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
