/*
 * Wraps dialog_select_company_type in typed references to a TextView, a ProgressBar and a
 * RecyclerView under a LinearLayout root. Both inflate methods feed bind. bind resolves the three
 * ids in order and constructs the binding only when all are found; otherwise it throws with the
 * first missing id. Nothing is configured here; the views are exposed as the layout defines them.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for dialog_select_company_type (the dialog that picks a company type). All 3 views are
 * required, so the layout must contain every id looked up in bind.
 */
public final class DialogSelectCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * bind is the sole caller; the fields are final and hold the views passed in.
   */
  private DialogSelectCompanyTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no LayoutParams from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_company_type, parent, false);
    if (attachToParent) {
      // Runs after inflation so the view is added only once; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCompanyTypeBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    missingId: {
      // Checks run in the order confirm, progress_bar, recycler. If confirm is found and
      // progress_bar is absent, id ends as R.id.progress_bar even when recycler is also absent.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogSelectCompanyTypeBinding((LinearLayout) rootView, confirm, progressBar,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
