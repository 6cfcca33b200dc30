/*
 * Binds the fragment_chat_recover layout, whose root is a ConstraintLayout holding a
 * FloatingActionButton, a TextView and a RecyclerView. Inflation and direct binding both end in
 * bind, which resolves direct_fab, no_chat and senderRecycle in that order. It throws a
 * NullPointerException naming the first one it cannot find and constructs the object only when all
 * three exist.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChatRecoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton directFab;

    @NonNull
    public final TextView noChat;

    @NonNull
    public final RecyclerView senderRecycle;

    private FragmentChatRecoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton directFab, @NonNull TextView noChat,
            @NonNull RecyclerView senderRecycle) {
        this.rootView = rootView;
        this.directFab = directFab;
        this.noChat = noChat;
        this.senderRecycle = senderRecycle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatRecoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its type produce layout parameters for the root, while the false
        // flag leaves attachment to the attachToParent check below.
        View root = inflater.inflate(R.layout.fragment_chat_recover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatRecoverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.direct_fab;
            FloatingActionButton directFab = ViewBindings.findChildViewById(rootView, id);
            if (directFab == null) {
                break missingId;
            }

            id = R.id.no_chat;
            TextView noChat = ViewBindings.findChildViewById(rootView, id);
            if (noChat == null) {
                break missingId;
            }

            id = R.id.senderRecycle;
            RecyclerView senderRecycle = ViewBindings.findChildViewById(rootView, id);
            if (senderRecycle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; bind called
            // with another view type fails here with ClassCastException.
            return new FragmentChatRecoverBinding((ConstraintLayout) rootView, directFab, noChat,
                    senderRecycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
