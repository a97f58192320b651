/*
 * Binds the activity_contract_general_view layout, whose root is a RelativeLayout, to final fields
 * for its header, contract record list, toolbar and contract text views. inflate builds the view
 * tree and passes it to bind. bind resolves eight children by id in a fixed order, wraps the
 * toolbar view in LayoutToolbarBinding, and calls the private constructor only when every lookup
 * succeeded. The instance only stores references; filling the text views or giving the
 * RecyclerView an adapter is left to the caller.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityContractGeneralViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHead;

  /**
   * List of contract records; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvContractRecord;

  /**
   * Toolbar reached through its own binding object, built in bind from the view with id title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractNumber;

  @NonNull
  public final TextView tvContractStatus;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvWatchContract;

  private ActivityContractGeneralViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rcvContractRecord,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvContractName,
      @NonNull TextView tvContractNumber, @NonNull TextView tvContractStatus,
      @NonNull TextView tvValidTime, @NonNull TextView tvWatchContract) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.rcvContractRecord = rcvContractRecord;
    this.title = title;
    this.tvContractName = tvContractName;
    this.tvContractNumber = tvContractNumber;
    this.tvContractStatus = tvContractStatus;
    this.tvValidTime = tvValidTime;
    this.tvWatchContract = tvWatchContract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the returned root has no layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivityContractGeneralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractGeneralViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; whether the root is added
    // is decided separately by attachToParent.
    View root = inflater.inflate(R.layout.activity_contract_general_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractGeneralViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block acting as the single exit for every failed lookup: each break skips the
    // constructor and lands on the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rcv_contract_record;
      RecyclerView rcvContractRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvContractRecord == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The toolbar is bound right after its view is found, before tv_contract_name is checked, so
      // its binding exists even if a later lookup fails and the whole result is discarded.
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_number;
      TextView tvContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNumber == null) {
        break missingId;
      }

      id = R.id.tv_contract_status;
      TextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_contract;
      TextView tvWatchContract = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchContract == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the inflated root
      // to be a RelativeLayout, otherwise a ClassCastException is thrown instead of the
      // NullPointerException below.
      return new ActivityContractGeneralViewBinding((RelativeLayout) rootView, llHead,
          rcvContractRecord, binding_title, tvContractName, tvContractNumber, tvContractStatus,
          tvValidTime, tvWatchContract);
    }
    // A missing view surfaces as a NullPointerException carrying the full resource name, e.g. one
    // ending in id/tv_valid_time if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
