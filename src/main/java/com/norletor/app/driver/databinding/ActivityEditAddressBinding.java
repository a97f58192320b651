/*
 * Binds the activity_edit_address layout: three EditTexts and three TextViews under a LinearLayout
 * root. inflate creates the tree and defers to bind, which finds the six children by ID in a fixed
 * order. The holder is built only when all six exist; the first missing ID in that order is named
 * in a NullPointerException.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etAddressDetail;

  public final EditText etName;

  public final EditText etPhone;

  public final TextView tvAddress;

  public final TextView tvName;

  public final TextView tvSave;

  private ActivityEditAddressBinding(LinearLayout rootView, EditText etAddressDetail,
      EditText etName, EditText etPhone, TextView tvAddress, TextView tvName, TextView tvSave) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityEditAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only on request; a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditAddressBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in the order they appear here; the first missing one ends the block with id
      // still set to its ID.
      id = R.id.et_address_detail;
      // The result is assigned to EditText, so a view with this ID of another class throws
      // ClassCastException here instead of reaching the null check.
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every lookup succeeded; throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etAddressDetail, etName, etPhone,
          tvAddress, tvName, tvSave);
    }
    // e.g. if the three EditTexts are found but tv_address is missing, id is R.id.tv_address and
    // the message names it; tv_name and tv_save are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
