/*
 * Binds the activity_home_supplier_supply_coo layout to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and returns an instance holding all of them, or throws with the name of the first id it
 * could not find. The toolbar area is wrapped in its own LayoutToolbarBinding instead of being
 * held as a raw view.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Every field is final and is set only by the private constructor, which only bind calls, so an
 * instance always holds a complete set of views from one tree.
 */
public final class ActivityHomeSupplierSupplyCooBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final ImageView ivSelectAddress;

  @NonNull
  public final LinearLayout llSelectAddress;

  /**
   * The toolbar's own children are reached through this nested binding's fields, not directly from
   * here.
   */
  @NonNull
  public final LayoutToolbarBinding llTitle;

  @NonNull
  public final RecyclerView rcySupplyCooAddition;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final TextView tvCityLabel;

  /**
   * Typed as EditText despite the tv prefix, so callers get its editable text.
   */
  @NonNull
  public final EditText tvDes;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSelectPos;

  private ActivityHomeSupplierSupplyCooBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull EditText etArea, @NonNull EditText etCompanyName,
      @NonNull RecyclerView gridview, @NonNull ImageView ivSelectAddress,
      @NonNull LinearLayout llSelectAddress,
      @NonNull LayoutToolbarBinding llTitle, @NonNull RecyclerView rcySupplyCooAddition,
      @NonNull TextView tvAreaLabel, @NonNull TextView tvCityLabel, @NonNull EditText tvDes,
      @NonNull TextView tvNameLabel, @NonNull TextView tvPhone, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSelectPos) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etArea = etArea;
    this.etCompanyName = etCompanyName;
    this.gridview = gridview;
    this.ivSelectAddress = ivSelectAddress;
    this.llSelectAddress = llSelectAddress;
    this.llTitle = llTitle;
    this.rcySupplyCooAddition = rcySupplyCooAddition;
    this.tvAreaLabel = tvAreaLabel;
    this.tvCityLabel = tvCityLabel;
    this.tvDes = tvDes;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSelectPos = tvSelectPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot to the screen itself.
   */
  @NonNull
  public static ActivityHomeSupplierSupplyCooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSupplierSupplyCooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached until the next step.
    View root = inflater.inflate(R.layout.activity_home_supplier_supply_coo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order and stop at the first absent view, so a layout that lacks
   * several views reports only the earliest one.
   */
  @NonNull
  public static ActivityHomeSupplierSupplyCooBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful run falls through to the return at the end of the block; any break skips that
    // return and leaves id holding the missing view's id.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_area;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      ImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // Fetched as a plain View and handed to LayoutToolbarBinding.bind; any exception from that
      // call ends this method before the remaining lookups run.
      View llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_llTitle = LayoutToolbarBinding.bind(llTitle);

      id = R.id.rcy_supply_coo_addition;
      RecyclerView rcySupplyCooAddition = ViewBindings.findChildViewById(rootView, id);
      if (rcySupplyCooAddition == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_city_label;
      TextView tvCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLabel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      EditText tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_pos;
      TextView tvSelectPos = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPos == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityHomeSupplierSupplyCooBinding((LinearLayout) rootView, btnApply, etArea,
          etCompanyName, gridview, ivSelectAddress, llSelectAddress,
          binding_llTitle, rcySupplyCooAddition, tvAreaLabel, tvCityLabel, tvDes, tvNameLabel,
          tvPhone, tvPhoneLabel, tvSelectAddress, tvSelectPos);
    }
    // Example: if btn_apply is found but et_area is not, id still holds R.id.et_area, and the
    // message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
