/*
 * Exposes the twelve required views of the settlement-message layout as public final fields:
 * eleven TextViews and one LinearLayout under a LinearLayout root. Both inflate overloads produce
 * the view tree and pass it to bind. bind looks each id up in turn and calls the private
 * constructor only once every view has been found. The first missing id stops the search and is
 * reported by name in a NullPointerException.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class FragmentSettlementMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with resource id R.id.id. The field is named id_2 and its constructor parameter
   * id2, so neither clashes with the int id that bind reuses for every lookup.
   */
  @NonNull
  public final TextView id_2;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final TextView steel;

  @NonNull
  public final TextView steelLabel;

  @NonNull
  public final TextView supplier;

  @NonNull
  public final TextView supplyCompany;

  @NonNull
  public final TextView supplyCompanyLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSettleMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter id2 is stored in id_2; every other parameter maps to the field of the same name.
   */
  private FragmentSettlementMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView id2,
      @NonNull LinearLayout llSupplier, @NonNull TextView steel, @NonNull TextView steelLabel,
      @NonNull TextView supplier, @NonNull TextView supplyCompany,
      @NonNull TextView supplyCompanyLabel, @NonNull TextView tvMoney,
      @NonNull TextView tvProgress, @NonNull TextView tvSettleMoney, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.id_2 = id2;
    this.llSupplier = llSupplier;
    this.steel = steel;
    this.steelLabel = steelLabel;
    this.supplier = supplier;
    this.supplyCompany = supplyCompany;
    this.supplyCompanyLabel = supplyCompanyLabel;
    this.tvMoney = tvMoney;
    this.tvProgress = tvProgress;
    this.tvSettleMoney = tvSettleMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root cannot take layout params from one, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind needs
    // for its LinearLayout cast. Attachment, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settlement_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reassigning id before each search is what lets the code after this block know which view was
    // absent.
    missingId: {
      // This is the first lookup: if R.id.id is missing, the error names it before any other view
      // is tried.
      id = R.id.id;
      TextView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.steel;
      TextView steel = ViewBindings.findChildViewById(rootView, id);
      if (steel == null) {
        break missingId;
      }

      id = R.id.steel_label;
      TextView steelLabel = ViewBindings.findChildViewById(rootView, id);
      if (steelLabel == null) {
        break missingId;
      }

      id = R.id.supplier;
      TextView supplier = ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = R.id.supply_company;
      TextView supplyCompany = ViewBindings.findChildViewById(rootView, id);
      if (supplyCompany == null) {
        break missingId;
      }

      id = R.id.supply_company_label;
      TextView supplyCompanyLabel = ViewBindings.findChildViewById(rootView, id);
      if (supplyCompanyLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_settle_money;
      TextView tvSettleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when all
      // twelve children exist.
      return new FragmentSettlementMsgBinding((LinearLayout) rootView, id2, llSupplier, steel,
          steelLabel, supplier, supplyCompany, supplyCompanyLabel, tvMoney, tvProgress,
          tvSettleMoney, tvStatus, tvTime);
    }
    // getResourceName turns the integer id into its full resource name for the message. Example: a
    // layout lacking tv_status passes the first ten lookups and ends here with id equal to
    // R.id.tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
