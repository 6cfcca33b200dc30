/*
 * Binds the direct_chat_dialog layout: under a ConstraintLayout root, it holds a
 * CountryCodePicker, two EditTexts and two MaterialButtons. inflate builds the tree and passes it
 * to bind. bind finds five children by id and takes the sixth field, rootLayoutDialog, from the
 * root itself. As a result, rootLayoutDialog and the private rootView hold the same object. A
 * missing child stops bind with an error that names the first missing id.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

public final class DirectChatDialogBinding implements ViewBinding {
  /**
   * Same object as rootLayoutDialog; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountryCodePicker cpp;

  @NonNull
  public final EditText largeTextField;

  @NonNull
  public final EditText number;

  /**
   * Not a separate view: bind sets it from rootView, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayoutDialog;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final MaterialButton sendBtnBusiness;

  private DirectChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountryCodePicker cpp, @NonNull EditText largeTextField, @NonNull EditText number,
      @NonNull ConstraintLayout rootLayoutDialog, @NonNull MaterialButton sendBtn,
      @NonNull MaterialButton sendBtnBusiness) {
    this.rootView = rootView;
    this.cpp = cpp;
    this.largeTextField = largeTextField;
    this.number = number;
    this.rootLayoutDialog = rootLayoutDialog;
    this.sendBtn = sendBtn;
    this.sendBtnBusiness = sendBtnBusiness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then adding the view manually keeps bind's input as the
    // layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.direct_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectChatDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cpp;
      CountryCodePicker cpp = ViewBindings.findChildViewById(rootView, id);
      if (cpp == null) {
        break missingId;
      }

      id = R.id.largeTextField;
      EditText largeTextField = ViewBindings.findChildViewById(rootView, id);
      if (largeTextField == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // This step cannot fail, so id keeps number's id until send_btn overwrites it on the next
      // line; an error after this point therefore never names this root.
      ConstraintLayout rootLayoutDialog = (ConstraintLayout) rootView;

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_btn_business;
      MaterialButton sendBtnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnBusiness == null) {
        break missingId;
      }

      // rootView and rootLayoutDialog are passed as the same object, cast twice from the same
      // view.
      return new DirectChatDialogBinding((ConstraintLayout) rootView, cpp, largeTextField, number,
          rootLayoutDialog, sendBtn, sendBtnBusiness);
    }
    // Example: if number and send_btn are both absent, number is checked first, so the message
    // ends with ":id/number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
