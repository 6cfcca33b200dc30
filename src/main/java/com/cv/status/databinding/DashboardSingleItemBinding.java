/*
 * Wraps the dashboard_single_item layout, whose root is a CardView holding three ImageViews, in
 * typed final fields. inflate produces the tree and bind resolves the three ids in order. bind
 * throws a NullPointerException naming the first id it cannot find. getRoot returns the CardView
 * itself, so callers can use it directly as the card.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class DashboardSingleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView play;

  private DashboardSingleItemBinding(@NonNull CardView rootView, @NonNull ImageView download,
      @NonNull ImageView img, @NonNull ImageView play) {
    this.rootView = rootView;
    this.download = download;
    this.img = img;
    this.play = play;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; a true attachToParent adds it by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSingleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // The cast requires a CardView root; unlike the sibling bindings, a ConstraintLayout root
      // would fail here with ClassCastException.
      return new DashboardSingleItemBinding((CardView) rootView, download, img, play);
    }
    // Only one id is reported: with download, img and play all absent, the message names download,
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
