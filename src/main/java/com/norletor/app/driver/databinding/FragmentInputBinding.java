/*
 * Binds the fragment_input layout, whose RelativeLayout root holds a PwdInputMethodView, an
 * ImageView, a PayPwdView and two TextViews. inflate creates the tree and passes it to bind. bind
 * resolves the five children by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws and names the first id it could not find. Callers then reach the
 * views directly through the public final fields.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.pay.fragment.PayPwdView;
import com.norletor.app.driver.pay.fragment.PwdInputMethodView;

public final class FragmentInputBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PwdInputMethodView inputMethodView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PayPwdView payPwdView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTile;

  private FragmentInputBinding(@NonNull RelativeLayout rootView,
      @NonNull PwdInputMethodView inputMethodView, @NonNull ImageView ivClose,
      @NonNull PayPwdView payPwdView, @NonNull TextView tvContent, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.inputMethodView = inputMethodView;
    this.ivClose = ivClose;
    this.payPwdView = payPwdView;
    this.tvContent = tvContent;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input, parent, false);
    // inflate is told not to attach, so the view returned is the layout root rather than the
    // parent. With attachToParent true, a null parent fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both inputMethodView and tv_tile are absent, the error
      // names inputMethodView.
      id = R.id.inputMethodView;
      PwdInputMethodView inputMethodView = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payPwdView;
      PayPwdView payPwdView = ViewBindings.findChildViewById(rootView, id);
      if (payPwdView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // The cast is reached only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new FragmentInputBinding((RelativeLayout) rootView, inputMethodView, ivClose, payPwdView,
          tvContent, tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
