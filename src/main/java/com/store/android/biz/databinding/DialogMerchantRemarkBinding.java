/*
 * Binds the dialog_merchant_remark layout: a LinearLayout root carrying a rounded card, one text
 * input, two buttons and a title. inflate creates the tree and delegates to bind, which resolves
 * every child by id and builds the binding only when all five exist. Lookups run in declaration
 * order, and the first id that returns null is named in the exception. Callers read the entered
 * text through etContent and attach click handling to the two buttons.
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
 * Instances come only from bind because the constructor is private.
 */
public final class DialogMerchantRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusCardView backView;

    @NonNull
    public final Button cancalBtn;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final TextView titTv;

    private DialogMerchantRemarkBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCardView backView, @NonNull Button cancalBtn, @NonNull EditText etContent,
            @NonNull Button sureBtn, @NonNull TextView titTv) {
        this.rootView = rootView;
        this.backView = backView;
        this.cancalBtn = cancalBtn;
        this.etContent = etContent;
        this.sureBtn = sureBtn;
        this.titTv = titTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMerchantRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMerchantRemarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater even when attaching, so the addView call below is the
        // single place the root joins the parent. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_merchant_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMerchantRemarkBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_view;
            RadiusCardView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            // The id is used exactly as declared in the layout; renaming either side breaks this
            // lookup with the exception below.
            id = R.id.cancal_btn;
            Button cancalBtn = rootView.findViewById(id);
            if (cancalBtn == null) {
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

            // A ClassCastException is thrown here if the layout's top element is not a
            // LinearLayout.
            return new DialogMerchantRemarkBinding((LinearLayout) rootView, backView, cancalBtn,
                    etContent, sureBtn, titTv);
        }
        // Resolves the failed id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
