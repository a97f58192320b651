/*
 * Binds the activity_query_single_record layout, a LinearLayout root, to typed fields for a
 * conversation-info container, a RecyclerView, three TextViews and a ClearEditText search field.
 * Unlike the similar query screens, it holds no refresh container. The inflate overloads build the
 * view tree and pass its root to bind. bind checks six children in a fixed order, builds the
 * binding only when all are present, and otherwise throws an exception naming the first missing
 * ID.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.sidebar.ClearEditText;

public final class ActivityQuerySingleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView; bind finds it by the
   * layout_conversation_info ID.
   */
  @NonNull
  public final LinearLayout layoutConversationInfo;

  @NonNull
  public final RecyclerView rylList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ClearEditText viewSearch;

  /**
   * Private, so instances come only from bind after all six views are found; no argument is
   * checked here.
   */
  private ActivityQuerySingleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConversationInfo, @NonNull RecyclerView rylList,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchText, @NonNull TextView tvTip,
      @NonNull ClearEditText viewSearch) {
    this.rootView = rootView;
    this.layoutConversationInfo = layoutConversationInfo;
    this.rylList = rylList;
    this.tvCancel = tvCancel;
    this.tvSearchText = tvSearchText;
    this.tvTip = tvTip;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuerySingleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and is not
    // attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuerySingleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the layout root, which bind casts;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_query_single_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuerySingleRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The order is layout_conversation_info, ryl_list, tv_cancel, tv_search_text, tv_tip,
    // view_search; each ID is stored before its lookup. If tv_search_text is the first one absent,
    // id holds R.id.tv_search_text on exit and the last two views are never searched.
    missingId: {
      id = R.id.layout_conversation_info;
      LinearLayout layoutConversationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversationInfo == null) {
        break missingId;
      }

      id = R.id.ryl_list;
      RecyclerView rylList = ViewBindings.findChildViewById(rootView, id);
      if (rylList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_text;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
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

      // Reached only when all six lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityQuerySingleRecordBinding((LinearLayout) rootView, layoutConversationInfo,
          rylList, tvCancel, tvSearchText, tvTip, viewSearch);
    }
    // getResourceName turns the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
