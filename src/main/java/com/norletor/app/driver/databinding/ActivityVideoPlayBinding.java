/*
 * Holds typed references to the views of the activity_video_play layout, whose FrameLayout root is
 * also exposed as the parent field. inflate builds and optionally attaches the layout, then calls
 * bind. bind finds three child views by id and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.norletor.app.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.app.driver.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind obtains it by casting the root
   * rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final ImageView play;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent,
      @NonNull ImageView pictureLeftBack, @NonNull ImageView play, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.parent = parent;
    this.pictureLeftBack = pictureLeftBack;
    this.play = play;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // When attachToParent is true, parent must be non-null, because this branch dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if all three ids exist.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.pictureLeftBack;
      ImageView pictureLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((FrameLayout) rootView, parent, pictureLeftBack, play,
          videoView);
    }
    // Only reached after a break. id holds the failing id, so a missing play view is reported by a
    // resource name ending in id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
