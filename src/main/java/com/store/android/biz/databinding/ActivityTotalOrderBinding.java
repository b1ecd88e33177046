/*
 * Binds the total order layout, whose RelativeLayout root has a single looked-up child, a
 * FrameLayout. inflate builds R.layout.activity_total_order and passes the root to bind. bind
 * returns the binding only when that child is present.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTotalOrderBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout temtDetials;

    private ActivityTotalOrderBinding(RelativeLayout rootView, FrameLayout temtDetials) {
        this.rootView = rootView;
        this.temtDetials = temtDetials;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTotalOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ActivityTotalOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_total_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTotalOrderBinding bind(View rootView) {
        // With only one lookup, no id variable is needed; the message below uses the constant
        // directly.
        FrameLayout temt_detials = (FrameLayout) rootView.findViewById(R.id.temt_detials);
        if (temt_detials != null) {
            // The root is cast to RelativeLayout only after the child is found.
            return new ActivityTotalOrderBinding((RelativeLayout) rootView, temt_detials);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.temt_detials)));
    }
}
