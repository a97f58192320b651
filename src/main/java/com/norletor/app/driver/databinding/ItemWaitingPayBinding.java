/*
 * Wraps the item_waiting_pay layout, a LinearLayout root, in public final fields for a CheckBox,
 * an ImageView, eight TextViews and a plain View. inflate creates the tree and delegates to bind.
 * bind locates each child under the root, stops at the first one absent and throws a
 * NullPointerException naming it. The private constructor runs only when all eleven are found and
 * the root casts to LinearLayout, so no field of a returned binding is null. A binding holds no
 * other state; its fields keep pointing at the views it was built from.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ItemWaitingPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets neither this CheckBox's checked state nor any listener on it; it only stores the
   * reference.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView tvArrow;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View verticalLine2;

  private ItemWaitingPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView tvArrow, @NonNull TextView tvCarNumber, @NonNull TextView tvDriverName,
      @NonNull TextView tvEndAddress, @NonNull TextView tvGoods, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvStartAddress,
      @NonNull TextView tvWeight, @NonNull View verticalLine2) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvArrow = tvArrow;
    this.tvCarNumber = tvCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvGoods = tvGoods;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStartAddress = tvStartAddress;
    this.tvWeight = tvWeight;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams. Inflating with attachToRoot true would return the
    // parent instead of the row root, which bind needs.
    View root = inflater.inflate(R.layout.item_waiting_pay, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step follows the same pattern: record the id, look it up under the root, and break
      // out if it is null. The recorded id is what the error later reports.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      // Declared as ImageView; a different view class at tv_arrow makes this assignment throw
      // ClassCastException instead of the missing-view error.
      ImageView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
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

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price and tv_price_label are separate lookups. If only the label were gone, tv_price
      // would pass and id would hold tv_price_label at the break.
      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.vertical_line2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, made only after all eleven children are found.
      return new ItemWaitingPayBinding((LinearLayout) rootView, cbSelect, tvArrow, tvCarNumber,
          tvDriverName, tvEndAddress, tvGoods, tvPrice, tvPriceLabel, tvStartAddress, tvWeight,
          verticalLine2);
    }
    // Reached only through a break, with id naming the absent view. The message reads "Missing
    // required view with ID: " followed by the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
