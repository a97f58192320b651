/*
 * Binds the layout_input_code layout, which combines a PDF viewer, an image, a bottom bar with two
 * text views and an included toolbar layout. bind looks up each child by id. For the toolbar, it
 * wraps the found view in its own LayoutToolbarBinding, so the toolbar's inner views are reached
 * through the title field. Both inflate overloads end in bind, which throws if any of the six
 * views is missing.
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

public final class LayoutInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PDFView pdfView;

  /**
   * A nested binding rather than a view. LayoutToolbarBinding.bind builds it from the view with id
   * title.
   */
  @NonNull
  public final LayoutToolbarBinding title;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSign;

  private LayoutInputCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoBg,
      @NonNull LinearLayout llBottom, @NonNull PDFView pdfView,
      @NonNull LayoutToolbarBinding title, @NonNull TextView tvRefuse, @NonNull TextView tvSign) {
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

  @NonNull
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. A true attachToParent adds it by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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
      // The included layout is found as a plain View because its own binding does the typed
      // lookups.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws propagates from here before
      // tv_refuse and tv_sign are looked up.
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

      return new LayoutInputCodeBinding((LinearLayout) rootView, ivLogoBg, llBottom, pdfView,
          binding_title, tvRefuse, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
