/*
 * Binds the recent-video row layout to typed view fields. Both inflate overloads load the layout
 * without attaching it, optionally add it to a parent, and then hand the root to bind. bind looks
 * up each child by ID and builds the immutable holder. The root must be a MaterialCardView, and it
 * also serves as recentVideoCard. A missing child stops binding with a NullPointerException that
 * names its resource.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.card.MaterialCardView;

public final class VideoRecentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final MaterialCardView recentVideoCard;

  @NonNull
  public final ImageView singleVideo;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoTime;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * returned non-null.
   */
  private VideoRecentItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView imageCardview, @NonNull MaterialCardView recentVideoCard,
      @NonNull ImageView singleVideo, @NonNull ImageView threeDots, @NonNull TextView videoName,
      @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.imageCardview = imageCardview;
    this.recentVideoCard = recentVideoCard;
    this.singleVideo = singleVideo;
    this.threeDots = threeDots;
    this.videoName = videoName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.video_recent_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecentItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it was
    // seeking. For example, if single_video is absent, the thrown message ends in id/single_video.
    missingId: {
      id = R.id.image_cardview;
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      // This cast and the one at construction require the layout's root to be a MaterialCardView;
      // any other root type throws ClassCastException.
      MaterialCardView recentVideoCard = (MaterialCardView) rootView;

      id = R.id.single_video;
      ImageView singleVideo = ViewBindings.findChildViewById(rootView, id);
      if (singleVideo == null) {
        break missingId;
      }

      id = R.id.three_dots;
      ImageView threeDots = ViewBindings.findChildViewById(rootView, id);
      if (threeDots == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      return new VideoRecentItemLayoutBinding((MaterialCardView) rootView, imageCardview,
          recentVideoCard, singleVideo, threeDots, videoName, videoTime);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
