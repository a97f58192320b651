/*
 * Binds the fine home data layout, whose root view is itself a ViewPagerData with no children
 * bound by id. inflate builds the view, and bind casts the root and stores it both as the private
 * root and as the public viewpager field.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.ViewPagerData;

public final class FragmentHomeDataFineBinding implements ViewBinding {
  @NonNull
  private final ViewPagerData rootView;

  @NonNull
  public final ViewPagerData viewpager;

  private FragmentHomeDataFineBinding(@NonNull ViewPagerData rootView,
      @NonNull ViewPagerData viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ViewPagerData getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDataFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDataFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_data_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDataFineBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ViewPagerData.
    ViewPagerData viewpager = (ViewPagerData) rootView;

    return new FragmentHomeDataFineBinding((ViewPagerData) rootView, viewpager);
  }
}
