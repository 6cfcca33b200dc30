/*
 * Holds typed references to the views of the fragment_all layout: a RelativeLayout root, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which looks up each child by
 * id. It either builds the holder or throws an exception naming the first id it could not find, so
 * callers get either a fully populated object or an exception, never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;

public final class FragmentAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView imageRecycleview;

    @NonNull
    public final TextView nostatus;

    private FragmentAllBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView imageRecycleview, @NonNull TextView nostatus) {
        this.rootView = rootView;
        this.imageRecycleview = imageRecycleview;
        this.nostatus = nostatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout parameters
        // and attachment happens on the next line. A true flag with a null parent fails there with
        // a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that was just tried.
        missingId: {
            id = R.id.image_recycleview;
            RecyclerView imageRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (imageRecycleview == null) {
                break missingId;
            }

            id = R.id.nostatus;
            TextView nostatus = ViewBindings.findChildViewById(rootView, id);
            if (nostatus == null) {
                break missingId;
            }

            return new FragmentAllBinding((RelativeLayout) rootView, imageRecycleview, nostatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
