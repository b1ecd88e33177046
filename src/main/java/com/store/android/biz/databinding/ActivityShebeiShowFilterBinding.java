/*
 * Wraps the filter screen's inflated layout, whose top view is a FrameLayout, so callers reach it
 * through typed fields rather than by id lookups. Both inflate overloads load the layout and pass
 * its root to bind, which builds the binding. bind can also be called on a view that was already
 * inflated elsewhere.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityShebeiShowFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind uses the root itself for this field
     * instead of searching for a child view.
     */
    @NonNull
    public final FrameLayout flContent;

    private ActivityShebeiShowFilterBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShebeiShowFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShebeiShowFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // so bind always receives the FrameLayout. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_shebei_show_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShebeiShowFilterBinding bind(@NonNull View rootView) {
        // Throws with the message "rootView" on null despite the annotation, so a null root fails
        // here rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        FrameLayout flContent = (FrameLayout) rootView;

        return new ActivityShebeiShowFilterBinding((FrameLayout) rootView, flContent);
    }
}
