/*
 * Binds the edit-profile center layout. inflate turns the layout resource into a view tree and
 * passes the root to bind. bind looks up six required children by id and wraps them, with the
 * LinearLayout root, in a holder whose fields are all final. If any lookup fails, bind stops with
 * a NullPointerException that names the missing id, so no holder ever exists with a null field.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ViewEditProfileCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private ViewEditProfileCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBirthday, @NonNull LinearLayout layoutCity,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioMale,
      @NonNull TextView tvBirthday, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.layoutBirthday = layoutBirthday;
    this.layoutCity = layoutCity;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditProfileCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, so its layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditProfileCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of the new root. The parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_edit_profile_center, parent, false);
    // Passing true with a null parent fails on addView, so a caller that attaches must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditProfileCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_birthday;
      // Lookups run in a fixed order. For example, if layout_birthday is found but layout_city is
      // not, id stays at R.id.layout_city, and the message names that entry.
      LinearLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewEditProfileCenterBinding((LinearLayout) rootView, layoutBirthday, layoutCity,
          radioFemale, radioMale, tvBirthday, tvCity);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
