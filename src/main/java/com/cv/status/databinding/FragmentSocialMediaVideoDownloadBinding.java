/*
 * Gives typed access to the views of the fragment_social_media_video_download layout: a
 * ConstraintLayout root with six CardViews, one ImageView, two TextViews and one RecyclerView. The
 * inflate overloads inflate the resource and hand the root to bind. bind resolves all ten children
 * one by one, in alphabetical order of their ids, and creates the holder only after every lookup
 * succeeds. Any missing view stops binding at once, and the exception names that view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class FragmentSocialMediaVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView facebook;

  @NonNull
  public final CardView instagram;

  @NonNull
  public final CardView linkedin;

  /**
   * An ImageView in the layout that is exposed alongside the recent-downloads list, so callers can
   * change it together with that list.
   */
  @NonNull
  public final ImageView noRecentvideo;

  @NonNull
  public final TextView recentDownload;

  /**
   * The RecyclerView listing recent downloads; the list and the surrounding views are all resolved
   * by the same bind call.
   */
  @NonNull
  public final RecyclerView recentDownloadVideo;

  @NonNull
  public final CardView twitter;

  @NonNull
  public final TextView viewdownloadall;

  @NonNull
  public final CardView vimeo;

  @NonNull
  public final CardView youtube;

  /**
   * The constructor is private, so a holder can only come from bind. Because every argument has
   * passed a null check there, each public field is guaranteed to be non-null.
   */
  private FragmentSocialMediaVideoDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView facebook, @NonNull CardView instagram, @NonNull CardView linkedin,
      @NonNull ImageView noRecentvideo, @NonNull TextView recentDownload,
      @NonNull RecyclerView recentDownloadVideo, @NonNull CardView twitter,
      @NonNull TextView viewdownloadall, @NonNull CardView vimeo, @NonNull CardView youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.linkedin = linkedin;
    this.noRecentvideo = noRecentvideo;
    this.recentDownload = recentDownload;
    this.recentDownloadVideo = recentDownloadVideo;
    this.twitter = twitter;
    this.viewdownloadall = viewdownloadall;
    this.vimeo = vimeo;
    this.youtube = youtube;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMediaVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root the parent's layout params. The addView call
    // below attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_social_media_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMediaVideoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run facebook, instagram, linkedin, no_recentvideo, recent_download,
    // recent_download_video, twitter, viewdownloadall, vimeo, youtube. id is updated before each
    // one, so a break reports the first absent view in that order; if both twitter and youtube
    // were missing, the message would name twitter, and youtube would never be looked up.
    missingId: {
      id = R.id.facebook;
      CardView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      CardView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.linkedin;
      CardView linkedin = ViewBindings.findChildViewById(rootView, id);
      if (linkedin == null) {
        break missingId;
      }

      // This id is looked up as an ImageView, unlike the CardViews before it. The returned view is
      // assigned to an ImageView variable, so a view of an unrelated type under this id would fail
      // on that assignment.
      id = R.id.no_recentvideo;
      ImageView noRecentvideo = ViewBindings.findChildViewById(rootView, id);
      if (noRecentvideo == null) {
        break missingId;
      }

      id = R.id.recent_download;
      TextView recentDownload = ViewBindings.findChildViewById(rootView, id);
      if (recentDownload == null) {
        break missingId;
      }

      id = R.id.recent_download_video;
      RecyclerView recentDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (recentDownloadVideo == null) {
        break missingId;
      }

      id = R.id.twitter;
      CardView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.viewdownloadall;
      TextView viewdownloadall = ViewBindings.findChildViewById(rootView, id);
      if (viewdownloadall == null) {
        break missingId;
      }

      id = R.id.vimeo;
      CardView vimeo = ViewBindings.findChildViewById(rootView, id);
      if (vimeo == null) {
        break missingId;
      }

      id = R.id.youtube;
      CardView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Two same-typed arguments placed in swapped positions would still compile but would bind
      // the wrong views to the fields.
      return new FragmentSocialMediaVideoDownloadBinding((ConstraintLayout) rootView, facebook,
          instagram, linkedin, noRecentvideo, recentDownload, recentDownloadVideo, twitter,
          viewdownloadall, vimeo, youtube);
    }
    // The resource name is read from rootView's Resources, so the id must belong to that view's
    // resources for the name to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
