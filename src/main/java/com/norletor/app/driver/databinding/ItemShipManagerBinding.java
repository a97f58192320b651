/*
 * Binds the item_ship_manager layout, exposing a car image and three text views for code, type and
 * delete, plus two RelativeLayout references next to the root. Callers either inflate a new tree
 * or pass an existing one to bind. bind resolves five children by id in a fixed order. It throws,
 * naming the first absent id, before any binding object is created.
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

public final class ItemShipManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final RelativeLayout rlCarMsg;

  @NonNull
  public final RelativeLayout slideItemView;

  @NonNull
  public final TextView tvCarCode;

  @NonNull
  public final TextView tvCarTypee;

  @NonNull
  public final TextView tvDelete;

  private ItemShipManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCarImg,
      @NonNull RelativeLayout rlCarMsg, @NonNull RelativeLayout slideItemView,
      @NonNull TextView tvCarCode, @NonNull TextView tvCarTypee, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.rlCarMsg = rlCarMsg;
    this.slideItemView = slideItemView;
    this.tvCarCode = tvCarCode;
    this.tvCarTypee = tvCarTypee;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the item view rather than parent. The optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ship_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipManagerBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      // rlCarMsg is the root itself, obtained by cast, so it and getRoot return the same object. A
      // root that is not a RelativeLayout throws ClassCastException after iv_car_img was already
      // found.
      RelativeLayout rlCarMsg = (RelativeLayout) rootView;

      // Unlike rlCarMsg, slideItemView is searched for by id among the root's children rather than
      // cast from the root.
      id = R.id.slide_itemView;
      RelativeLayout slideItemView = ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tv_car_typee;
      TextView tvCarTypee = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypee == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlCarMsg. The constructor takes several
      // RelativeLayout and TextView parameters in a row, so reordering these arguments would
      // compile and silently swap same-typed fields.
      return new ItemShipManagerBinding((RelativeLayout) rootView, ivCarImg, rlCarMsg,
          slideItemView, tvCarCode, tvCarTypee, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
