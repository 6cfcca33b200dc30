/*
 * Gives typed access to the two views of the activity_intro layout, a Button and a ViewPager,
 * under a ConstraintLayout root. Both inflate overloads build the view tree and then hand it to
 * bind. bind looks up each required child by id and only then calls the private constructor. bind
 * can also be called directly on a tree that is already inflated. Every field is final and set
 * once, so a binding object always holds views that were found.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cv.status.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button done;

  @NonNull
  public final ViewPager introviewpager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull Button done,
      @NonNull ViewPager introviewpager) {
    this.rootView = rootView;
    this.done = done;
    this.introviewpager = introviewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed to the inflater as false and done by hand below, so the parent can
    // still supply layout params while bind always receives the layout's own root; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.introviewpager;
      ViewPager introviewpager = ViewBindings.findChildViewById(rootView, id);
      if (introviewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityIntroBinding((ConstraintLayout) rootView, done, introviewpager);
    }
    // Only the first missing id in lookup order is reported. If done is absent, getResourceName
    // returns its package-qualified name, so the message ends in ":id/done".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
