/*
 * Gives typed access to the views of the fragment_recover_video layout: a ConstraintLayout root
 * containing a TextView and a RecyclerView. Each inflate overload builds the tree and then calls
 * bind. bind checks both children in a fixed order and stops at the first one missing, naming it
 * in the exception it throws. Callers that already have a view, such as one handed to a fragment
 * after inflation, can call bind on it without inflating again.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class FragmentRecoverVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noVideoRecover;

  @NonNull
  public final RecyclerView videoRecoverRecyclerview;

  private FragmentRecoverVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noVideoRecover, @NonNull RecyclerView videoRecoverRecyclerview) {
    this.rootView = rootView;
    this.noVideoRecover = noVideoRecover;
    this.videoRecoverRecyclerview = videoRecoverRecyclerview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, the root is added to the parent only by the
    // addView call below. That call runs only when the flag is true, and a null parent is then not
    // allowed.
    View root = inflater.inflate(R.layout.fragment_recover_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverVideoBinding bind(@NonNull View rootView) {
    int id;
    // no_video_recover is looked up first, then video_recover_recyclerview. Breaking out of the
    // label with id still set lets the code after the block report exactly which lookup failed;
    // for example, if only the TextView exists, the message names video_recover_recyclerview.
    missingId: {
      id = R.id.no_video_recover;
      TextView noVideoRecover = ViewBindings.findChildViewById(rootView, id);
      if (noVideoRecover == null) {
        break missingId;
      }

      id = R.id.video_recover_recyclerview;
      RecyclerView videoRecoverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecoverRecyclerview == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null, which is what lets the fields be
      // declared @NonNull.
      return new FragmentRecoverVideoBinding((ConstraintLayout) rootView, noVideoRecover,
          videoRecoverRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
