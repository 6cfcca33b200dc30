/*
 * Wraps the fragment_bussiness__whatsapp layout, whose RelativeLayout root must contain a
 * TabLayout with id tab_layout and a ViewPager2 with id view_pager. The inflate overloads create
 * the views and pass the root to bind, which resolves both children in that order and hands them
 * to the private constructor. The fields are final, so the references fixed there stay for the
 * object's life.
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

public final class FragmentBussinessWhatsappBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentBussinessWhatsappBinding(@NonNull RelativeLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBussinessWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout attributes on the layout's root element are not turned into
        // layout parameters, because no container is available to build them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBussinessWhatsappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bussiness__whatsapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBussinessWhatsappBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout; any other root type
            // throws ClassCastException here, after both lookups have already succeeded.
            return new FragmentBussinessWhatsappBinding((RelativeLayout) rootView, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
