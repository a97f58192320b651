/*
 * Binds the views of the item_transporting layout to typed fields, so callers reach each child
 * without their own lookups. inflate builds the layout from its resource, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called on a root inflated elsewhere. bind
 * requires all twenty-three of its children, checks them in a fixed order, and throws a
 * NullPointerException naming the first absent id. No field here stands for the root itself; it is
 * reached only through getRoot.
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

public final class ItemTransportingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are topLine and verticalLine1, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout itemRlOrder;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View topLine;

  /**
   * Holds an ImageView despite its tv prefix; the type comes from the bind lookup, not from the
   * name.
   */
  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContactDriver;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeePos;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View verticalLine1;

  /**
   * Private so instances come only from bind, which passes non-null views for all twenty-three
   * children.
   */
  private ItemTransportingBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout itemRlOrder, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llTop, @NonNull View topLine, @NonNull ImageView tvArrow,
      @NonNull TextView tvCarType, @NonNull TextView tvCompany, @NonNull TextView tvContactDriver,
      @NonNull TextView tvCopy, @NonNull TextView tvEndAddress, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoods, @NonNull TextView tvLength, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSeePos, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTax,
      @NonNull TextView tvWeight, @NonNull View verticalLine1) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemRlOrder = itemRlOrder;
    this.llManage = llManage;
    this.llTop = llTop;
    this.topLine = topLine;
    this.tvArrow = tvArrow;
    this.tvCarType = tvCarType;
    this.tvCompany = tvCompany;
    this.tvContactDriver = tvContactDriver;
    this.tvCopy = tvCopy;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvGoods = tvGoods;
    this.tvLength = tvLength;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvSeePos = tvSeePos;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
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
  public static ItemTransportingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root stands alone until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while it still uses parent for layout parameters.
    // The explicit addView below then attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_transporting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTransportingBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error message.
    int id;
    missingId: {
      // Checks run in this field order; rearranging them changes which id the error names when
      // several views are absent, but not whether bind succeeds.
      id = R.id.bottom_line;
      // findChildViewById is generic, so the declared local type sets the cast; a view of a
      // different class under this id throws ClassCastException at this assignment rather than
      // yielding null.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_rl_order;
      RelativeLayout itemRlOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemRlOrder == null) {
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

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      // An ImageView lookup among text lookups; a TextView placed under tv_arrow would fail here
      // with ClassCastException.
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_pos;
      TextView tvSeePos = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePos == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.vertical_line1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views, so the constructor never
      // receives null.
      return new ItemTransportingBinding((LinearLayout) rootView, bottomLine, itemRlOrder, llManage,
          llTop, topLine, tvArrow, tvCarType, tvCompany, tvContactDriver, tvCopy, tvEndAddress,
          tvEndTime, tvGoods, tvLength, tvOrderNumber, tvPrice, tvSeePos, tvStartAddress,
          tvStartTime, tvStatus, tvTax, tvWeight, verticalLine1);
    }
    // The resource name has the package:type/entry form, for example
    // "com.norletor.app.driver:id/tv_tax".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name, for example "Missing required view with ID:
    // com.norletor.app.driver:id/tv_tax" when tv_tax is the first absent view; tv_weight and
    // vertical_line1 are then never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
