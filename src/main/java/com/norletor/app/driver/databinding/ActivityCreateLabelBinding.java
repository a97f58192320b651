/*
 * Binds the activity_create_label layout: inflate builds the view tree and passes its root to
 * bind, which also accepts a root inflated elsewhere. bind looks up four child views by ID in a
 * fixed order and wraps them with the root in a holder whose fields are all final. If any of the
 * four is absent, no holder is built and a NullPointerException names the first ID, in lookup
 * order, that was not found.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.sidebar.SideBar;

public final class ActivityCreateLabelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialog;

  public final EditText etLabelName;

  public final RecyclerView rv;

  public final SideBar sidebar;

  private ActivityCreateLabelBinding(LinearLayout rootView, TextView dialog, EditText etLabelName,
      RecyclerView rv, SideBar sidebar) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.etLabelName = etLabelName;
    this.rv = rv;
    this.sidebar = sidebar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  public static ActivityCreateLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but not attached, then added separately when asked;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_create_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateLabelBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id on
    // the failed lookup; e.g. if dialog is found but et_label_name is not, id ends as
    // R.id.et_label_name and the sidebar lookup never runs.
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.et_label_name;
      EditText etLabelName = ViewBindings.findChildViewById(rootView, id);
      if (etLabelName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityCreateLabelBinding((LinearLayout) rootView, dialog, etLabelName, rv,
          sidebar);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
