/*
 * Binds the template search layout, which has a RelativeLayout root and four looked-up children.
 * inflate builds R.layout.activity_template_search and passes the root to bind. bind looks the
 * children up in order and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTemplateSearchBinding implements ViewBinding {
    public final EditText etSearch;
    public final FrameLayout flContent;
    /**
     * Typed as LinearLayout, so the view carrying fl_filter must be a LinearLayout or a subclass,
     * whatever its id suggests.
     */
    public final LinearLayout flFilter;
    private final RelativeLayout rootView;
    public final TextView tvBack;

    private ActivityTemplateSearchBinding(RelativeLayout rootView, EditText etSearch, FrameLayout flContent, LinearLayout flFilter, TextView tvBack) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flContent = flContent;
        this.flFilter = flFilter;
        this.tvBack = tvBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTemplateSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, and the root is added to it before
     * bind checks the children.
     */
    public static ActivityTemplateSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_template_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reset before each lookup so the exception names the view that was missing; for
     * example, a missing tv_back leaves id equal to R.id.tv_back.
     */
    public static ActivityTemplateSearchBinding bind(View rootView) {
        int id = R.id.et_search;
        EditText et_search = (EditText) rootView.findViewById(R.id.et_search);
        if (et_search != null) {
            id = R.id.fl_content;
            FrameLayout fl_content = (FrameLayout) rootView.findViewById(R.id.fl_content);
            if (fl_content != null) {
                id = R.id.fl_filter;
                LinearLayout fl_filter = (LinearLayout) rootView.findViewById(R.id.fl_filter);
                if (fl_filter != null) {
                    id = R.id.tv_back;
                    TextView tv_back = (TextView) rootView.findViewById(R.id.tv_back);
                    if (tv_back != null) {
                        // Casts the root to RelativeLayout only after all four children are found.
                        return new ActivityTemplateSearchBinding((RelativeLayout) rootView, et_search, fl_content, fl_filter, tv_back);
                    }
                }
            }
        }
        // Reached when any lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
