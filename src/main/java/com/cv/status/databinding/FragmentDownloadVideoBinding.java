/*
 * Binds the fragment_download_video layout: a ConstraintLayout root with a RecyclerView under
 * download_video_recycle and a TextView under no_video. inflate creates the tree and calls bind,
 * which checks those two ids in order. bind builds the instance only when both are present and
 * otherwise throws with the name of the absent one.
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

public final class FragmentDownloadVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView downloadVideoRecycle;

    @NonNull
    public final TextView noVideo;

    private FragmentDownloadVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView downloadVideoRecycle, @NonNull TextView noVideo) {
        this.rootView = rootView;
        this.downloadVideoRecycle = downloadVideoRecycle;
        this.noVideo = noVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching separately keeps the returned view as
        // the layout's own root, which bind needs; inflating with true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_download_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.download_video_recycle;
            RecyclerView downloadVideoRecycle = ViewBindings.findChildViewById(rootView, id);
            if (downloadVideoRecycle == null) {
                break missingId;
            }

            // If download_video_recycle was found but no_video is missing, id now holds
            // R.id.no_video, so that is the name reported.
            id = R.id.no_video;
            TextView noVideo = ViewBindings.findChildViewById(rootView, id);
            if (noVideo == null) {
                break missingId;
            }

            return new FragmentDownloadVideoBinding((ConstraintLayout) rootView,
                    downloadVideoRecycle, noVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
