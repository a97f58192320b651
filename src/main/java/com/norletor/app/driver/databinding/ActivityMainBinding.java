/*
 * Binds activity_main into typed fields: a FrameLayout and four tab TextViews. inflate creates the
 * tree and forwards it to bind. bind resolves the five ids one after another. It constructs the
 * object once all are found, and otherwise throws a NullPointerException named after the first
 * missing id. The fields are final and assigned once in the private constructor, so an instance
 * always refers to the views of the single tree it was built from.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_main (the main page: the fragment container and the four bottom tabs). All 5
 * views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainMineText;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTransOrder;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainFrameLayout,
      @NonNull TextView tvMainHome, @NonNull TextView tvMainMineText, @NonNull TextView tvSource,
      @NonNull TextView tvTransOrder) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.tvMainHome = tvMainHome;
    this.tvMainMineText = tvMainMineText;
    this.tvSource = tvSource;
    this.tvTransOrder = tvTransOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // A lookup that returns null breaks out of this block and skips the return, so only failures
    // reach the throw below.
    missingId: {
      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_main_home;
      TextView tvMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHome == null) {
        break missingId;
      }

      id = R.id.tv_main_mine_text;
      TextView tvMainMineText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineText == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_trans_order;
      TextView tvTransOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTransOrder == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five views are found, so a wrong root type
      // shows up here as a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, mainFrameLayout, tvMainHome,
          tvMainMineText, tvSource, tvTransOrder);
    }
    // Example: a layout lacking tv_main_mine_text fails after main_frame_layout and tv_main_home
    // were found, with a message ending in id/tv_main_mine_text. The last two tabs are not
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
