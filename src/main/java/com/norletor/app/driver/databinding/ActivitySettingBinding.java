/*
 * Exposes the widgets of the activity_setting layout as public final fields below a LinearLayout
 * root: two LinearLayouts, two android.widget.Switch controls and two TextViews. Inflation and
 * binding are split: inflate produces the views, and bind resolves the six IDs in order, returning
 * the binding only if each one is found. A missing ID ends in a NullPointerException that names
 * it. As a result, a layout edit that drops one of these views fails when the binding is created
 * rather than later, when the view is used.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAccountOff;

  @NonNull
  public final LinearLayout layoutNotifyVoice;

  /**
   * This is the platform android.widget.Switch, so the view under switch_notify_voice must be
   * castable to that class for bind to succeed.
   */
  @NonNull
  public final Switch switchNotifyVoice;

  @NonNull
  public final Switch switchPersonalization;

  @NonNull
  public final TextView tvNotifyEnd;

  @NonNull
  public final TextView tvNotifyStart;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAccountOff, @NonNull LinearLayout layoutNotifyVoice,
      @NonNull Switch switchNotifyVoice, @NonNull Switch switchPersonalization,
      @NonNull TextView tvNotifyEnd, @NonNull TextView tvNotifyStart) {
    this.rootView = rootView;
    this.layoutAccountOff = layoutAccountOff;
    this.layoutNotifyVoice = layoutNotifyVoice;
    this.switchNotifyVoice = switchNotifyVoice;
    this.switchPersonalization = switchPersonalization;
    this.tvNotifyEnd = tvNotifyEnd;
    this.tvNotifyStart = tvNotifyStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so whichever check breaks out leaves id pointing at
    // the view that was missing.
    missingId: {
      id = R.id.layout_account_off;
      LinearLayout layoutAccountOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountOff == null) {
        break missingId;
      }

      id = R.id.layout_notify_voice;
      LinearLayout layoutNotifyVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyVoice == null) {
        break missingId;
      }

      id = R.id.switch_notify_voice;
      Switch switchNotifyVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyVoice == null) {
        break missingId;
      }

      id = R.id.switch_personalization;
      Switch switchPersonalization = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalization == null) {
        break missingId;
      }

      id = R.id.tv_notify_end;
      TextView tvNotifyEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyEnd == null) {
        break missingId;
      }

      id = R.id.tv_notify_start;
      TextView tvNotifyStart = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyStart == null) {
        break missingId;
      }

      // Argument order here follows the constructor's parameter list, where tvNotifyEnd comes
      // before tvNotifyStart. Since both are TextViews, swapping them would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutAccountOff,
          layoutNotifyVoice, switchNotifyVoice, switchPersonalization, tvNotifyEnd, tvNotifyStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
