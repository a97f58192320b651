/*
 * Binds the QR scanning layout. Either inflate overload inflates R.layout.activity_scan_qr, and
 * bind finds two ImageViews and a ScannerView from the zxing scanner library under the
 * RelativeLayout root. If any of the three is missing, bind throws a NullPointerException with
 * that view's resource name.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.mylhyl.zxing.scanner.ScannerView;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView openAlbum;

  /**
   * Scanner view from the imported library; the binding only holds the reference and neither
   * starts nor stops it.
   */
  @NonNull
  public final ScannerView scannerView;

  @NonNull
  public final ImageView toggleButton;

  private ActivityScanQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView openAlbum,
      @NonNull ScannerView scannerView, @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.openAlbum = openAlbum;
    this.scannerView = scannerView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own RelativeLayout, which bind casts.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before scanner_view and toggleButton, so it is the one reported if several are
      // absent.
      id = R.id.open_album;
      ImageView openAlbum = ViewBindings.findChildViewById(rootView, id);
      if (openAlbum == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      ScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException here.
      return new ActivityScanQrBinding((RelativeLayout) rootView, openAlbum, scannerView,
          toggleButton);
    }
    // id still holds the failed lookup when execution reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
