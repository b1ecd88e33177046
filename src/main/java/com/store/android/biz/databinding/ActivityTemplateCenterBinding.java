/*
 * Binds the template center layout, whose root is a DrawerLayout. inflate builds
 * R.layout.activity_template_center, and bind looks up six child views by id, failing with a
 * NullPointerException that names the first id not found. The root is cast once and passed to the
 * constructor twice, as the private root and as the public drawerLayout, so both fields refer to
 * the same object.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;
import com.youth.banner.Banner;

import core.library.com.widget.tabview.TabSelectView;

public final class ActivityTemplateCenterBinding implements ViewBinding {
    public final Banner bannerView;
    /**
     * Not a child lookup: bind assigns the cast root here, so this is identical to getRoot().
     */
    public final DrawerLayout drawerLayout;
    public final RecyclerView labelView;
    public final RelativeLayout menuLayoutRight;
    public final RecyclerView moreLable;
    /**
     * Returned by getRoot; holds the same reference as drawerLayout.
     */
    private final DrawerLayout rootView;
    public final TabSelectView tsvBarTemp;
    public final ViewPager viewpagerTab;

    private ActivityTemplateCenterBinding(DrawerLayout rootView, Banner bannerView, DrawerLayout drawerLayout, RecyclerView labelView, RelativeLayout menuLayoutRight, RecyclerView moreLable, TabSelectView tsvBarTemp, ViewPager viewpagerTab) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.drawerLayout = drawerLayout;
        this.labelView = labelView;
        this.menuLayoutRight = menuLayoutRight;
        this.moreLable = moreLable;
        this.tsvBarTemp = tsvBarTemp;
        this.viewpagerTab = viewpagerTab;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it before
     * bind runs.
     */
    public static ActivityTemplateCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_template_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress so that the final message names the missing view; for
     * example, a missing more_lable leaves id equal to R.id.more_lable.
     */
    public static ActivityTemplateCenterBinding bind(View rootView) {
        int id = R.id.banner_view;
        Banner banner_view = (Banner) rootView.findViewById(R.id.banner_view);
        if (banner_view != null) {
            // This cast runs after banner_view is found and before the remaining lookups, so a
            // root that is not a DrawerLayout throws ClassCastException here instead of the
            // missing-view error.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.label_view;
            RecyclerView label_view = (RecyclerView) rootView.findViewById(R.id.label_view);
            if (label_view != null) {
                id = R.id.menu_layout_right;
                RelativeLayout menu_layout_right = (RelativeLayout) rootView.findViewById(R.id.menu_layout_right);
                if (menu_layout_right != null) {
                    id = R.id.more_lable;
                    RecyclerView more_lable = (RecyclerView) rootView.findViewById(R.id.more_lable);
                    if (more_lable != null) {
                        id = R.id.tsv_bar_temp;
                        TabSelectView tsv_bar_temp = (TabSelectView) rootView.findViewById(R.id.tsv_bar_temp);
                        if (tsv_bar_temp != null) {
                            id = R.id.viewpager_tab;
                            ViewPager viewpager_tab = (ViewPager) rootView.findViewById(R.id.viewpager_tab);
                            if (viewpager_tab != null) {
                                // drawerLayout is passed both as the root and as the drawerLayout
                                // field.
                                return new ActivityTemplateCenterBinding(drawerLayout, banner_view, drawerLayout, label_view, menu_layout_right, more_lable, tsv_bar_temp, viewpager_tab);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // layout id is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
