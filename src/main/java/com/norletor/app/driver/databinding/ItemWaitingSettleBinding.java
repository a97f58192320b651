/*
 * Binds the item_waiting_settle layout, whose root is a LinearLayout, to typed public fields so
 * callers can fill in texts, images and the nested list without repeated lookups. Both inflate
 * overloads turn the layout resource into a view tree and hand it to bind. bind looks up
 * twenty-three required child views by id in a fixed order. If all are found it passes them to the
 * private constructor; the first one missing stops the search and raises a NullPointerException
 * that names its resource. All fields are final, so a binding stays tied to the one view tree it
 * was built from.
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

public final class ItemWaitingSettleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout itemRlOrder;

  @NonNull
  public final ImageView ivGrabOrder;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llTop;

  /**
   * bind only locates this list and sets no adapter or layout manager on it, so it shows nothing
   * until a caller attaches them.
   */
  @NonNull
  public final RecyclerView rcyPic;

  @NonNull
  public final View topLine;

  /**
   * Despite its prefix this field is an ImageView, matching the type bind assigns to it.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvContactDriver;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * Private so instances come only from bind, after every argument has been found. The argument
   * order must match the call in bind: many parameters share the type TextView or View, so a swap
   * would still compile and put data in the wrong view.
   */
  private ItemWaitingSettleBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout itemRlOrder, @NonNull ImageView ivGrabOrder,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llManage, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rcyPic, @NonNull View topLine, @NonNull ImageView tvArrow,
      @NonNull TextView tvCarNumber, @NonNull TextView tvContactDriver, @NonNull TextView tvCopy,
      @NonNull TextView tvDriverName, @NonNull TextView tvEndAddress, @NonNull TextView tvFee,
      @NonNull TextView tvGoods, @NonNull TextView tvOrderNumber, @NonNull TextView tvSettle,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStatus, @NonNull TextView tvWeight,
      @NonNull View verticalLine1, @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemRlOrder = itemRlOrder;
    this.ivGrabOrder = ivGrabOrder;
    this.llDriver = llDriver;
    this.llManage = llManage;
    this.llTop = llTop;
    this.rcyPic = rcyPic;
    this.topLine = topLine;
    this.tvArrow = tvArrow;
    this.tvCarNumber = tvCarNumber;
    this.tvContactDriver = tvContactDriver;
    this.tvCopy = tvCopy;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvFee = tvFee;
    this.tvGoods = tvGoods;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSettle = tvSettle;
    this.tvStartAddress = tvStartAddress;
    this.tvStatus = tvStatus;
    this.tvWeight = tvWeight;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from and its layout_width and layout_height attributes are dropped; use the three-argument
   * form for rows placed in a ViewGroup.
   */
  @NonNull
  public static ItemWaitingSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // that parent; attaching, when asked, is done by hand afterwards. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_waiting_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingSettleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below; only a complete set
    // reaches the return inside it. Example: if tv_fee is absent, id was just set to R.id.tv_fee,
    // the remaining lookups are skipped, and the message reads Missing required view with ID:
    // followed by a name of the form package:id/tv_fee.
    missingId: {
      id = R.id.bottom_line;
      // A null result means no view under rootView carries this id.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_rl_order;
      RelativeLayout itemRlOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemRlOrder == null) {
        break missingId;
      }

      id = R.id.iv_grab_order;
      ImageView ivGrabOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabOrder == null) {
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

      id = R.id.rcy_pic;
      RecyclerView rcyPic = ViewBindings.findChildViewById(rootView, id);
      if (rcyPic == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_contact_driver;
      TextView tvContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDriver == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after all lookups succeed.
      return new ItemWaitingSettleBinding((LinearLayout) rootView, bottomLine, itemRlOrder,
          ivGrabOrder, llDriver, llManage, llTop, rcyPic, topLine, tvArrow, tvCarNumber,
          tvContactDriver, tvCopy, tvDriverName, tvEndAddress, tvFee, tvGoods, tvOrderNumber,
          tvSettle, tvStartAddress, tvStatus, tvWeight, verticalLine1, verticalLine2);
    }
    // getResourceName turns the numeric id back into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
