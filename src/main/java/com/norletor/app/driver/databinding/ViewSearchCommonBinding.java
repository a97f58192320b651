/*
 * Binds the common search layout, whose root is a SearchCommonView. bind resolves a clear-history
 * ImageView, a history LinearLayout and two RecyclerViews as children. inflate builds the tree
 * from view_search_common and passes it to bind. bind returns the views in final fields or throws
 * naming the first missing child id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.SearchCommonView;

public final class ViewSearchCommonBinding implements ViewBinding {
  @NonNull
  private final SearchCommonView rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * Same object as the root: bind casts rootView for this field instead of searching, so
   * viewSearchCommon and getRoot() return one SearchCommonView.
   */
  @NonNull
  public final SearchCommonView viewSearchCommon;

  private ViewSearchCommonBinding(@NonNull SearchCommonView rootView,
      @NonNull ImageView clearHistory, @NonNull LinearLayout layoutHistory,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerRecommend,
      @NonNull SearchCommonView viewSearchCommon) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.layoutHistory = layoutHistory;
    this.recyclerHistory = recyclerHistory;
    this.recyclerRecommend = recyclerRecommend;
    this.viewSearchCommon = viewSearchCommon;
  }

  @Override
  @NonNull
  public SearchCommonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, must reach bind, so attaching happens afterwards through
    // addView. This needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order clear_history, layout_history, recycler_history,
    // recycler_recommend. For example, a missing recycler_history leaves id as
    // R.id.recycler_history at the break.
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      // This throws ClassCastException if bind is given a root that is not a SearchCommonView,
      // even when all four children were found.
      SearchCommonView viewSearchCommon = (SearchCommonView) rootView;

      return new ViewSearchCommonBinding((SearchCommonView) rootView, clearHistory, layoutHistory,
          recyclerHistory, recyclerRecommend, viewSearchCommon);
    }
    // getResourceName gives the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
