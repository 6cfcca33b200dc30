/*
 * Binds the dashboard_dialog layout: under a ConstraintLayout root, it holds a nested
 * ConstraintLayout, six TextViews with plain ids and one MaterialButton, plus a TextView bound as
 * cancelButton. Either inflate overload inflates the layout and then calls bind. bind looks up all
 * nine ids in sequence and only constructs the binding when every one resolves. The fields are
 * public and final, so callers read views directly and cannot swap them out.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardDialogBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView folder1;

  @NonNull
  public final TextView folder2;

  @NonNull
  public final TextView folder3;

  @NonNull
  public final TextView folder4;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView heading2;

  /**
   * A nested ConstraintLayout found by id, so it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout layoutFolder;

  /**
   * Private, so every instance comes from bind after all nine views have passed their null checks.
   */
  private DashboardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull MaterialButton continueBtn,
      @NonNull TextView folder1, @NonNull TextView folder2, @NonNull TextView folder3,
      @NonNull TextView folder4, @NonNull TextView heading, @NonNull TextView heading2,
      @NonNull ConstraintLayout layoutFolder) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.continueBtn = continueBtn;
    this.folder1 = folder1;
    this.folder2 = folder2;
    this.folder3 = folder3;
    this.folder4 = folder4;
    this.heading = heading;
    this.heading2 = heading2;
    this.layoutFolder = layoutFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually below, so a
    // true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dashboard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // The folder lookups run from 1 to 4, so the lowest-numbered missing folder is the one named
      // in any error.
      id = R.id.folder1;
      TextView folder1 = ViewBindings.findChildViewById(rootView, id);
      if (folder1 == null) {
        break missingId;
      }

      id = R.id.folder2;
      TextView folder2 = ViewBindings.findChildViewById(rootView, id);
      if (folder2 == null) {
        break missingId;
      }

      id = R.id.folder3;
      TextView folder3 = ViewBindings.findChildViewById(rootView, id);
      if (folder3 == null) {
        break missingId;
      }

      id = R.id.folder4;
      TextView folder4 = ViewBindings.findChildViewById(rootView, id);
      if (folder4 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.layout_folder;
      ConstraintLayout layoutFolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolder == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class gives ClassCastException.
      return new DashboardDialogBinding((ConstraintLayout) rootView, cancelButton, continueBtn,
          folder1, folder2, folder3, folder4, heading, heading2, layoutFolder);
    }
    // Example: if heading2 and layout_folder are both missing, heading2 is checked first, so the
    // message ends with ":id/heading2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
