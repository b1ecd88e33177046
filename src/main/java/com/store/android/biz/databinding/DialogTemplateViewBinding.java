/*
 * Binds the dialog_template_view layout: a RelativeLayout root with a CardView, one text input and
 * two buttons. inflate creates the tree and delegates to bind, which resolves the four children in
 * order. bind returns a binding only when all four children are found, and otherwise throws naming
 * the first missing id. The fields stay final and point into the tree returned by getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Constructed only in bind, because the constructor is private.
 */
public final class DialogTemplateViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView carV;

    @NonNull
    public final EditText editV;

    @NonNull
    public final Button save1;

    @NonNull
    public final Button save2;

    private DialogTemplateViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView carV,
            @NonNull EditText editV, @NonNull Button save1, @NonNull Button save2) {
        this.rootView = rootView;
        this.carV = carV;
        this.editV = editV;
        this.save1 = save1;
        this.save2 = save2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false while giving the parent keeps attaching in the explicit addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_template_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplateViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.car_v;
            CardView carV = rootView.findViewById(id);
            if (carV == null) {
                break missingId;
            }

            // The id editV is mixed case, unlike the other ids here, and must match the layout
            // exactly for the lookup to succeed.
            id = R.id.editV;
            EditText editV = rootView.findViewById(id);
            if (editV == null) {
                break missingId;
            }

            id = R.id.save1;
            Button save1 = rootView.findViewById(id);
            if (save1 == null) {
                break missingId;
            }

            // save1 and save2 share a type, so only their distinct ids keep them apart. Swapping
            // the ids in the layout would silently swap the fields.
            id = R.id.save2;
            Button save2 = rootView.findViewById(id);
            if (save2 == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's top element is a RelativeLayout.
            return new DialogTemplateViewBinding((RelativeLayout) rootView, carV, editV, save1,
                    save2);
        }
        // Names the failed id in the exception, using its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
