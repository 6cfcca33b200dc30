/*
 * Gives typed access to the views of the fragment_show_chat layout: a LinearLayout root holding
 * one RecyclerView. inflate creates the tree and passes it to bind, which looks up that single
 * child and either wraps it with the root or throws naming the missing id.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class FragmentShowChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatrecycle;

  private FragmentShowChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatrecycle) {
    this.rootView = rootView;
    this.chatrecycle = chatrecycle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below and
    // requires a non-null parent when the flag is set.
    View root = inflater.inflate(R.layout.fragment_show_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowChatBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be chatrecycle when the break fires, so the message always
    // names that view.
    missingId: {
      id = R.id.chatrecycle;
      RecyclerView chatrecycle = ViewBindings.findChildViewById(rootView, id);
      if (chatrecycle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here.
      return new FragmentShowChatBinding((LinearLayout) rootView, chatrecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
