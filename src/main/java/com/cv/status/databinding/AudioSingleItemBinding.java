/*
 * Wraps the audio_single_item layout, a ConstraintLayout root holding a TextView, a CardView and
 * an ImageView, in typed final fields. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind fetches each of the three children by id and throws, naming the
 * missing id, if any is absent. bind also works on a view that was inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class AudioSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final CardView cardMusic;

  @NonNull
  public final ImageView img;

  private AudioSingleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioName,
      @NonNull CardView cardMusic, @NonNull ImageView img) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.cardMusic = cardMusic;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply; attaching
    // is left to the check below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.audio_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSingleItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.card_music;
      CardView cardMusic = ViewBindings.findChildViewById(rootView, id);
      if (cardMusic == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new AudioSingleItemBinding((ConstraintLayout) rootView, audioName, cardMusic, img);
    }
    // Reports only the first missing view in the order audio_name, card_music, img. If both
    // card_music and img are absent, the message names card_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
