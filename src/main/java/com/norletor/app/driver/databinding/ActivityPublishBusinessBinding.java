/*
 * Binds the views of the activity_publish_business layout to typed public fields so an activity
 * can reach them without its own lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by ID in a fixed
 * order, wraps the include with ID title in a nested LayoutToolbarBinding, and builds the instance
 * only after every lookup has succeeded. If any view is absent, bind throws an exception naming
 * that view's resource ID, so callers never receive a partly filled binding.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityPublishBusinessBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed RelativeLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPublishRange;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final Switch switchResponse;

  /**
   * Holds the nested binding for the included toolbar layout, not a plain View; bind creates it
   * from the view with ID title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvVisibleName;

  /**
   * Private, so instances come only from bind, which calls it after all ten lookups succeed; the
   * constructor itself checks nothing.
   */
  private ActivityPublishBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull RecyclerView gridview,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPublishRange,
      @NonNull LinearLayout llResponse, @NonNull Switch switchComment,
      @NonNull Switch switchResponse, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvCount, @NonNull TextView tvVisibleName) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.gridview = gridview;
    this.llComment = llComment;
    this.llPublishRange = llPublishRange;
    this.llResponse = llResponse;
    this.switchComment = switchComment;
    this.switchResponse = switchResponse;
    this.title = title;
    this.tvCount = tvCount;
    this.tvVisibleName = tvVisibleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent, when given, still supplies layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_publish_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the absent
    // view. For example, if et_content is found but gridview is not, control leaves the block with
    // id equal to R.id.gridview, and no later view is searched.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_publish_range;
      LinearLayout llPublishRange = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRange == null) {
        break missingId;
      }

      id = R.id.ll_response;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.switch_comment;
      Switch switchComment = ViewBindings.findChildViewById(rootView, id);
      if (switchComment == null) {
        break missingId;
      }

      id = R.id.switch_response;
      Switch switchResponse = ViewBindings.findChildViewById(rootView, id);
      if (switchResponse == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and then handed to LayoutToolbarBinding.bind; any exception from
      // that call propagates before tv_count is looked up.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_visible_name;
      TextView tvVisibleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibleName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ActivityPublishBusinessBinding((RelativeLayout) rootView, etContent, gridview,
          llComment, llPublishRange, llResponse, switchComment, switchResponse, binding_title,
          tvCount, tvVisibleName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, for example one
    // ending in id/gridview, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a failed bind must catch NullPointerException, because that is
    // the type thrown for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
