/*
 * Binds the dialog_picker_two layout, whose root is itself a RadiusCardView containing an inner
 * CardView and three texts. inflate creates the tree and passes it to bind, which checks the four
 * children in order and constructs the binding only if all are present. One of those ids belongs
 * to the core.library module's resources rather than this module's. If any lookup fails, bind
 * throws with the failed id's resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * Root type is RadiusCardView, so getRoot returns the card itself rather than a wrapping layout.
 */
public final class DialogPickerTwoBinding implements ViewBinding {
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final CardView dissBtn;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvCancel;

    private DialogPickerTwoBinding(@NonNull RadiusCardView rootView, @NonNull CardView dissBtn,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.dissBtn = dissBtn;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPickerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false yields layout params without adding the view.
        // addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_picker_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickerTwoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.diss_btn;
            CardView dissBtn = rootView.findViewById(id);
            if (dissBtn == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            // This id comes from core.library's R class, so the layout must declare tv_cancel with
            // that module's id. The search still runs over this tree.
            id = core.library.com.R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's top element is a RadiusCardView.
            return new DialogPickerTwoBinding((RadiusCardView) rootView, dissBtn, tv1, tv2,
                    tvCancel);
        }
        // id holds the failed lookup, which may be the library-owned tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
