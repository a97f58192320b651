/*
 * Wraps the item_home_cargo layout, a LinearLayout root holding a cargo name and three groups of
 * TextViews, each group a name, a price and a change field numbered 1 to 3. Either inflate
 * overload passes the inflated root to bind, which takes llCargo from the root and looks the ten
 * TextViews up by id. The private constructor runs only when every lookup succeeds; the first
 * failing lookup is named in a NullPointerException.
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

public final class ItemHomeCargoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvChange1;

  @NonNull
  public final TextView tvChange2;

  @NonNull
  public final TextView tvChange3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  private ItemHomeCargoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCargo,
      @NonNull TextView tvCargoName, @NonNull TextView tvChange1, @NonNull TextView tvChange2,
      @NonNull TextView tvChange3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.llCargo = llCargo;
    this.tvCargoName = tvCargoName;
    this.tvChange1 = tvChange1;
    this.tvChange2 = tvChange2;
    this.tvChange3 = tvChange3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply; when attachToParent is true the root
    // is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCargoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the llCargo view.
      LinearLayout llCargo = (LinearLayout) rootView;

      // llCargo needs no lookup and so can never be the reported missing view; id is first set
      // here, and every break that follows comes after an assignment to it.
      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      // Change, name and price fields are looked up grouped by kind, all three changes before any
      // name, so when both tv_change3 and tv_name1 are absent only tv_change3 is reported.
      id = R.id.tv_change1;
      TextView tvChange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange1 == null) {
        break missingId;
      }

      id = R.id.tv_change2;
      TextView tvChange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange2 == null) {
        break missingId;
      }

      id = R.id.tv_change3;
      TextView tvChange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChange3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llCargo; the ten TextViews must
      // follow the constructor's parameter order, since all share one type and a swap would still
      // compile.
      return new ItemHomeCargoBinding((LinearLayout) rootView, llCargo, tvCargoName, tvChange1,
          tvChange2, tvChange3, tvName1, tvName2, tvName3, tvPrice1, tvPrice2, tvPrice3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
