/*
 * Gives typed access to the activity_install_repair layout: a TabSelectView and a ViewPager inside
 * a LinearLayout root. inflate builds the view tree and passes its root to bind, which looks up
 * the two children in order and either returns a binding holding both or throws a
 * NullPointerException naming the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

import core.library.com.widget.tabview.TabSelectView;

/**
 * 安装维修页数据绑定
 */
public final class ActivityInstallRepairBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabSelectView teamInstallRelairToolbar;

    @NonNull
    public final ViewPager teamInstallRelairVieapage;

    private ActivityInstallRepairBinding(@NonNull LinearLayout rootView,
                                         @NonNull TabSelectView teamInstallRelairToolbar,
                                         @NonNull ViewPager teamInstallRelairVieapage) {
        this.rootView = rootView;
        this.teamInstallRelairToolbar = teamInstallRelairToolbar;
        this.teamInstallRelairVieapage = teamInstallRelairVieapage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallRepairBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs; a
        // non-null parent only lends layout params.
        View root = inflater.inflate(R.layout.activity_install_repair, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallRepairBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.team_install_relair_toolbar;
            TabSelectView teamInstallRelairToolbar = rootView.findViewById(id);
            if (teamInstallRelairToolbar == null) {
                break missingId;
            }

            // Looked up only after the toolbar is found; when both are absent, the message names
            // team_install_relair_toolbar.
            id = R.id.team_install_relair_vieapage;
            ViewPager teamInstallRelairVieapage = rootView.findViewById(id);
            if (teamInstallRelairVieapage == null) {
                break missingId;
            }

            // Casting fails with a ClassCastException if the layout root is not a LinearLayout.
            return new ActivityInstallRepairBinding((LinearLayout) rootView,
                    teamInstallRelairToolbar, teamInstallRelairVieapage);
        }
        // id holds the constant from the failed lookup, so the message shows its resource name
        // instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
