/*
 * Gives typed access to the fragment_add_friend layout, whose root is a LinearLayout holding four
 * required TextViews. inflate creates the tree and delegates to bind, which looks up each TextView
 * in turn and constructs the binding only if all four exist. A missing view ends binding with a
 * NullPointerException naming its resource.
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

/**
 * Add friend 界面
 */
public final class FragmentAddFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private FragmentAddFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMyPhone,
      @NonNull TextView tvPhone, @NonNull TextView tvScan, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.tvMyPhone = tvMyPhone;
    this.tvPhone = tvPhone;
    this.tvScan = tvScan;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured here, not by the inflater, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order tv_my_phone, tv_phone, tv_scan, tv_search decides which ID is reported. If
    // tv_phone and tv_scan are both absent, id is R.id.tv_phone at the break, and only that view
    // is named.
    missingId: {
      id = R.id.tv_my_phone;
      TextView tvMyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a LinearLayout.
      return new FragmentAddFriendBinding((LinearLayout) rootView, tvMyPhone, tvPhone, tvScan,
          tvSearch);
    }
    // Runs only after a break, with id set to the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
