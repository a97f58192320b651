/*
 * Wraps the fragment_driver_post_price layout so callers reach ten of its child views through
 * typed final fields, including an EditText and an ImageView. Either inflate overload inflates the
 * layout and passes the root to bind, or a caller can bind a root it already has. bind looks up
 * each id in turn and builds the binding only when all ten are found. The first id not found ends
 * bind with an exception that names it.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * The fields are final and assigned once, so one instance always refers to the views of the single
 * inflated tree it was bound to.
 */
public final class FragmentDriverPostPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText because bind requests that type for edit_price; the input field of this
   * layout is reached through it.
   */
  @NonNull
  public final EditText editPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutVehicle;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRedPack;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Private, so bind is the only caller and each argument has already passed a null check.
   */
  private FragmentDriverPostPriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPrice, @NonNull ImageView ivClose, @NonNull LinearLayout layoutTip,
      @NonNull LinearLayout layoutVehicle, @NonNull TextView tvEditTip,
      @NonNull TextView tvPriceType, @NonNull TextView tvPriceUnit, @NonNull TextView tvRedPack,
      @NonNull TextView tvSubmit, @NonNull TextView tvVehicle) {
    this.rootView = rootView;
    this.editPrice = editPrice;
    this.ivClose = ivClose;
    this.layoutTip = layoutTip;
    this.layoutVehicle = layoutVehicle;
    this.tvEditTip = tvEditTip;
    this.tvPriceType = tvPriceType;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRedPack = tvRedPack;
    this.tvSubmit = tvSubmit;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container layout params are applied and the root is not attached.
   */
  @NonNull
  public static FragmentDriverPostPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverPostPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; the parent only
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.fragment_driver_post_price, parent, false);
    // attachToParent true needs a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in field order and stops at the first missing one; for example, if both iv_close
   * and tv_submit are absent, only iv_close is reported.
   */
  @NonNull
  public static FragmentDriverPostPriceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and leaving id set to
    // the missing id.
    missingId: {
      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_vehicle;
      LinearLayout layoutVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicle == null) {
        break missingId;
      }

      id = R.id.tv_edit_tip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_red_pack;
      TextView tvRedPack = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; the cast fails if the layout's root element is not
      // a LinearLayout.
      return new FragmentDriverPostPriceBinding((LinearLayout) rootView, editPrice, ivClose,
          layoutTip, layoutVehicle, tvEditTip, tvPriceType, tvPriceUnit, tvRedPack, tvSubmit,
          tvVehicle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view as it is
    // named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
