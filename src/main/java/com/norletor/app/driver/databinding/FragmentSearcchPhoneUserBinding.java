/*
 * Inflates or wraps the fragment_searcch_phone_user layout and keeps references to seven of its
 * children, among them a RecyclerView and a ClearEditText. Both inflate overloads end in bind.
 * bind looks up each child in a fixed order and either returns a fully populated binding or
 * throws, naming the first missing ID. The binding sets no adapter, listener or text; it only
 * hands the views to its caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.sidebar.ClearEditText;

public final class FragmentSearcchPhoneUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchContact;

  @NonNull
  public final RelativeLayout layoutSearchInfo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as the app's ClearEditText; a view of another class under view_search makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText viewSearch;

  /**
   * Reachable only from bind; the three adjacent TextView parameters must stay in the same order
   * as the call there, or the views would be swapped without a compile error.
   */
  private FragmentSearcchPhoneUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchContact, @NonNull RelativeLayout layoutSearchInfo,
      @NonNull RecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvSearch,
      @NonNull TextView tvTip, @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.ivSearchContact = ivSearchContact;
    this.layoutSearchInfo = layoutSearchInfo;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvTip = tvTip;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearcchPhoneUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no inflater-built layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearcchPhoneUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null, since the root is added to it before bind.
    View root = inflater.inflate(R.layout.fragment_searcch_phone_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearcchPhoneUserBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id still set to the failed ID. For example, if the first four
    // children are found and tv_search is absent, id equals R.id.tv_search, and tv_tip and
    // view_search are never searched.
    missingId: {
      id = R.id.iv_search_contact;
      ImageView ivSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchContact == null) {
        break missingId;
      }

      id = R.id.layout_search_info;
      RelativeLayout layoutSearchInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_search;
      ClearEditText viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the LinearLayout cast of rootView happens
      // here, last.
      return new FragmentSearcchPhoneUserBinding((LinearLayout) rootView, ivSearchContact,
          layoutSearchInfo, recycler, tvCancel, tvSearch, tvTip, viewSearch);
    }
    // getResourceName turns the failed ID into its full name, for example ending in id/tv_search,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
