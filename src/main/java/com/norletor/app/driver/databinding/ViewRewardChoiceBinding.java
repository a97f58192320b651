/*
 * Binds the reward choice layout: six TextViews under a LinearLayout root. inflate builds the tree
 * from view_reward_choice and passes the root to bind. bind searches for tv_money_01 to
 * tv_money_03 and then tv_money_11 to tv_money_13, stopping at the first one that is absent. Each
 * field is final and refers to the view found at bind time.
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

public final class ViewRewardChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney01;

  @NonNull
  public final TextView tvMoney02;

  @NonNull
  public final TextView tvMoney03;

  @NonNull
  public final TextView tvMoney11;

  @NonNull
  public final TextView tvMoney12;

  @NonNull
  public final TextView tvMoney13;

  /**
   * Private; bind is its only caller and checks every argument for null before calling it.
   */
  private ViewRewardChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoney01,
      @NonNull TextView tvMoney02, @NonNull TextView tvMoney03, @NonNull TextView tvMoney11,
      @NonNull TextView tvMoney12, @NonNull TextView tvMoney13) {
    this.rootView = rootView;
    this.tvMoney01 = tvMoney01;
    this.tvMoney02 = tvMoney02;
    this.tvMoney03 = tvMoney03;
    this.tvMoney11 = tvMoney11;
    this.tvMoney12 = tvMoney12;
    this.tvMoney13 = tvMoney13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation returns the new LinearLayout instead of the parent, while the
    // parent is still used for its layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_reward_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in order, and id holds the last id searched, so after a break it is the
    // missing view's id. A layout missing tv_money_11 fails after three successful lookups, and
    // the message names tv_money_11.
    missingId: {
      id = R.id.tv_money_01;
      TextView tvMoney01 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney01 == null) {
        break missingId;
      }

      id = R.id.tv_money_02;
      TextView tvMoney02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney02 == null) {
        break missingId;
      }

      id = R.id.tv_money_03;
      TextView tvMoney03 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney03 == null) {
        break missingId;
      }

      id = R.id.tv_money_11;
      TextView tvMoney11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney11 == null) {
        break missingId;
      }

      id = R.id.tv_money_12;
      TextView tvMoney12 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney12 == null) {
        break missingId;
      }

      id = R.id.tv_money_13;
      TextView tvMoney13 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney13 == null) {
        break missingId;
      }

      return new ViewRewardChoiceBinding((LinearLayout) rootView, tvMoney01, tvMoney02, tvMoney03,
          tvMoney11, tvMoney12, tvMoney13);
    }
    // Runs only when the block above is left by break; a successful pass returns from inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
