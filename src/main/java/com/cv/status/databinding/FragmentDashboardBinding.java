/*
 * Gives typed access to the seventeen required views of the fragment_dashboard layout under a
 * ConstraintLayout root: four LinearLayouts, a FloatingActionButton, three RecyclerViews, three
 * ImageViews and six TextViews. Each inflate overload produces the view tree and calls bind, which
 * resolves the ids in the fixed order written there. bind either passes all seventeen references
 * to the private constructor or throws for the first one missing. The fields are final and public,
 * so callers read them directly after binding and nothing is looked up again.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cv.status.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bussineWa;

    @NonNull
    public final FloatingActionButton chatRecoverBtn;

    @NonNull
    public final LinearLayout directmsg;

    @NonNull
    public final RecyclerView downloadRecycle;

    @NonNull
    public final RecyclerView downloadVideoRecycle;

    @NonNull
    public final LinearLayout mediaRecover;

    @NonNull
    public final ImageView noDownloadstatus;

    @NonNull
    public final ImageView noDownloadvideo;

    @NonNull
    public final ImageView noStatus;

    @NonNull
    public final RecyclerView recentStatus;

    @NonNull
    public final LinearLayout simpleWa;

    @NonNull
    public final TextView txtRecent;

    @NonNull
    public final TextView txtdownload;

    @NonNull
    public final TextView txtdownloadVideo;

    @NonNull
    public final TextView viewallDownloadVideo;

    @NonNull
    public final TextView viewallDownloadstatus;

    @NonNull
    public final TextView viewallStatus;

    /**
     * The constructor is private, so instances come only from bind after every argument has been
     * found. The argument order matches the order of the lookups, so adding a view means changing
     * the field list, this signature and the call in bind together.
     */
    private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bussineWa, @NonNull FloatingActionButton chatRecoverBtn,
            @NonNull LinearLayout directmsg, @NonNull RecyclerView downloadRecycle,
            @NonNull RecyclerView downloadVideoRecycle, @NonNull LinearLayout mediaRecover,
            @NonNull ImageView noDownloadstatus, @NonNull ImageView noDownloadvideo,
            @NonNull ImageView noStatus, @NonNull RecyclerView recentStatus,
            @NonNull LinearLayout simpleWa, @NonNull TextView txtRecent,
            @NonNull TextView txtdownload, @NonNull TextView txtdownloadVideo,
            @NonNull TextView viewallDownloadVideo, @NonNull TextView viewallDownloadstatus,
            @NonNull TextView viewallStatus) {
        this.rootView = rootView;
        this.bussineWa = bussineWa;
        this.chatRecoverBtn = chatRecoverBtn;
        this.directmsg = directmsg;
        this.downloadRecycle = downloadRecycle;
        this.downloadVideoRecycle = downloadVideoRecycle;
        this.mediaRecover = mediaRecover;
        this.noDownloadstatus = noDownloadstatus;
        this.noDownloadvideo = noDownloadvideo;
        this.noStatus = noStatus;
        this.recentStatus = recentStatus;
        this.simpleWa = simpleWa;
        this.txtRecent = txtRecent;
        this.txtdownload = txtdownload;
        this.txtdownloadVideo = txtdownloadVideo;
        this.viewallDownloadVideo = viewallDownloadVideo;
        this.viewallDownloadstatus = viewallDownloadstatus;
        this.viewallStatus = viewallStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind may also be called directly on a view obtained elsewhere; its lookups only all succeed
     * if that view tree carries all seventeen ids.
     */
    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // id records the lookup in progress; once the labeled block is left by break, it
        // identifies which view was missing.
        int id;
        missingId: {
            id = R.id.bussine_wa;
            LinearLayout bussineWa = ViewBindings.findChildViewById(rootView, id);
            if (bussineWa == null) {
                break missingId;
            }

            id = R.id.chatRecover_btn;
            FloatingActionButton chatRecoverBtn = ViewBindings.findChildViewById(rootView, id);
            if (chatRecoverBtn == null) {
                break missingId;
            }

            id = R.id.directmsg;
            LinearLayout directmsg = ViewBindings.findChildViewById(rootView, id);
            if (directmsg == null) {
                break missingId;
            }

            id = R.id.download_recycle;
            RecyclerView downloadRecycle = ViewBindings.findChildViewById(rootView, id);
            if (downloadRecycle == null) {
                break missingId;
            }

            id = R.id.download_video_recycle;
            RecyclerView downloadVideoRecycle = ViewBindings.findChildViewById(rootView, id);
            if (downloadVideoRecycle == null) {
                break missingId;
            }

            id = R.id.media_recover;
            LinearLayout mediaRecover = ViewBindings.findChildViewById(rootView, id);
            if (mediaRecover == null) {
                break missingId;
            }

            id = R.id.no_downloadstatus;
            ImageView noDownloadstatus = ViewBindings.findChildViewById(rootView, id);
            if (noDownloadstatus == null) {
                break missingId;
            }

            id = R.id.no_downloadvideo;
            ImageView noDownloadvideo = ViewBindings.findChildViewById(rootView, id);
            if (noDownloadvideo == null) {
                break missingId;
            }

            // Example: if every earlier view was found but no_status is absent, the eight earlier
            // lookups succeed and this one returns null. The block then breaks with id equal to
            // R.id.no_status, the exception message names that resource, and the eight ids after
            // it are never checked.
            id = R.id.no_status;
            ImageView noStatus = ViewBindings.findChildViewById(rootView, id);
            if (noStatus == null) {
                break missingId;
            }

            id = R.id.recent_status;
            RecyclerView recentStatus = ViewBindings.findChildViewById(rootView, id);
            if (recentStatus == null) {
                break missingId;
            }

            id = R.id.simple_wa;
            LinearLayout simpleWa = ViewBindings.findChildViewById(rootView, id);
            if (simpleWa == null) {
                break missingId;
            }

            id = R.id.txt_recent;
            TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
            if (txtRecent == null) {
                break missingId;
            }

            id = R.id.txtdownload;
            TextView txtdownload = ViewBindings.findChildViewById(rootView, id);
            if (txtdownload == null) {
                break missingId;
            }

            id = R.id.txtdownload_video;
            TextView txtdownloadVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtdownloadVideo == null) {
                break missingId;
            }

            id = R.id.viewall_downloadVideo;
            TextView viewallDownloadVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewallDownloadVideo == null) {
                break missingId;
            }

            id = R.id.viewall_downloadstatus;
            TextView viewallDownloadstatus = ViewBindings.findChildViewById(rootView, id);
            if (viewallDownloadstatus == null) {
                break missingId;
            }

            id = R.id.viewall_status;
            TextView viewallStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewallStatus == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned views. The cast to ConstraintLayout
            // then requires the root element to be that type; otherwise a ClassCastException is
            // thrown.
            return new FragmentDashboardBinding((ConstraintLayout) rootView, bussineWa,
                    chatRecoverBtn, directmsg, downloadRecycle, downloadVideoRecycle, mediaRecover,
                    noDownloadstatus, noDownloadvideo, noStatus, recentStatus, simpleWa, txtRecent,
                    txtdownload, txtdownloadVideo, viewallDownloadVideo, viewallDownloadstatus,
                    viewallStatus);
        }
        // A NullPointerException with the resource name appended, so a crash report shows which id
        // the layout lacks rather than a null reference further on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
