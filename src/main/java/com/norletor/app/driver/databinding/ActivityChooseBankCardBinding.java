/*
 * Binds the choose-bank-card layout's RecyclerView, SmartRefreshLayout and TextView to fields so
 * callers skip their own lookups. inflate builds R.layout.activity_choose_bank_card and delegates
 * to bind, which finds ryl_mybank_list, sr_refresh and tv_add_bank in that order. A missing view
 * stops bind with a NullPointerException naming its id. Otherwise all three views and the
 * LinearLayout root go to the private constructor, so every field of a returned binding is set.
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

public final class ActivityChooseBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylMybankList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvAddBank;

  /**
   * Private and unchecked: it stores the references that bind has already verified as non-null.
   */
  private ActivityChooseBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylMybankList, @NonNull SmartRefreshLayout srRefresh,
      @NonNull TextView tvAddBank) {
    this.rootView = rootView;
    this.rylMybankList = rylMybankList;
    this.srRefresh = srRefresh;
    this.tvAddBank = tvAddBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent still shapes the layout params, while
    // the value passed to bind is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ryl_mybank_list;
      RecyclerView rylMybankList = ViewBindings.findChildViewById(rootView, id);
      if (rylMybankList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add_bank;
      TextView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      return new ActivityChooseBankCardBinding((LinearLayout) rootView, rylMybankList, srRefresh,
          tvAddBank);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tv_add_bank when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
