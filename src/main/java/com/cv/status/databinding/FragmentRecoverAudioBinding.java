/*
 * Gives typed access to the views of the fragment_recover_audio layout: a ConstraintLayout root
 * with a TextView and a RecyclerView under it. inflate turns the layout resource into a view tree
 * and delegates to bind. bind resolves each child by id in a fixed order and fails fast on the
 * first one that is absent. The resulting holder keeps the same view instances, so callers read
 * the fields rather than looking views up again.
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

public final class FragmentRecoverAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noAudioRecover;

  @NonNull
  public final RecyclerView recoverAudioRecyclerview;

  private FragmentRecoverAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noAudioRecover, @NonNull RecyclerView recoverAudioRecyclerview) {
    this.rootView = rootView;
    this.noAudioRecover = noAudioRecover;
    this.recoverAudioRecyclerview = recoverAudioRecyclerview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false keeps the parent's layout params on the root
    // without adding it. The explicit addView below then does the attaching, which requires a
    // non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_recover_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, no_audio_recover first and then recover_audio_recyclerview.
    // Because id is reassigned before each lookup, a break leaves the failing id behind for the
    // exception message; if both views are absent, only no_audio_recover is reported.
    missingId: {
      id = R.id.no_audio_recover;
      TextView noAudioRecover = ViewBindings.findChildViewById(rootView, id);
      if (noAudioRecover == null) {
        break missingId;
      }

      id = R.id.recover_audio_recyclerview;
      RecyclerView recoverAudioRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recoverAudioRecyclerview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, because the cast is unchecked apart from the
      // ClassCastException it can throw.
      return new FragmentRecoverAudioBinding((ConstraintLayout) rootView, noAudioRecover,
          recoverAudioRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
