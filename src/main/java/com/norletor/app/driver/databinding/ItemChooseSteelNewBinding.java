/*
 * Binds the item_choose_steel_new layout, a LinearLayout root holding a RecyclerView inside a
 * SmartRefreshLayout and two TextViews, among other views. inflate creates the tree and delegates
 * to bind. bind resolves all six children by ID before constructing the binding. A missing view
 * ends bind with a NullPointerException that names its ID, so a returned binding has no null
 * fields.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ItemChooseSteelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RelativeLayout rlTv;

  /**
   * The element with ID ryl_load_list must be an androidx RecyclerView or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView rylLoadList;

  /**
   * Typed as the SmartRefreshLayout class from a third-party library, so the layout must use that
   * class or a subclass for ID sr_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srRefresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ItemChooseSteelNewBinding(@NonNull LinearLayout rootView, @NonNull View bottomBg,
      @NonNull RelativeLayout rlTv, @NonNull RecyclerView rylLoadList,
      @NonNull SmartRefreshLayout srRefresh, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.rlTv = rlTv;
    this.rylLoadList = rylLoadList;
    this.srRefresh = srRefresh;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSteelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The returned root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSteelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, then added only if attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_choose_steel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSteelNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: the first null lookup jumps past the constructor call to the error path. The
    // id set just before that lookup is the one reported.
    missingId: {
      id = R.id.bottom_bg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      RelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemChooseSteelNewBinding((LinearLayout) rootView, bottomBg, rlTv, rylLoadList,
          srRefresh, tvCancel, tvConfirm);
    }
    // Only the first missing ID is reported. The lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
