/*
 * Binds the activity_plan_home layout to typed fields. The inflate methods build the view tree
 * from that layout and hand its root to bind. bind looks up the tab toolbar and the view pager by
 * ID, then either returns a binding holding them or throws, naming the first ID it could not find.
 * The fields are set once, so a binding exists only when both views were found.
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

public final class ActivityPlanHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabSelectView tsvToolbar;

    @NonNull
    public final ViewPager vpFragment;

    /**
     * Only bind calls this, and only after both lookups succeeded, so neither field is ever null.
     */
    private ActivityPlanHomeBinding(@NonNull LinearLayout rootView, @NonNull TabSelectView tsvToolbar, @NonNull ViewPager vpFragment) {
        this.rootView = rootView;
        this.tsvToolbar = tsvToolbar;
        this.vpFragment = vpFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: there is no parent for layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because with attachToParent false it returns the
        // inflated root itself rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_plan_home, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        missingId: {
            id = R.id.tsv_toolbar;
            TabSelectView tsvToolbar = (TabSelectView) rootView.findViewById(id);
            if (tsvToolbar == null) {
                break missingId;
            }

            id = R.id.vp_fragment;
            ViewPager vpFragment = (ViewPager) rootView.findViewById(id);
            if (vpFragment == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPlanHomeBinding((LinearLayout) rootView, tsvToolbar, vpFragment);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
