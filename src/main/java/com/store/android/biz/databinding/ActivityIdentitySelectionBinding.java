/*
 * Gives typed access to the activity_identity_selection layout: a text view and a RecyclerView
 * under a RelativeLayout root. inflate builds the tree and calls bind, which returns a binding
 * only when both children are found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityIdentitySelectionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Named with a leading capital, as its id R.id.ApplyForANewAccount is.
     */
    @NonNull
    public final TextView ApplyForANewAccount;

    @NonNull
    public final RecyclerView identityList;

    private ActivityIdentitySelectionBinding(@NonNull RelativeLayout rootView,
                                             @NonNull TextView ApplyForANewAccount,
                                             @NonNull RecyclerView identityList) {
        this.rootView = rootView;
        this.ApplyForANewAccount = ApplyForANewAccount;
        this.identityList = identityList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root comes back for bind; a non-null parent
        // only lends its layout params.
        View root = inflater.inflate(R.layout.activity_identity_selection, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentitySelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.ApplyForANewAccount;
            TextView ApplyForANewAccount = rootView.findViewById(id);
            if (ApplyForANewAccount == null) {
                break missingId;
            }

            // Checked only after ApplyForANewAccount is found; if both are missing, the message
            // names ApplyForANewAccount.
            id = R.id.identityList;
            RecyclerView identityList = rootView.findViewById(id);
            if (identityList == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ActivityIdentitySelectionBinding((RelativeLayout) rootView, ApplyForANewAccount,
                    identityList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
