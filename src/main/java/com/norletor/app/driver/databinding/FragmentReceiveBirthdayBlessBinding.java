/*
 * Inflates or wraps the fragment_receive_birthday_bless layout, whose root is a NestedScrollView,
 * and keeps references to eleven of its children. Both inflate overloads delegate to bind. bind
 * either returns an instance with every field set or throws, naming the first absent ID. The
 * binding only stores references and configures none of the views.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.ViewPagerIndicator;

public final class FragmentReceiveBirthdayBlessBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind throws ClassCastException for a root of any other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and set only by the private constructor, so it is non-null for any
   * binding bind returns.
   */
  @NonNull
  public final TextView actionReceive;

  @NonNull
  public final TextView actionTrans;

  @NonNull
  public final TextView blessContent;

  @NonNull
  public final TextView company;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final RelativeLayout layoutBottomInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView photoTop;

  @NonNull
  public final TextView position;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind; several adjacent TextView parameters mean a misordered argument
   * would compile yet swap views.
   */
  private FragmentReceiveBirthdayBlessBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView actionReceive, @NonNull TextView actionTrans, @NonNull TextView blessContent,
      @NonNull TextView company, @NonNull ViewPagerIndicator indicator,
      @NonNull RelativeLayout layoutBottomInfo, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull ImageView photoTop, @NonNull TextView position, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionReceive = actionReceive;
    this.actionTrans = actionTrans;
    this.blessContent = blessContent;
    this.company = company;
    this.indicator = indicator;
    this.layoutBottomInfo = layoutBottomInfo;
    this.name = name;
    this.photo = photo;
    this.photoTop = photoTop;
    this.position = position;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent gives the layout's root no inflater-built layout params; the caller attaches the
   * root itself.
   */
  @NonNull
  public static FragmentReceiveBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null, because it is then dereferenced to add the
    // root before bind runs.
    View root = inflater.inflate(R.layout.fragment_receive_birthday_bless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveBirthdayBlessBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // On a null lookup, control breaks out of this block with id still holding the failed ID. For
    // example, if action_receive through company are found but indicator is absent, id equals
    // R.id.indicator and the six later lookups never run.
    missingId: {
      id = R.id.action_receive;
      TextView actionReceive = ViewBindings.findChildViewById(rootView, id);
      if (actionReceive == null) {
        break missingId;
      }

      id = R.id.action_trans;
      TextView actionTrans = ViewBindings.findChildViewById(rootView, id);
      if (actionTrans == null) {
        break missingId;
      }

      id = R.id.bless_content;
      TextView blessContent = ViewBindings.findChildViewById(rootView, id);
      if (blessContent == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_bottom_info;
      RelativeLayout layoutBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_top;
      ImageView photoTop = ViewBindings.findChildViewById(rootView, id);
      if (photoTop == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root cast happens last, after every
      // lookup.
      return new FragmentReceiveBirthdayBlessBinding((NestedScrollView) rootView, actionReceive,
          actionTrans, blessContent, company, indicator, layoutBottomInfo, name, photo, photoTop,
          position, viewPager);
    }
    // Converts the failed numeric ID into its full resource name, ending in, say, id/indicator,
    // which the thrown message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
