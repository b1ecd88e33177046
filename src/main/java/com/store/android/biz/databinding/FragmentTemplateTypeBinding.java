/*
 * Binds the fragment_template_type layout to typed fields. inflate creates the view tree and
 * passes it to bind, which requires a refresh layout and a RecyclerView under a RelativeLayout
 * root. A missing child stops binding with a NullPointerException naming that ID, so any object
 * that gets built has both fields set.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentTemplateTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartTemplateRef;

    @NonNull
    public final RecyclerView templateList;

    private FragmentTemplateTypeBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout smartTemplateRef, @NonNull RecyclerView templateList) {
        this.rootView = rootView;
        this.smartTemplateRef = smartTemplateRef;
        this.templateList = templateList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemplateTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemplateTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching happens separately,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_template_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemplateTypeBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The two lookups run in a fixed order. If both views are absent, the error names
        // smart_template_ref, because it is checked first, and template_list is never searched.
        missingId: {
            id = R.id.smart_template_ref;
            SmartRefreshLayout smartTemplateRef = rootView.findViewById(id);
            if (smartTemplateRef == null) {
                break missingId;
            }

            id = R.id.template_list;
            RecyclerView templateList = rootView.findViewById(id);
            if (templateList == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so a wrong root type
            // surfaces as a ClassCastException rather than a missing-ID error.
            return new FragmentTemplateTypeBinding((RelativeLayout) rootView, smartTemplateRef,
                    templateList);
        }
        // getResourceName yields the package-qualified name of the missing ID, which makes the
        // message readable instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
