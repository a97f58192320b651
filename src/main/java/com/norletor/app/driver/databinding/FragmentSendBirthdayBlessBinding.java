/*
 * Binds the views of the birthday-bless layout, whose root is a RelativeLayout, to ten typed final
 * fields so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. Callers may also call bind directly on a view they inflated
 * themselves. bind resolves each required id in a fixed order and calls the private constructor
 * only after all ten are found. If any id has no matching view, no binding is created and a
 * NullPointerException naming that resource is thrown.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;
import com.norletor.app.driver.widget.LineDividerTextView;

public final class FragmentSendBirthdayBlessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineDividerTextView blessContent;

  @NonNull
  public final TextView cartTitleDay;

  @NonNull
  public final TextView cartTitleName;

  @NonNull
  public final TextView company;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView sendGift;

  @NonNull
  public final TextView sendRedEnvelop;

  private FragmentSendBirthdayBlessBinding(@NonNull RelativeLayout rootView,
      @NonNull LineDividerTextView blessContent, @NonNull TextView cartTitleDay,
      @NonNull TextView cartTitleName, @NonNull TextView company,
      @NonNull RelativeLayout layoutInfo, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull TextView position, @NonNull TextView sendGift, @NonNull TextView sendRedEnvelop) {
    this.rootView = rootView;
    this.blessContent = blessContent;
    this.cartTitleDay = cartTitleDay;
    this.cartTitleName = cartTitleName;
    this.company = company;
    this.layoutInfo = layoutInfo;
    this.name = name;
    this.photo = photo;
    this.position = position;
    this.sendGift = sendGift;
    this.sendRedEnvelop = sendRedEnvelop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is created without parent layout params
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBirthdayBlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params for the root. Attachment is done separately below, because attaching here
    // would make inflate return the parent rather than the layout root itself.
    View root = inflater.inflate(R.layout.fragment_send_birthday_bless, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBirthdayBlessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. The first null result breaks out of this
    // block with id still naming the missing view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bless_content;
      LineDividerTextView blessContent = ViewBindings.findChildViewById(rootView, id);
      if (blessContent == null) {
        break missingId;
      }

      id = R.id.cart_title_day;
      TextView cartTitleDay = ViewBindings.findChildViewById(rootView, id);
      if (cartTitleDay == null) {
        break missingId;
      }

      id = R.id.cart_title_name;
      TextView cartTitleName = ViewBindings.findChildViewById(rootView, id);
      if (cartTitleName == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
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

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.send_gift;
      TextView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.send_red_envelop;
      TextView sendRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (sendRedEnvelop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentSendBirthdayBlessBinding((RelativeLayout) rootView, blessContent,
          cartTitleDay, cartTitleName, company, layoutInfo, name, photo, position, sendGift,
          sendRedEnvelop);
    }
    // Example: if photo is absent, the six earlier lookups succeed and id still holds R.id.photo.
    // getResourceName turns it into its full resource name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
