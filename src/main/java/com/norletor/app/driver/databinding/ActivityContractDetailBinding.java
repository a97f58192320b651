/*
 * Holds typed references to the views of the activity_contract_detail layout so callers avoid
 * repeated findViewById lookups. Either inflate overload creates the layout and hands it to bind.
 * bind finds each required child by id, wraps the included toolbar in its own binding, and builds
 * the instance; a caller that already has the inflated view can call bind directly. A missing
 * child stops binding with a NullPointerException naming that id, and the root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.norletor.app.driver.R;

public final class ActivityContractDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PDFView pdfView;

  /**
   * Binding of the included toolbar rather than a raw view, so its children are reached through
   * that object.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSign;

  private ActivityContractDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoBg,
      @NonNull LinearLayout llBottom, @NonNull PDFView pdfView, @NonNull LayoutToolbarBinding title,
      @NonNull TextView tvRefuse, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivLogoBg = ivLogoBg;
    this.llBottom = llBottom;
    this.pdfView = pdfView;
    this.title = title;
    this.tvRefuse = tvRefuse;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies the root's layout
    // params and the explicit addView below does the attaching; passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last looked up, so a break leaves the block with id naming the
    // missing view; lookups run in order and stop at the first miss, e.g. if ll_bottom is absent,
    // pdf_view and later ids are never checked.
    missingId: {
      id = R.id.iv_logo_bg;
      ImageView ivLogoBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_title = LayoutToolbarBinding.bind(title);

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      return new ActivityContractDetailBinding((LinearLayout) rootView, ivLogoBg, llBottom,
          pdfView, binding_title, tvRefuse, tvSign);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
