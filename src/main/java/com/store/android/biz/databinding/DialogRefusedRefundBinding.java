/*
 * Binds the dialog_refused_refund layout: a LinearLayout root with a rounded card, a text input, a
 * confirm button, a title and a second text beside the input. inflate builds the tree and bind
 * fetches each child by id in a fixed order. bind returns a binding only when all five are found,
 * and otherwise throws naming the first absent id. There is one button and no cancel control among
 * the bound views.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * 拒绝退款
 */
public final class DialogRefusedRefundBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusCardView backView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final TextView titTv;

    /**
     * A text view bound alongside etContent; no code here links the two, so any update of one from
     * the other is the caller's job.
     */
    @NonNull
    public final TextView tvNumberWords;

    private DialogRefusedRefundBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCardView backView, @NonNull EditText etContent, @NonNull Button sureBtn,
            @NonNull TextView titTv, @NonNull TextView tvNumberWords) {
        this.rootView = rootView;
        this.backView = backView;
        this.etContent = etContent;
        this.sureBtn = sureBtn;
        this.titTv = titTv;
        this.tvNumberWords = tvNumberWords;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefusedRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only, and attaching happens in the following lines. A
        // true attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.dialog_refused_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefusedRefundBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_view;
            RadiusCardView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.sure_btn;
            Button sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.tit_tv;
            TextView titTv = rootView.findViewById(id);
            if (titTv == null) {
                break missingId;
            }

            // Last lookup, so its failure is reported only when the four earlier views were all
            // found.
            id = R.id.tv_number_words;
            TextView tvNumberWords = rootView.findViewById(id);
            if (tvNumberWords == null) {
                break missingId;
            }

            // Requires the root element to be a LinearLayout.
            return new DialogRefusedRefundBinding((LinearLayout) rootView, backView, etContent,
                    sureBtn, titTv, tvNumberWords);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
