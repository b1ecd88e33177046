/*
 * Binds the dialog_message_permiss layout, whose root is a FrameLayout holding a title text and a
 * message text. inflate builds the tree and bind looks up both texts by id. The binding is
 * returned only if both texts exist; otherwise bind throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class DialogMessagePermissBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvMessageP;

    @NonNull
    public final TextView tvTitleP;

    private DialogMessagePermissBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvMessageP, @NonNull TextView tvTitleP) {
        this.rootView = rootView;
        this.tvMessageP = tvMessageP;
        this.tvTitleP = tvTitleP;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMessagePermissBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessagePermissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation, and addView then attaches the
        // root if asked. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_message_permiss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMessagePermissBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.tv_message_p;
            TextView tvMessageP = rootView.findViewById(id);
            if (tvMessageP == null) {
                break missingId;
            }

            // Reached only when tv_message_p was found, so a failure here reports tv_title_p.
            id = R.id.tv_title_p;
            TextView tvTitleP = rootView.findViewById(id);
            if (tvTitleP == null) {
                break missingId;
            }

            // Requires the layout root to be a FrameLayout.
            return new DialogMessagePermissBinding((FrameLayout) rootView, tvMessageP, tvTitleP);
        }
        // id holds whichever of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
