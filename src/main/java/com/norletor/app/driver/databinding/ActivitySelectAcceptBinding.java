/*
 * Gives typed access to the seven required views of the activity_select_accept layout: three
 * LinearLayout rows, a RecyclerView, two TextViews and a ClearEditText search field. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each id in order and
 * returns a fully filled instance, or throws naming the first id it could not find. No field is
 * ever null once construction succeeds.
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
import com.norletor.app.driver.widget.sidebar.ClearEditText;

public final class ActivitySelectAcceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectByGroup;

  @NonNull
  public final LinearLayout llSelectByLabel;

  @NonNull
  public final LinearLayout llSelectByPhoneList;

  @NonNull
  public final RecyclerView rylUserList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  /**
   * ClearEditText here is the class from the widget.sidebar package, not the one from the findcar
   * package used elsewhere in the app.
   */
  @NonNull
  public final ClearEditText viewSearch;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ActivitySelectAcceptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectByGroup, @NonNull LinearLayout llSelectByLabel,
      @NonNull LinearLayout llSelectByPhoneList, @NonNull RecyclerView rylUserList,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelected, @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.llSelectByGroup = llSelectByGroup;
    this.llSelectByLabel = llSelectByLabel;
    this.llSelectByPhoneList = llSelectByPhoneList;
    this.rylUserList = rylUserList;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params. addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_select_by_group;
      // The generic return type is inferred from the variable. A view with this id but of another
      // class fails with ClassCastException at this assignment rather than producing the
      // missing-id error.
      LinearLayout llSelectByGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSelectByGroup == null) {
        break missingId;
      }

      id = R.id.ll_select_by_label;
      LinearLayout llSelectByLabel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectByLabel == null) {
        break missingId;
      }

      id = R.id.ll_select_by_phone_list;
      LinearLayout llSelectByPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (llSelectByPhoneList == null) {
        break missingId;
      }

      id = R.id.ryl_user_list;
      RecyclerView rylUserList = ViewBindings.findChildViewById(rootView, id);
      if (rylUserList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.view_search;
      ClearEditText viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here, after all seven lookups have passed.
      return new ActivitySelectAcceptBinding((LinearLayout) rootView, llSelectByGroup,
          llSelectByLabel, llSelectByPhoneList, rylUserList, tvConfirm, tvSelected, viewSearch);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It can throw Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
