/*
 * Gives typed access to the views of the fragment_save_allragment layout: a RelativeLayout root
 * with a TextView, a RecyclerView and a SwipeRefreshLayout beneath it. inflate creates the tree
 * and passes it to bind, which resolves the three children in declaration order. Binding either
 * yields a holder with all three views present or throws before any holder exists, so a caller
 * never receives a partly filled instance.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class FragmentSaveAllragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nostatus;

  @NonNull
  public final RecyclerView saveimageRecycleview;

  /**
   * The refresh container is exposed as its own field next to the list inside the layout, so
   * callers can reach its refresh state without searching the tree.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSaveAllragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView nostatus,
      @NonNull RecyclerView saveimageRecycleview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nostatus = nostatus;
    this.saveimageRecycleview = saveimageRecycleview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAllragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAllragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the root correct layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_allragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAllragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is nostatus, saveimage_recycleview, then swipeRefreshLayout. Each check
    // overwrites id before it looks, so whichever lookup fails first decides the exception
    // message; if the list and the refresh layout were both absent, the message would name
    // saveimage_recycleview.
    missingId: {
      id = R.id.nostatus;
      TextView nostatus = ViewBindings.findChildViewById(rootView, id);
      if (nostatus == null) {
        break missingId;
      }

      id = R.id.saveimage_recycleview;
      RecyclerView saveimageRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (saveimageRecycleview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout must keep that root type for binding to
      // succeed.
      return new FragmentSaveAllragmentBinding((RelativeLayout) rootView, nostatus,
          saveimageRecycleview, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
