/*
 * Binds the layout_erp_entrance layout, whose LinearLayout root also serves as the llErpEntrance
 * field, to an ImageView, a RecyclerView and a SeekBar found by id. inflate creates the tree and
 * hands it to bind, which checks iv_home_erp, rc_erp_entrance and seek_bar_indicator_erp in that
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class LayoutErpEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeErp;

  @NonNull
  public final LinearLayout llErpEntrance;

  /**
   * bind only locates this list and sets no adapter or layout manager, so it shows nothing until a
   * caller attaches them.
   */
  @NonNull
  public final RecyclerView rcErpEntrance;

  @NonNull
  public final SeekBar seekBarIndicatorErp;

  private LayoutErpEntranceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeErp,
      @NonNull LinearLayout llErpEntrance, @NonNull RecyclerView rcErpEntrance,
      @NonNull SeekBar seekBarIndicatorErp) {
    this.rootView = rootView;
    this.ivHomeErp = ivHomeErp;
    this.llErpEntrance = llErpEntrance;
    this.rcErpEntrance = rcErpEntrance;
    this.seekBarIndicatorErp = seekBarIndicatorErp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErpEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErpEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_erp_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErpEntranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_erp;
      ImageView ivHomeErp = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeErp == null) {
        break missingId;
      }

      // Taken by cast from the root rather than searched for, so it cannot be reported missing; a
      // root that is not a LinearLayout fails here with ClassCastException before rc_erp_entrance
      // is checked.
      LinearLayout llErpEntrance = (LinearLayout) rootView;

      id = R.id.rc_erp_entrance;
      RecyclerView rcErpEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rcErpEntrance == null) {
        break missingId;
      }

      id = R.id.seek_bar_indicator_erp;
      SeekBar seekBarIndicatorErp = ViewBindings.findChildViewById(rootView, id);
      if (seekBarIndicatorErp == null) {
        break missingId;
      }

      return new LayoutErpEntranceBinding((LinearLayout) rootView, ivHomeErp, llErpEntrance,
          rcErpEntrance, seekBarIndicatorErp);
    }
    // id holds the last resource requested before the break, for example rc_erp_entrance when the
    // RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
