/*
 * Wraps the views of one inflated layout in typed, non-null fields so callers can reach them
 * without repeated id lookups. Both inflate methods create the layout and pass its root to bind,
 * which finds each required child by id in a fixed order and builds the object through the private
 * constructor. bind can also be called directly on a view that already exists. The root must be a
 * SmartRefreshLayout, and that one object backs both getRoot and the refreshLayout field. If any
 * child is absent, no object is built and bind throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeDataFineItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same instance as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final ImageView errorImg1;

  @NonNull
  public final ImageView errorImg2;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView errorMsg1;

  @NonNull
  public final TextView errorMsg2;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty1;

  @NonNull
  public final LinearLayout llEmpty2;

  @NonNull
  public final RecyclerView rcyCharts;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table1;

  @NonNull
  public final SmartTable table2;

  @NonNull
  public final SmartTable table3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance can only come from bind, after every view has been found non-null.
   */
  private FragmentHomeDataFineItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView errorImg, @NonNull ImageView errorImg1, @NonNull ImageView errorImg2,
      @NonNull TextView errorMsg, @NonNull TextView errorMsg1, @NonNull TextView errorMsg2,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmpty1, @NonNull LinearLayout llEmpty2,
      @NonNull RecyclerView rcyCharts, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartTable table1, @NonNull SmartTable table2, @NonNull SmartTable table3,
      @NonNull TextView tvDate, @NonNull TextView tvSupplyName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorImg1 = errorImg1;
    this.errorImg2 = errorImg2;
    this.errorMsg = errorMsg;
    this.errorMsg1 = errorMsg1;
    this.errorMsg2 = errorMsg2;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.llEmpty2 = llEmpty2;
    this.rcyCharts = rcyCharts;
    this.refreshLayout = refreshLayout;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.tvDate = tvDate;
    this.tvSupplyName = tvSupplyName;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeDataFineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataFineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_data_fine_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataFineItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both error_img1 and
    // table3 were absent, the message would name error_img1 only.
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_img1;
      ImageView errorImg1 = ViewBindings.findChildViewById(rootView, id);
      if (errorImg1 == null) {
        break missingId;
      }

      id = R.id.error_img2;
      ImageView errorImg2 = ViewBindings.findChildViewById(rootView, id);
      if (errorImg2 == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.error_msg1;
      TextView errorMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg1 == null) {
        break missingId;
      }

      id = R.id.error_msg2;
      TextView errorMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg2 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty1;
      LinearLayout llEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty1 == null) {
        break missingId;
      }

      id = R.id.ll_empty2;
      LinearLayout llEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty2 == null) {
        break missingId;
      }

      id = R.id.rcy_charts;
      RecyclerView rcyCharts = ViewBindings.findChildViewById(rootView, id);
      if (rcyCharts == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type fails here with
      // ClassCastException, not with the missing-view message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.table1;
      SmartTable table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      id = R.id.table2;
      SmartTable table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.table3;
      SmartTable table3 = ViewBindings.findChildViewById(rootView, id);
      if (table3 == null) {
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

      return new FragmentHomeDataFineItemBinding((SmartRefreshLayout) rootView, errorImg,
          errorImg1, errorImg2, errorMsg, errorMsg1, errorMsg2, llEmpty, llEmpty1, llEmpty2,
          rcyCharts, refreshLayout, table1, table2, table3, tvDate, tvSupplyName, tvTime);
    }
    // id still holds the last id tried, and getResourceName turns it into a package-qualified
    // name, for example one ending in id/tv_time. An id unknown to the resources would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
