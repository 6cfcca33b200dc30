/*
 * Binds the fragment_download_view_pager layout, a RelativeLayout root containing a TabLayout
 * under download_tablayout and a ViewPager2 under download_view_pager. Both inflate overloads end
 * in bind, which resolves the two ids in that order and returns an instance only when both exist.
 * The public final fields then give direct access to the two widgets.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.status.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDownloadViewPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout downloadTablayout;

    @NonNull
    public final ViewPager2 downloadViewPager;

    private FragmentDownloadViewPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull TabLayout downloadTablayout, @NonNull ViewPager2 downloadViewPager) {
        this.rootView = rootView;
        this.downloadTablayout = downloadTablayout;
        this.downloadViewPager = downloadViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_download_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadViewPagerBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the error path after the block can name the view that
        // was not found. A missing download_tablayout stops binding before download_view_pager is
        // checked.
        int id;
        missingId: {
            id = R.id.download_tablayout;
            TabLayout downloadTablayout = ViewBindings.findChildViewById(rootView, id);
            if (downloadTablayout == null) {
                break missingId;
            }

            id = R.id.download_view_pager;
            ViewPager2 downloadViewPager = ViewBindings.findChildViewById(rootView, id);
            if (downloadViewPager == null) {
                break missingId;
            }

            return new FragmentDownloadViewPagerBinding((RelativeLayout) rootView,
                    downloadTablayout, downloadViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
