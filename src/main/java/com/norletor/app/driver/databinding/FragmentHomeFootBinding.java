/*
 * Binds the views of the fragment_home_foot layout, rooted at a LinearLayout, into typed final
 * fields for the sort controls, the list and the refresh container. inflate builds the layout and
 * passes its root to bind. bind finds seventeen children by ID in a fixed order and constructs the
 * binding only when all are present. The root is reused as llSteemlList instead of being looked
 * up. Unlike the data layouts, the SmartRefreshLayout here is a child found by ID, not the root,
 * so getRoot and srRefreshSteelPrice are different views.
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

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.IconView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, so a caller either gets a binding whose view fields are all
 * non-null or gets an exception.
 */
public final class FragmentHomeFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconView iconSteel;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSortFunnel;

  @NonNull
  public final ImageView ivSortType1;

  @NonNull
  public final ImageView ivSortType2;

  @NonNull
  public final LinearLayout llSortDefault;

  @NonNull
  public final LinearLayout llSortFunnel;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final LinearLayout llSortType1;

  @NonNull
  public final LinearLayout llSortType2;

  /**
   * Alias of rootView: bind fills it by casting the root, so it never points to a nested view.
   */
  @NonNull
  public final LinearLayout llSteemlList;

  @NonNull
  public final RecyclerView rylHomeSteel;

  /**
   * A child of the root, found by ID, unlike the root-level refresh layout in the data-screen
   * bindings.
   */
  @NonNull
  public final SmartRefreshLayout srRefreshSteelPrice;

  @NonNull
  public final TextView tvSortDefault;

  @NonNull
  public final TextView tvSortFunnel;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortType1;

  @NonNull
  public final TextView tvSortType2;

  private FragmentHomeFootBinding(@NonNull LinearLayout rootView, @NonNull IconView iconSteel,
      @NonNull ImageView ivPrice, @NonNull ImageView ivSortFunnel, @NonNull ImageView ivSortType1,
      @NonNull ImageView ivSortType2, @NonNull LinearLayout llSortDefault,
      @NonNull LinearLayout llSortFunnel, @NonNull LinearLayout llSortPrice,
      @NonNull LinearLayout llSortType1, @NonNull LinearLayout llSortType2,
      @NonNull LinearLayout llSteemlList, @NonNull RecyclerView rylHomeSteel,
      @NonNull SmartRefreshLayout srRefreshSteelPrice, @NonNull TextView tvSortDefault,
      @NonNull TextView tvSortFunnel, @NonNull TextView tvSortPrice, @NonNull TextView tvSortType1,
      @NonNull TextView tvSortType2) {
    this.rootView = rootView;
    this.iconSteel = iconSteel;
    this.ivPrice = ivPrice;
    this.ivSortFunnel = ivSortFunnel;
    this.ivSortType1 = ivSortType1;
    this.ivSortType2 = ivSortType2;
    this.llSortDefault = llSortDefault;
    this.llSortFunnel = llSortFunnel;
    this.llSortPrice = llSortPrice;
    this.llSortType1 = llSortType1;
    this.llSortType2 = llSortType2;
    this.llSteemlList = llSteemlList;
    this.rylHomeSteel = rylHomeSteel;
    this.srRefreshSteelPrice = srRefreshSteelPrice;
    this.tvSortDefault = tvSortDefault;
    this.tvSortFunnel = tvSortFunnel;
    this.tvSortPrice = tvSortPrice;
    this.tvSortType1 = tvSortType1;
    this.tvSortType2 = tvSortType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent, and bind needs the layout root. attachToParent is honoured by the addView below, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFootBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The checks run in the order written. The first null lookup leaves the block, and id then
    // names the one view reported.
    missingId: {
      id = R.id.icon_steel;
      // findChildViewById searches below rootView and does not test rootView itself. The result is
      // cast to the declared field type, so a view of another class under this ID fails with
      // ClassCastException.
      IconView iconSteel = ViewBindings.findChildViewById(rootView, id);
      if (iconSteel == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_funnel;
      ImageView ivSortFunnel = ViewBindings.findChildViewById(rootView, id);
      if (ivSortFunnel == null) {
        break missingId;
      }

      // ID spellings differ across this layout, such as iv_sort_type1 here and ll_sort_type_1
      // below. Each constant must match the layout exactly even though the field names follow one
      // pattern.
      id = R.id.iv_sort_type1;
      ImageView ivSortType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSortType1 == null) {
        break missingId;
      }

      id = R.id.iv_sort_type2;
      ImageView ivSortType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSortType2 == null) {
        break missingId;
      }

      id = R.id.ll_sort_default;
      LinearLayout llSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSortDefault == null) {
        break missingId;
      }

      id = R.id.ll_sort_funnel;
      LinearLayout llSortFunnel = ViewBindings.findChildViewById(rootView, id);
      if (llSortFunnel == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort_type_1;
      LinearLayout llSortType1 = ViewBindings.findChildViewById(rootView, id);
      if (llSortType1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_type_2;
      LinearLayout llSortType2 = ViewBindings.findChildViewById(rootView, id);
      if (llSortType2 == null) {
        break missingId;
      }

      // The root is cast directly. It must be a LinearLayout, and a wrong type throws
      // ClassCastException partway through the lookups.
      LinearLayout llSteemlList = (LinearLayout) rootView;

      id = R.id.ryl_home_steel;
      RecyclerView rylHomeSteel = ViewBindings.findChildViewById(rootView, id);
      if (rylHomeSteel == null) {
        break missingId;
      }

      id = R.id.sr_refresh_steel_price;
      // Resolved like any other child, so this refresh container can sit at any depth below the
      // root.
      SmartRefreshLayout srRefreshSteelPrice = ViewBindings.findChildViewById(rootView, id);
      if (srRefreshSteelPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_default;
      TextView tvSortDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_funnel;
      TextView tvSortFunnel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFunnel == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_type_1;
      TextView tvSortType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_type_2;
      TextView tvSortType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views. rootView is cast again for the
      // private root field, so it and llSteemlList are the same object.
      return new FragmentHomeFootBinding((LinearLayout) rootView, iconSteel, ivPrice, ivSortFunnel,
          ivSortType1, ivSortType2, llSortDefault, llSortFunnel, llSortPrice, llSortType1,
          llSortType2, llSteemlList, rylHomeSteel, srRefreshSteelPrice, tvSortDefault, tvSortFunnel,
          tvSortPrice, tvSortType1, tvSortType2);
    }
    // The numeric ID becomes a package:id/entry name. For example, a missing tv_sort_price gives a
    // message ending in id/tv_sort_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
