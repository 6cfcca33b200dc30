/*
 * Binds the fragment_media_recover layout, whose ConstraintLayout root must contain a
 * RecyclerView, a TabLayout, a ViewPager2 and a Button. inflate hands the new tree to bind, which
 * resolves image_recover_recyclerview, recover_tab_layout, recover_view_pager and recovervideo in
 * that order. It constructs the object only when all four are present. A missing view ends binding
 * with a NullPointerException that names its resource id.
 */
package com.cv.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cv.status.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMediaRecoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView imageRecoverRecyclerview;

    @NonNull
    public final TabLayout recoverTabLayout;

    @NonNull
    public final ViewPager2 recoverViewPager;

    @NonNull
    public final Button recovervideo;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already checked
     * that every argument is non-null.
     */
    private FragmentMediaRecoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView imageRecoverRecyclerview, @NonNull TabLayout recoverTabLayout,
            @NonNull ViewPager2 recoverViewPager, @NonNull Button recovervideo) {
        this.rootView = rootView;
        this.imageRecoverRecyclerview = imageRecoverRecyclerview;
        this.recoverTabLayout = recoverTabLayout;
        this.recoverViewPager = recoverViewPager;
        this.recovervideo = recovervideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMediaRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMediaRecoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate reaches here with a null parent and attachToParent false, so no
        // container is involved at all.
        View root = inflater.inflate(R.layout.fragment_media_recover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMediaRecoverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_recover_recyclerview;
            RecyclerView imageRecoverRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (imageRecoverRecyclerview == null) {
                break missingId;
            }

            id = R.id.recover_tab_layout;
            TabLayout recoverTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (recoverTabLayout == null) {
                break missingId;
            }

            id = R.id.recover_view_pager;
            ViewPager2 recoverViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recoverViewPager == null) {
                break missingId;
            }

            // Last of the four lookups; when it returns null, the three earlier views were found
            // and the message names recovervideo.
            id = R.id.recovervideo;
            Button recovervideo = ViewBindings.findChildViewById(rootView, id);
            if (recovervideo == null) {
                break missingId;
            }

            return new FragmentMediaRecoverBinding((ConstraintLayout) rootView,
                    imageRecoverRecyclerview, recoverTabLayout, recoverViewPager, recovervideo);
        }
        // Reached only through a break, with id holding the failed lookup; the name is resolved
        // from the view's own resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
