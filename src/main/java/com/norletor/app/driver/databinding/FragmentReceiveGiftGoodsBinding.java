/*
 * Inflates or wraps the fragment_receive_gift_goods layout and exposes its gift name text view and
 * image view. Both inflate overloads delegate to bind. bind either returns a binding with both
 * fields set or throws, naming the first child ID it could not find.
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

import com.norletor.app.driver.R;

public final class FragmentReceiveGiftGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView image;

  private FragmentReceiveGiftGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftName, @NonNull ImageView image) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveGiftGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveGiftGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent needs a non-null parent, which receives the
    // root before bind.
    View root = inflater.inflate(R.layout.fragment_receive_gift_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveGiftGoodsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // If gift_name is absent, the block exits at once with id equal to R.id.gift_name and image is
    // never searched. If only image is absent, id equals R.id.image.
    missingId: {
      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only reached with both children found; the LinearLayout cast throws ClassCastException for
      // any other root class.
      return new FragmentReceiveGiftGoodsBinding((LinearLayout) rootView, giftName, image);
    }
    // Gives the failed numeric ID's full resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
