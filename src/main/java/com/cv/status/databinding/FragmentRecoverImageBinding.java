/*
 * Gives typed access to the views of the fragment_recover_image layout: a ConstraintLayout root
 * holding a RecyclerView and a TextView. The two inflate overloads create the view tree, and both
 * end in bind. bind looks up each child by id and either returns a holder that keeps all three
 * views or throws naming the missing one. The fields are final, so one holder always refers to the
 * views of a single inflation.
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

public final class FragmentRecoverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRecoverRecyclerview;

  @NonNull
  public final TextView noImageRecover;

  private FragmentRecoverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecoverRecyclerview, @NonNull TextView noImageRecover) {
    this.rootView = rootView;
    this.imageRecoverRecyclerview = imageRecoverRecyclerview;
    this.noImageRecover = noImageRecover;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attachment waits for the addView call
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverImageBinding bind(@NonNull View rootView) {
    int id;
    // The order here is image_recover_recyclerview and then no_image_recover, which differs from
    // the audio and video bindings. A layout that lacks both views therefore reports
    // image_recover_recyclerview, since id still holds that value when the first break fires.
    missingId: {
      id = R.id.image_recover_recyclerview;
      RecyclerView imageRecoverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecoverRecyclerview == null) {
        break missingId;
      }

      id = R.id.no_image_recover;
      TextView noImageRecover = ViewBindings.findChildViewById(rootView, id);
      if (noImageRecover == null) {
        break missingId;
      }

      return new FragmentRecoverImageBinding((ConstraintLayout) rootView, imageRecoverRecyclerview,
          noImageRecover);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // reads as a resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
