/*
 * Binds the dashboard video layout, which has a ConstraintLayout root and one required ImageView
 * child. inflate loads the layout unattached, optionally adds it to a parent, and passes the root
 * to bind.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class VideoSingleItemDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCardview;

  /**
   * The constructor is private so that only bind, after a successful lookup, creates instances.
   */
  private VideoSingleItemDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCardview) {
    this.rootView = rootView;
    this.imageCardview = imageCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSingleItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSingleItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. The parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.video_single_item_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSingleItemDashboardBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // If the lookup fails, control leaves the block with id still set to image_cardview, and that
    // ID is named in the exception.
    missingId: {
      id = R.id.image_cardview;
      ImageView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new VideoSingleItemDashboardBinding((ConstraintLayout) rootView, imageCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
