/*
 * Gives typed access to the activity_income layout: a TabSelectView and a ViewPager under a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which checks both ids in
 * turn and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityIncomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabSelectView tsvBarIncome;

    @NonNull
    public final ViewPager viewPageV;

    private ActivityIncomeBinding(@NonNull LinearLayout rootView,
                                  @NonNull TabSelectView tsvBarIncome,
                                  @NonNull ViewPager viewPageV) {
        this.rootView = rootView;
        this.tsvBarIncome = tsvBarIncome;
        this.viewPageV = viewPageV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned unattached so bind receives it directly; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.activity_income, parent, false);
        // parent must be non-null when this is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.tsv_bar_income;
            // findViewById takes its type from the variable, so a view of another class under this
            // id fails with a ClassCastException rather than returning null.
            TabSelectView tsvBarIncome = rootView.findViewById(id);
            if (tsvBarIncome == null) {
                break missingId;
            }

            id = R.id.view_page_v;
            ViewPager viewPageV = rootView.findViewById(id);
            if (viewPageV == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new ActivityIncomeBinding((LinearLayout) rootView, tsvBarIncome, viewPageV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
