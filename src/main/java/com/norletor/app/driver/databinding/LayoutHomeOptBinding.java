/*
 * Binds the layout_home_opt layout. Either inflate overload builds the view tree and passes it to
 * bind, which finds the three required children by id and stores them with the root in final
 * fields. bind throws if any of them is missing, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.ErpIconView;

public final class LayoutHomeOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErpIconView ivErp;

  @NonNull
  public final ImageView ivStarCar;

  @NonNull
  public final LinearLayout llStarCar;

  @NonNull
  public final TextView tvStarCar;

  private LayoutHomeOptBinding(@NonNull LinearLayout rootView, @NonNull ErpIconView ivErp,
      @NonNull ImageView ivStarCar, @NonNull LinearLayout llStarCar, @NonNull TextView tvStarCar) {
    this.rootView = rootView;
    this.ivErp = ivErp;
    this.ivStarCar = ivStarCar;
    this.llStarCar = llStarCar;
    this.tvStarCar = tvStarCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The attachToParent branch adds the root by hand and
    // needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_home_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOptBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ivErp is typed as the app's ErpIconView, so the view with this id must be that class or a
      // subclass. Otherwise the implicit cast of the generic lookup fails with ClassCastException.
      id = R.id.iv_erp;
      ErpIconView ivErp = ViewBindings.findChildViewById(rootView, id);
      if (ivErp == null) {
        break missingId;
      }

      id = R.id.iv_star_car;
      ImageView ivStarCar = ViewBindings.findChildViewById(rootView, id);
      if (ivStarCar == null) {
        break missingId;
      }

      // llStarCar is the root view cast, not a looked-up child, so it and getRoot refer to the
      // same LinearLayout.
      LinearLayout llStarCar = (LinearLayout) rootView;

      id = R.id.tv_star_car;
      TextView tvStarCar = ViewBindings.findChildViewById(rootView, id);
      if (tvStarCar == null) {
        break missingId;
      }

      return new LayoutHomeOptBinding((LinearLayout) rootView, ivErp, ivStarCar, llStarCar,
          tvStarCar);
    }
    // id still holds the id whose lookup returned null. For example, if iv_erp and iv_star_car
    // were found, it names tv_star_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
