/*
 * Collects typed references to the views of the activity_add_shopping_gift layout into one
 * immutable object. Either inflate overload creates the view tree and hands its root to bind. bind
 * resolves each required child by id in a fixed order, then passes them all to the private
 * constructor. If any lookup returns null, construction is abandoned and a NullPointerException
 * reports the resource name of the first missing id. Callers may also call bind themselves on a
 * tree inflated elsewhere, provided its root is a LinearLayout.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * getRoot returns a LinearLayout, so the layout's top-level element must be one for bind's final
 * cast to succeed.
 */
public final class ActivityAddShoppingGiftBinding implements ViewBinding {
  /**
   * The view bind was called with, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  /**
   * Bound as a RecyclerView. Nothing in this class sets an adapter or layout manager on it, so
   * that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView gridview;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup. The same holds
   * for the other line fields.
   */
  @NonNull
  public final View lineAmount;

  @NonNull
  public final View lineGray10;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePic;

  @NonNull
  public final View linePrice;

  @NonNull
  public final TextView picLabel;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressTip;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvDesLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPicTip;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvSave;

  /**
   * The constructor is private, so bind is the only path to an instance. By the time it runs, all
   * 25 child views have been found non-null.
   */
  private ActivityAddShoppingGiftBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull EditText etDes, @NonNull EditText etName,
      @NonNull EditText etPrice, @NonNull RecyclerView gridview, @NonNull View lineAmount,
      @NonNull View lineGray10, @NonNull View lineName, @NonNull View linePic,
      @NonNull View linePrice, @NonNull TextView picLabel, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressLabel, @NonNull TextView tvAddressTip,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvCountTip, @NonNull TextView tvDesLabel,
      @NonNull TextView tvName, @NonNull TextView tvNameLabel, @NonNull TextView tvNameTip,
      @NonNull TextView tvPicTip, @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceTip,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etDes = etDes;
    this.etName = etName;
    this.etPrice = etPrice;
    this.gridview = gridview;
    this.lineAmount = lineAmount;
    this.lineGray10 = lineGray10;
    this.lineName = lineName;
    this.linePic = linePic;
    this.linePrice = linePrice;
    this.picLabel = picLabel;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressTip = tvAddressTip;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCountTip = tvCountTip;
    this.tvDesLabel = tvDesLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvNameTip = tvNameTip;
    this.tvPicTip = tvPicTip;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceTip = tvPriceTip;
    this.tvSave = tvSave;
  }

  /**
   * Returns the root stored at construction; no new inflation or lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is neither attached nor given layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityAddShoppingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityAddShoppingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root, which bind needs;
    // attaching is done separately below. A non-null parent still lets LayoutInflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_add_shopping_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks 25 ids in declaration order, starting with et_amount and ending with tv_save. The first
   * null stops the checks; all must be found before the binding is built.
   */
  @NonNull
  public static ActivityAddShoppingGiftBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that failed. For
    // example, if et_price and tv_name_tip are both absent, only et_price is reported, because it
    // is checked earlier.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.gridview;
      // A view with this id that is not a RecyclerView causes a ClassCastException at this
      // assignment, not a null result.
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.line_amount;
      View lineAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineAmount == null) {
        break missingId;
      }

      id = R.id.line_gray_10;
      View lineGray10 = ViewBindings.findChildViewById(rootView, id);
      if (lineGray10 == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_pic;
      View linePic = ViewBindings.findChildViewById(rootView, id);
      if (linePic == null) {
        break missingId;
      }

      id = R.id.line_price;
      View linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.pic_label;
      TextView picLabel = ViewBindings.findChildViewById(rootView, id);
      if (picLabel == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_address_tip;
      TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_count_tip;
      TextView tvCountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTip == null) {
        break missingId;
      }

      id = R.id.tv_des_label;
      TextView tvDesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_pic_tip;
      TextView tvPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTip == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, the cast here throws ClassCastException, even after all
      // 25 lookups succeeded.
      return new ActivityAddShoppingGiftBinding((LinearLayout) rootView, etAmount, etDes, etName,
          etPrice, gridview, lineAmount, lineGray10, lineName, linePic, linePrice, picLabel,
          rlAddress, tvAddress, tvAddressLabel, tvAddressTip, tvAmountLabel, tvCountTip, tvDesLabel,
          tvName, tvNameLabel, tvNameTip, tvPicTip, tvPriceLabel, tvPriceTip, tvSave);
    }
    // Only reachable by breaking out of the block. getResourceName yields a name such as
    // package:id/tv_save instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message joins a fixed prefix with that resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
