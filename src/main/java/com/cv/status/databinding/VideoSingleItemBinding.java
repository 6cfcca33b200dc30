/*
 * Binds the single-video item layout to typed fields through the same path: inflate loads the
 * layout unattached, optionally adds it to a parent, and then calls bind. bind resolves each child
 * by ID, stopping at the first one that is absent. The root is cast to MaterialCardView and reused
 * as videoCard, so getRoot and videoCard return the same view.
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

public final class VideoSingleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CardView imageCardview;

  @NonNull
  public final ImageView singleVideo;

  @NonNull
  public final ImageView threeDots;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoTime;

  /**
   * The constructor is reachable only through bind, which guarantees that every argument is
   * non-null.
   */
  private VideoSingleItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CardView imageCardview, @NonNull ImageView singleVideo,
      @NonNull ImageView threeDots, @NonNull MaterialCardView videoCard,
      @NonNull TextView videoName, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.imageCardview = imageCardview;
    this.singleVideo = singleVideo;
    this.threeDots = threeDots;
    this.videoCard = videoCard;
    this.videoName = videoName;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that bind receives the layout root. Passing
    // parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.video_single_item, parent, false);
    // A null parent is only allowed when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSingleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it naming whichever view was
    // missing. If video_time alone is absent, the exception reports id/video_time.
    missingId: {
      id = R.id.image_cardview;
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the inflated root is not a MaterialCardView.
      MaterialCardView videoCard = (MaterialCardView) rootView;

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

      return new VideoSingleItemBinding((MaterialCardView) rootView, imageCardview, singleVideo,
          threeDots, videoCard, videoName, videoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
