/*
 * Gives the reply page typed access to three views: a TextView named confirm, an EditText and a
 * RecyclerView. inflate inflates activity_monthly_report_reply and hands the root to bind. bind
 * looks the ids up in the order confirm, edit_text, recycler. It constructs the object when all
 * are present, and otherwise throws a NullPointerException named after the first missing id.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

/**
 * Binding for activity_monthly_report_reply (the replies of a monthly report and the reply box).
 * All 3 views are required, so the layout must contain every id looked up in bind.
 */
public final class ActivityMonthlyReportReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with id confirm must be a TextView or a subclass such as
   * Button. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMonthlyReportReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditText editText, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editText = editText;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyReportReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyReportReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params. parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_monthly_report_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyReportReplyBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing id; id then names that view.
    int id;
    // Failures break out past the return, and success never reaches the lines after the block.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // All three views have been found at this point. The cast requires the root element to be a
      // LinearLayout.
      return new ActivityMonthlyReportReplyBinding((LinearLayout) rootView, confirm, editText,
          recycler);
    }
    // Example: a layout with confirm but no edit_text fails with a message ending in id/edit_text,
    // and recycler is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
