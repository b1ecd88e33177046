/*
 * Binds the item_account_set_list layout to typed fields: an image, three text views, and llMap,
 * which is the root LinearLayout itself. inflate creates the tree and bind looks up the four child
 * views by ID in order. A missing one ends binding with a NullPointerException carrying its
 * resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemAccountSetListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivManagePic;

    /**
     * Holds the same object as rootView and getRoot, so changes made through llMap apply to the
     * whole layout.
     */
    @NonNull
    public final LinearLayout llMap;

    @NonNull
    public final TextView tvDelate;

    @NonNull
    public final TextView tvManageName;

    @NonNull
    public final TextView tvManageTel;

    /**
     * Private so that only bind can create an instance, after its checks have guaranteed that no
     * argument is null.
     */
    private ItemAccountSetListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivManagePic, @NonNull LinearLayout llMap,
            @NonNull TextView tvDelate, @NonNull TextView tvManageName,
            @NonNull TextView tvManageTel) {
        this.rootView = rootView;
        this.ivManagePic = ivManagePic;
        this.llMap = llMap;
        this.tvDelate = tvDelate;
        this.tvManageName = tvManageName;
        this.tvManageTel = tvManageTel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here. The explicit add below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_account_set_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSetListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Each lookup that returns null breaks out with id still naming the view searched. For
        // example, if tvDelate is absent, the message names tvDelate and tvManageName and
        // tvManageTel are skipped.
        missingId: {
            id = R.id.ivManagePic;
            ImageView ivManagePic = rootView.findViewById(id);
            if (ivManagePic == null) {
                break missingId;
            }

            // Not looked up by ID: the root is cast directly, so llMap can never be missing. A
            // root that is not a LinearLayout throws a ClassCastException here, before the
            // remaining lookups run.
            LinearLayout llMap = (LinearLayout) rootView;

            id = R.id.tvDelate;
            TextView tvDelate = rootView.findViewById(id);
            if (tvDelate == null) {
                break missingId;
            }

            id = R.id.tvManageName;
            TextView tvManageName = rootView.findViewById(id);
            if (tvManageName == null) {
                break missingId;
            }

            id = R.id.tvManageTel;
            TextView tvManageTel = rootView.findViewById(id);
            if (tvManageTel == null) {
                break missingId;
            }

            return new ItemAccountSetListBinding((LinearLayout) rootView, ivManagePic, llMap,
                    tvDelate, tvManageName, tvManageTel);
        }
        // Produces a name of the form package:id/tvDelate for the missing view, which is used in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
