/*
 * Wraps the fragment_recover_video2 layout, whose FrameLayout root is the only view it exposes.
 * inflate creates the tree and passes it to bind. Since no child lookups take place, bind simply
 * checks for null and wraps the root.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cv.status.R;

public final class FragmentRecoverVideo2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRecoverVideo2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means a null parent is accepted only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_recover_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverVideo2Binding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation. A null root throws an
    // exception whose message is just "rootView", and a non-FrameLayout root fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRecoverVideo2Binding((FrameLayout) rootView);
  }
}
