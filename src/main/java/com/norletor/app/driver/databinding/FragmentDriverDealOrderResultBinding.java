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
import com.norletor.app.driver.trans.widget.DriverOrderResultProcessView;

/**
 * Binds the fragment_driver_deal_order_result layout: a LinearLayout root with three TextViews and
 * a DriverOrderResultProcessView. inflate creates the tree and passes its root to bind, which
 * finds each view by ID in field order and builds the binding through the private constructor. The
 * first view not found aborts binding with a NullPointerException carrying its resource name.
 */
public final class FragmentDriverDealOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitTip1;

  @NonNull
  public final TextView tvSubmitTip2;

  @NonNull
  public final DriverOrderResultProcessView viewDriverOrderResultProcess;

  /**
   * Called only from bind once all four lookups have succeeded.
   */
  private FragmentDriverDealOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitTip1, @NonNull TextView tvSubmitTip2,
      @NonNull DriverOrderResultProcessView viewDriverOrderResultProcess) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.tvSubmitTip1 = tvSubmitTip1;
    this.tvSubmitTip2 = tvSubmitTip2;
    this.viewDriverOrderResultProcess = viewDriverOrderResultProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverDealOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverDealOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_deal_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverDealOrderResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go tv_submit, tv_submit_tip_1, tv_submit_tip_2, then the process view. If
    // tv_submit_tip_2 alone is missing, id is R.id.tv_submit_tip_2 at the break, and that is the
    // ID reported.
    missingId: {
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip_1;
      TextView tvSubmitTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip1 == null) {
        break missingId;
      }

      id = R.id.tv_submit_tip_2;
      TextView tvSubmitTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTip2 == null) {
        break missingId;
      }

      id = R.id.view_driver_order_result_process;
      // The generic lookup's result type comes from this assignment, so a view with this ID but of
      // another class causes ClassCastException here instead of a null.
      DriverOrderResultProcessView viewDriverOrderResultProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverOrderResultProcess == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDriverDealOrderResultBinding((LinearLayout) rootView, tvSubmit,
          tvSubmitTip1, tvSubmitTip2, viewDriverOrderResultProcess);
    }
    // id names the failed lookup because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
