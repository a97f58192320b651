/*
 * Binds the views of the fragment_home_head layout, rooted at a LinearLayout, into typed final
 * fields. inflate builds the tree and passes the root to bind. bind looks up six children by ID in
 * a fixed order, then creates the binding. A missing child instead raises a NullPointerException
 * naming its resource.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.youth.banner.Banner;

/**
 * Every root-level field is a child found by ID, and no field aliases the root, which is reached
 * only through getRoot.
 */
public final class FragmentHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rcHomeOpt;

  @NonNull
  public final SeekBar seekBarIndicator;

  @NonNull
  public final TextView tvMore;

  private FragmentHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivMore, @NonNull LinearLayout llMore, @NonNull RecyclerView rcHomeOpt,
      @NonNull SeekBar seekBarIndicator, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.rcHomeOpt = rcHomeOpt;
    this.seekBarIndicator = seekBarIndicator;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the addView below does the attaching so that
    // bind receives the layout root. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The first missing view ends the lookups, leaving its ID in id for the message.
    missingId: {
      id = R.id.banner;
      // Searched below the root only. The found view is cast to Banner, so a view of another class
      // with this ID throws ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rc_home_opt;
      RecyclerView rcHomeOpt = ViewBindings.findChildViewById(rootView, id);
      if (rcHomeOpt == null) {
        break missingId;
      }

      id = R.id.seek_bar_indicator;
      SeekBar seekBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (seekBarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new FragmentHomeHeadBinding((LinearLayout) rootView, banner, ivMore, llMore, rcHomeOpt,
          seekBarIndicator, tvMore);
    }
    // Converts the ID into a readable package:id/entry name. For example, a missing
    // seek_bar_indicator is reported as id/seek_bar_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
