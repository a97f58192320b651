/*
 * Binds a layout made of a SmartRefreshLayout root with an error image and message, an empty-state
 * LinearLayout, a SmartTable and three text views. Callers either inflate the layout, which then
 * calls bind on the new root, or call bind on a view they already have. bind resolves each child
 * by id in a fixed order. If one is missing it throws using that id's resource name; otherwise it
 * returns an instance whose public final fields are all non-null, with refreshLayout being the
 * root itself.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDataPayBackBinding implements ViewBinding {
  /**
   * The same instance as refreshLayout, exposed through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final TextView tvTime;

  private FragmentHomeDataPayBackBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView errorImg, @NonNull TextView errorMsg, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SmartTable table,
      @NonNull TextView tvDate, @NonNull TextView tvSupplyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorMsg = errorMsg;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.table = table;
    this.tvDate = tvDate;
    this.tvSupplyName = tvSupplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataPayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataPayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only contributes layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_home_data_pay_back, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws while the root stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataPayBackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    // The first null lookup ends the block. For example, with both ll_empty and tv_date absent,
    // only ll_empty is reported.
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, and a root of another type fails with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.table;
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_supply_name;
      TextView tvSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as refreshLayout, so both refer to the same
      // view.
      return new FragmentHomeDataPayBackBinding((SmartRefreshLayout) rootView, errorImg, errorMsg,
          llEmpty, refreshLayout, table, tvDate, tvSupplyName, tvTime);
    }
    // id is the failing lookup's id, expanded to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
