/*
 * Binds the layout_home_steel_search layout, which holds a plain background view, two buttons, two
 * check boxes, a RecyclerView and a Spinner under a LinearLayout root. inflate builds the tree and
 * calls bind. bind resolves the seven children in a fixed order and returns them together, or
 * throws naming the first one it cannot find. The binding only holds references and sets no
 * adapters or listeners itself.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class LayoutHomeSteelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with the id bottom_bg satisfies the lookup.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSearch;

  /**
   * rbNo and rbYes are independent CheckBox instances. Nothing in this binding makes them
   * exclusive, so each keeps its own checked state.
   */
  @NonNull
  public final CheckBox rbNo;

  @NonNull
  public final CheckBox rbYes;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final Spinner spinnerSteel;

  private LayoutHomeSteelSearchBinding(@NonNull LinearLayout rootView, @NonNull View bottomBg,
      @NonNull Button btnReset, @NonNull Button btnSearch, @NonNull CheckBox rbNo,
      @NonNull CheckBox rbYes, @NonNull RecyclerView rcyAddress, @NonNull Spinner spinnerSteel) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rcyAddress = rcyAddress;
    this.spinnerSteel = spinnerSteel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSteelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSteelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_home_steel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSteelSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order below, so when several views are missing the message names the
    // earliest. With both check boxes missing, it reports rb_no.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rb_no;
      CheckBox rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      CheckBox rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rcy_address;
      RecyclerView rcyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcyAddress == null) {
        break missingId;
      }

      id = R.id.spinner_steel;
      Spinner spinnerSteel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSteel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A missing child is
      // therefore reported before a wrong root type would be.
      return new LayoutHomeSteelSearchBinding((LinearLayout) rootView, bottomBg, btnReset, btnSearch,
          rbNo, rbYes, rcyAddress, spinnerSteel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
