/*
 * Maps the twelve required views of the settlement-picture layout onto final fields under a
 * LinearLayout root. These are three RecyclerViews, three SmartRefreshLayout containers, two plain
 * View separators, a LinearLayout and three TextViews. inflate builds the tree and defers to bind,
 * which checks each id in declaration order and builds the binding only after all twelve are
 * found. Otherwise bind throws a NullPointerException naming the first absent id. No adapters,
 * layout managers or refresh listeners are set here; callers configure the bound views.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSettlementPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewContract;

  /**
   * Typed as View, so callers get only the base View methods on this separator.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View lineContract;

  @NonNull
  public final LinearLayout llViewContract;

  @NonNull
  public final RecyclerView rlBill;

  @NonNull
  public final RecyclerView rlContract;

  @NonNull
  public final RecyclerView rlInvoice;

  /**
   * The three refresh containers are distinct fields; their placement relative to the
   * RecyclerViews comes from the layout, not from this class.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh1;

  @NonNull
  public final SmartRefreshLayout srRefresh2;

  @NonNull
  public final SmartRefreshLayout srRefresh3;

  @NonNull
  public final TextView tvContractLabel;

  @NonNull
  public final TextView tvReceipt;

  /**
   * Stores each argument unchanged; bind has already ensured none is null.
   */
  private FragmentSettlementPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewContract, @NonNull View line2, @NonNull View lineContract,
      @NonNull LinearLayout llViewContract, @NonNull RecyclerView rlBill,
      @NonNull RecyclerView rlContract, @NonNull RecyclerView rlInvoice,
      @NonNull SmartRefreshLayout srRefresh1, @NonNull SmartRefreshLayout srRefresh2,
      @NonNull SmartRefreshLayout srRefresh3, @NonNull TextView tvContractLabel,
      @NonNull TextView tvReceipt) {
    this.rootView = rootView;
    this.btnViewContract = btnViewContract;
    this.line2 = line2;
    this.lineContract = lineContract;
    this.llViewContract = llViewContract;
    this.rlBill = rlBill;
    this.rlContract = rlContract;
    this.rlInvoice = rlInvoice;
    this.srRefresh1 = srRefresh1;
    this.srRefresh2 = srRefresh2;
    this.srRefresh3 = srRefresh3;
    this.tvContractLabel = tvContractLabel;
    this.tvReceipt = tvReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the returned root is detached and lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToRoot true it would hand back
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_settlement_pic, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null leaves the block via break, skipping the constructor call; id
    // then identifies the culprit.
    missingId: {
      id = R.id.btn_view_contract;
      TextView btnViewContract = ViewBindings.findChildViewById(rootView, id);
      if (btnViewContract == null) {
        break missingId;
      }

      id = R.id.line_2;
      // Because the local is typed View, a line_2 of any class passes, and only its absence fails.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_contract;
      View lineContract = ViewBindings.findChildViewById(rootView, id);
      if (lineContract == null) {
        break missingId;
      }

      id = R.id.ll_view_contract;
      LinearLayout llViewContract = ViewBindings.findChildViewById(rootView, id);
      if (llViewContract == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RecyclerView rlBill = ViewBindings.findChildViewById(rootView, id);
      if (rlBill == null) {
        break missingId;
      }

      id = R.id.rl_contract;
      RecyclerView rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rl_invoice;
      RecyclerView rlInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoice == null) {
        break missingId;
      }

      id = R.id.sr_refresh1;
      // Assigning to SmartRefreshLayout fixes the expected type. A view of an unrelated class with
      // this id fails with a ClassCastException rather than the missing-view error.
      SmartRefreshLayout srRefresh1 = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh1 == null) {
        break missingId;
      }

      id = R.id.sr_refresh2;
      SmartRefreshLayout srRefresh2 = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh2 == null) {
        break missingId;
      }

      id = R.id.sr_refresh3;
      SmartRefreshLayout srRefresh3 = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh3 == null) {
        break missingId;
      }

      id = R.id.tv_contract_label;
      TextView tvContractLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractLabel == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      // Constructor arguments follow field order. Since srRefresh1, srRefresh2 and srRefresh3
      // share a type, swapping them would compile yet bind the wrong containers.
      return new FragmentSettlementPicBinding((LinearLayout) rootView, btnViewContract, line2,
          lineContract, llViewContract, rlBill, rlContract, rlInvoice, srRefresh1, srRefresh2,
          srRefresh3, tvContractLabel, tvReceipt);
    }
    // Example: with rl_invoice absent, six lookups succeed and id holds R.id.rl_invoice. The
    // exception message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
