/*
 * Binds the activity_pre_view layout: under a CoordinatorLayout root, it holds a toolbar, a card
 * with an ImageView, a VideoView and four MaterialButtons. inflate builds the tree and passes it
 * to bind. bind checks eight child ids in turn and throws with the name of the first one that is
 * missing. The public preView field is not looked up by id; bind sets it to the root itself, so it
 * and the private rootView are the same object.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityPreViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed to the constructor as the same object as preView.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final CardView imagecard;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout preView;

  @NonNull
  public final MaterialButton repost;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final Toolbar toolbarPreview;

  @NonNull
  public final VideoView videoPreview;

  private ActivityPreViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton delete, @NonNull ImageView imagePreview, @NonNull CardView imagecard,
      @NonNull CoordinatorLayout preView, @NonNull MaterialButton repost,
      @NonNull MaterialButton save, @NonNull MaterialButton share,
      @NonNull Toolbar toolbarPreview, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.delete = delete;
    this.imagePreview = imagePreview;
    this.imagecard = imagecard;
    this.preView = preView;
    this.repost = repost;
    this.save = save;
    this.share = share;
    this.toolbarPreview = toolbarPreview;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree; a true attachToParent adds the root by hand
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so the error path below can name the view that
      // failed.
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imagecard;
      CardView imagecard = ViewBindings.findChildViewById(rootView, id);
      if (imagecard == null) {
        break missingId;
      }

      // This step cannot fail, so id is left untouched. If repost is missing next, the error still
      // names repost, because its own assignment comes first.
      CoordinatorLayout preView = (CoordinatorLayout) rootView;

      id = R.id.repost;
      MaterialButton repost = ViewBindings.findChildViewById(rootView, id);
      if (repost == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar_preview;
      Toolbar toolbarPreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreview == null) {
        break missingId;
      }

      id = R.id.video_preview;
      // findChildViewById's result is cast to VideoView here, so an id that belongs to another
      // widget class throws ClassCastException rather than reaching the null check.
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // rootView and preView are passed as the same object, once cast from View and once from the
      // earlier local.
      return new ActivityPreViewBinding((CoordinatorLayout) rootView, delete, imagePreview,
          imagecard, preView, repost, save, share, toolbarPreview, videoPreview);
    }
    // If every view but video_preview is found, id is R.id.video_preview, and the message ends
    // with its package-qualified name, ending in ":id/video_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
