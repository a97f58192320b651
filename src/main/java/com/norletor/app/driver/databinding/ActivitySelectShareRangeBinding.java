/*
 * Gives typed access to the eight required views of the activity_select_share_range layout: a save
 * Button, two CheckBoxes, three LinearLayouts, a RecyclerView and a SymbolTextView. inflate
 * overloads inflate the layout and hand the root to bind. bind checks the ids one at a time in a
 * fixed order and returns an instance holding all of them with the LinearLayout root, or throws on
 * the first id it cannot find. Since construction happens only after every lookup succeeds, each
 * public field is non-null.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.SymbolTextView;

public final class ActivitySelectShareRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbPart;

  @NonNull
  public final CheckBox cbPublic;

  @NonNull
  public final LinearLayout llPart;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final LinearLayout llSelectFans;

  @NonNull
  public final RecyclerView rcyLabels;

  @NonNull
  public final SymbolTextView tvUserNames;

  /**
   * Private constructor; bind is the only caller and supplies views it has already null-checked.
   */
  private ActivitySelectShareRangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull CheckBox cbPart, @NonNull CheckBox cbPublic,
      @NonNull LinearLayout llPart, @NonNull LinearLayout llPublic,
      @NonNull LinearLayout llSelectFans, @NonNull RecyclerView rcyLabels,
      @NonNull SymbolTextView tvUserNames) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbPart = cbPart;
    this.cbPublic = cbPublic;
    this.llPart = llPart;
    this.llPublic = llPublic;
    this.llSelectFans = llSelectFans;
    this.rcyLabels = rcyLabels;
    this.tvUserNames = tvUserNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectShareRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectShareRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params. The explicit
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_share_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectShareRangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order here is save, part, public, part row, public row, select fans, labels, user
    // names. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_part;
      // The CheckBox type is inferred from the variable. A view with this id of an unrelated class
      // throws ClassCastException here rather than the missing-id exception.
      CheckBox cbPart = ViewBindings.findChildViewById(rootView, id);
      if (cbPart == null) {
        break missingId;
      }

      id = R.id.cb_public;
      CheckBox cbPublic = ViewBindings.findChildViewById(rootView, id);
      if (cbPublic == null) {
        break missingId;
      }

      id = R.id.ll_part;
      LinearLayout llPart = ViewBindings.findChildViewById(rootView, id);
      if (llPart == null) {
        break missingId;
      }

      id = R.id.ll_public;
      LinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.ll_select_fans;
      LinearLayout llSelectFans = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFans == null) {
        break missingId;
      }

      id = R.id.rcy_labels;
      RecyclerView rcyLabels = ViewBindings.findChildViewById(rootView, id);
      if (rcyLabels == null) {
        break missingId;
      }

      id = R.id.tv_user_names;
      // SymbolTextView comes from the app's widget package and is matched by id like the standard
      // widgets.
      SymbolTextView tvUserNames = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNames == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException at this point, after all eight lookups.
      return new ActivitySelectShareRangeBinding((LinearLayout) rootView, btnSave, cbPart, cbPublic,
          llPart, llPublic, llSelectFans, rcyLabels, tvUserNames);
    }
    // getResourceName produces the readable package:type/entry name. For example, a missing
    // ll_public after btn_save, cb_part, cb_public and ll_part were found yields that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
