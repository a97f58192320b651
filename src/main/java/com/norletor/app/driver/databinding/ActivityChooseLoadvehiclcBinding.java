/*
 * Wraps the activity_choose_loadvehiclc layout in a binding holding its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate methods end in bind, which also accepts a
 * view inflated elsewhere. bind finds each required child in a fixed order and either builds the
 * binding or throws naming the first child it could not find.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChooseLoadvehiclcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rylLoadList;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  private ActivityChooseLoadvehiclcBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rylLoadList, @NonNull SmartRefreshLayout srRefresh) {
    this.rootView = rootView;
    this.rylLoadList = rylLoadList;
    this.srRefresh = srRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLoadvehiclcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, placing getRoot() into a window or container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLoadvehiclcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root here; attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_loadvehiclc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoadvehiclcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that after a break it still holds the id of the missing
      // view; ryl_load_list is checked first, so it is the one named if both are absent.
      id = R.id.ryl_load_list;
      RecyclerView rylLoadList = ViewBindings.findChildViewById(rootView, id);
      if (rylLoadList == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SmartRefreshLayout srRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srRefresh == null) {
        break missingId;
      }

      return new ActivityChooseLoadvehiclcBinding((LinearLayout) rootView, rylLoadList, srRefresh);
    }
    // Reached only by a break; getResourceName turns the int id into a name of the form
    // package:id/sr_refresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
