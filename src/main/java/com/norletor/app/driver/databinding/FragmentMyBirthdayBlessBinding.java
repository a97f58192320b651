/*
 * Binds the fragment_my_birthday_bless layout, whose root is a NestedScrollView containing one
 * LineDividerTextView. bind requires that single child, found under bless_content anywhere below
 * the root, and throws with the id's name if it is absent. inflate builds the tree first and then
 * delegates to bind.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.LineDividerTextView;

public final class FragmentMyBirthdayBlessBinding implements ViewBinding {
  /**
   * The root type is NestedScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LineDividerTextView blessContent;

  private FragmentMyBirthdayBlessBinding(@NonNull NestedScrollView rootView,
      @NonNull LineDividerTextView blessContent) {
    this.rootView = rootView;
    this.blessContent = blessContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_birthday_bless, parent, false);
    // Attaching after inflation, not inside inflate, keeps the return value the NestedScrollView
    // itself. A null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBirthdayBlessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bless_content;
      LineDividerTextView blessContent = ViewBindings.findChildViewById(rootView, id);
      if (blessContent == null) {
        break missingId;
      }

      // Reached only when bless_content is found. The cast throws ClassCastException if rootView
      // is not a NestedScrollView.
      return new FragmentMyBirthdayBlessBinding((NestedScrollView) rootView, blessContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
