/*
 * Binds the activity_permission layout to thirteen typed fields: two ConstraintLayout children,
 * two ImageViews and nine TextViews, all under a ConstraintLayout root. Either inflate overload
 * produces the tree and defers to bind. bind resolves every id in a fixed order and builds the
 * binding only once all thirteen are found. If any lookup fails, bind throws and no partial
 * binding is created. Callers then read the public final fields directly and use getRoot for the
 * whole tree.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allmediaImg;

  @NonNull
  public final TextView allmediaSubtxt;

  @NonNull
  public final TextView allmediaTxt;

  @NonNull
  public final TextView allowMedia;

  @NonNull
  public final TextView allowNoticication;

  /**
   * A nested ConstraintLayout found by id; it is a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout allpermissionCard;

  @NonNull
  public final TextView grantTxt;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final ConstraintLayout notificationCard;

  @NonNull
  public final TextView notificationSubtxt;

  @NonNull
  public final TextView notificationTxt;

  @NonNull
  public final ImageView notifictionImg;

  @NonNull
  public final TextView skipTxt;

  /**
   * Private, so bind is the only way to create an instance; this guarantees that every argument
   * was checked for null first.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allmediaImg, @NonNull TextView allmediaSubtxt,
      @NonNull TextView allmediaTxt, @NonNull TextView allowMedia,
      @NonNull TextView allowNoticication, @NonNull ConstraintLayout allpermissionCard,
      @NonNull TextView grantTxt, @NonNull TextView infoTxt,
      @NonNull ConstraintLayout notificationCard, @NonNull TextView notificationSubtxt,
      @NonNull TextView notificationTxt, @NonNull ImageView notifictionImg,
      @NonNull TextView skipTxt) {
    this.rootView = rootView;
    this.allmediaImg = allmediaImg;
    this.allmediaSubtxt = allmediaSubtxt;
    this.allmediaTxt = allmediaTxt;
    this.allowMedia = allowMedia;
    this.allowNoticication = allowNoticication;
    this.allpermissionCard = allpermissionCard;
    this.grantTxt = grantTxt;
    this.infoTxt = infoTxt;
    this.notificationCard = notificationCard;
    this.notificationSubtxt = notificationSubtxt;
    this.notificationTxt = notificationTxt;
    this.notifictionImg = notifictionImg;
    this.skipTxt = skipTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching is done by hand below. This means
    // bind always gets the layout root, not the parent, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, and the first one missing
      // decides the error. For example, if both grant_txt and skip_txt are absent, grant_txt is
      // the one reported.
      id = R.id.allmedia_img;
      // findChildViewById infers its result type from this local, so an id that belongs to a view
      // of another class fails at this assignment with ClassCastException instead of returning
      // null.
      ImageView allmediaImg = ViewBindings.findChildViewById(rootView, id);
      if (allmediaImg == null) {
        break missingId;
      }

      id = R.id.allmedia_subtxt;
      TextView allmediaSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (allmediaSubtxt == null) {
        break missingId;
      }

      id = R.id.allmedia_txt;
      TextView allmediaTxt = ViewBindings.findChildViewById(rootView, id);
      if (allmediaTxt == null) {
        break missingId;
      }

      id = R.id.allow_media;
      TextView allowMedia = ViewBindings.findChildViewById(rootView, id);
      if (allowMedia == null) {
        break missingId;
      }

      id = R.id.allow_noticication;
      TextView allowNoticication = ViewBindings.findChildViewById(rootView, id);
      if (allowNoticication == null) {
        break missingId;
      }

      id = R.id.allpermission_card;
      ConstraintLayout allpermissionCard = ViewBindings.findChildViewById(rootView, id);
      if (allpermissionCard == null) {
        break missingId;
      }

      id = R.id.grant_txt;
      TextView grantTxt = ViewBindings.findChildViewById(rootView, id);
      if (grantTxt == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.notification_card;
      ConstraintLayout notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.notification_subtxt;
      TextView notificationSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtxt == null) {
        break missingId;
      }

      id = R.id.notification_txt;
      TextView notificationTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationTxt == null) {
        break missingId;
      }

      id = R.id.notifiction_img;
      ImageView notifictionImg = ViewBindings.findChildViewById(rootView, id);
      if (notifictionImg == null) {
        break missingId;
      }

      id = R.id.skip_txt;
      TextView skipTxt = ViewBindings.findChildViewById(rootView, id);
      if (skipTxt == null) {
        break missingId;
      }

      // Casting assumes the inflated layout's root is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, allmediaImg, allmediaSubtxt,
          allmediaTxt, allowMedia, allowNoticication, allpermissionCard, grantTxt, infoTxt,
          notificationCard, notificationSubtxt, notificationTxt, notifictionImg, skipTxt);
    }
    // id still holds the id that failed, because every step assigns it before its lookup.
    // getResourceName turns it into a package-qualified name such as one ending in
    // ":id/allow_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
