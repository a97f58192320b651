/*
 * Binds the person account layout, whose root is a RelativeLayout. bind resolves two ImageViews, a
 * LinearLayout and six TextViews and holds them in final fields. inflate builds the tree from
 * view_person_account and routes it through the same bind path, so a tree from inflate and one
 * passed in from elsewhere are checked alike. Any missing child stops construction with an
 * exception naming it, so a partly filled object is never returned.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewPersonAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccountSet;

  @NonNull
  public final ImageView ivViewAccount;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvAccountLy;

  @NonNull
  public final TextView tvAccountSafe;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvRecentlyIncome;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ViewPersonAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccountSet, @NonNull ImageView ivViewAccount,
      @NonNull LinearLayout layoutAccount, @NonNull TextView tvAccountLy,
      @NonNull TextView tvAccountSafe, @NonNull TextView tvCash, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvRecentlyIncome) {
    this.rootView = rootView;
    this.ivAccountSet = ivAccountSet;
    this.ivViewAccount = ivViewAccount;
    this.layoutAccount = layoutAccount;
    this.tvAccountLy = tvAccountLy;
    this.tvAccountSafe = tvAccountSafe;
    this.tvCash = tvCash;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvRecentlyIncome = tvRecentlyIncome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value as the inflated
    // RelativeLayout; with attach true the inflater would return the parent. The parent, if given,
    // is still used for layout params.
    View root = inflater.inflate(R.layout.view_person_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in field order, and id is reassigned before each search so that, on break,
    // it identifies the first absent view. For example, a layout lacking tv_cash fails after the
    // first five lookups succeed, with id equal to R.id.tv_cash.
    missingId: {
      id = R.id.iv_account_set;
      ImageView ivAccountSet = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSet == null) {
        break missingId;
      }

      id = R.id.iv_view_account;
      ImageView ivViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAccount == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_ly;
      TextView tvAccountLy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLy == null) {
        break missingId;
      }

      id = R.id.tv_account_safe;
      TextView tvAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSafe == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      id = R.id.tv_recently_income;
      TextView tvRecentlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyIncome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is a view of another type, even though
      // all children were found.
      return new ViewPersonAccountBinding((RelativeLayout) rootView, ivAccountSet, ivViewAccount,
          layoutAccount, tvAccountLy, tvAccountSafe, tvCash, tvMoney, tvMoneyTip,
          tvRecentlyIncome);
    }
    // Reached only by a break, where id is the resource id of the view that findChildViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
