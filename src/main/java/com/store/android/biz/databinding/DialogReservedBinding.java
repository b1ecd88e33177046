/*
 * Binds the dialog_reserved layout, the largest here with nine child views under a LinearLayout
 * root. These are a rounded card, two text inputs, a check-all row made of a nested LinearLayout
 * with an image and a text, a confirm button, a title and a finish text. inflate builds the tree
 * and hands it to bind, which resolves each child in the order listed and builds the binding only
 * if all are present. A missing child makes bind throw with the first absent id, so later lookups
 * are skipped.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * Built only through bind, so all nine child fields are non-null in any instance.
 */
public final class DialogReservedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusCardView backView;

    @NonNull
    public final EditText etNo;

    @NonNull
    public final TextView finishV;

    @NonNull
    public final ImageView ivCheckAll;

    /**
     * A nested LinearLayout inside the root, bound separately from rootView, which has the same
     * type.
     */
    @NonNull
    public final LinearLayout llCheckAll;

    @NonNull
    public final EditText remarkEdRefuse;

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final TextView titTv;

    @NonNull
    public final TextView tvCheckAll;

    private DialogReservedBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCardView backView, @NonNull EditText etNo, @NonNull TextView finishV,
            @NonNull ImageView ivCheckAll, @NonNull LinearLayout llCheckAll,
            @NonNull EditText remarkEdRefuse, @NonNull Button sureBtn, @NonNull TextView titTv,
            @NonNull TextView tvCheckAll) {
        this.rootView = rootView;
        this.backView = backView;
        this.etNo = etNo;
        this.finishV = finishV;
        this.ivCheckAll = ivCheckAll;
        this.llCheckAll = llCheckAll;
        this.remarkEdRefuse = remarkEdRefuse;
        this.sureBtn = sureBtn;
        this.titTv = titTv;
        this.tvCheckAll = tvCheckAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReservedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReservedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive layout params, and addView below handles attaching.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_reserved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReservedBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_view;
            RadiusCardView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            // The lookup order decides which id is reported. If et_no and tit_tv are both absent,
            // only et_no is named, because bind breaks out at the first failure.
            id = R.id.et_no;
            EditText etNo = rootView.findViewById(id);
            if (etNo == null) {
                break missingId;
            }

            id = R.id.finish_v;
            TextView finishV = rootView.findViewById(id);
            if (finishV == null) {
                break missingId;
            }

            // These three lookups come from separate ids, so each of ll_check_all, iv_check_all
            // and tv_check_all must exist on its own. They need not be nested inside one another
            // for bind to succeed.
            id = R.id.iv_check_all;
            ImageView ivCheckAll = rootView.findViewById(id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            LinearLayout llCheckAll = rootView.findViewById(id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.remark_ed_refuse;
            EditText remarkEdRefuse = rootView.findViewById(id);
            if (remarkEdRefuse == null) {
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

            id = R.id.tv_check_all;
            TextView tvCheckAll = rootView.findViewById(id);
            if (tvCheckAll == null) {
                break missingId;
            }

            // The constructor's argument order matches the field order, not the lookup order;
            // swapping two views of the same type here would bind them silently to the wrong
            // fields.
            return new DialogReservedBinding((LinearLayout) rootView, backView, etNo, finishV,
                    ivCheckAll, llCheckAll, remarkEdRefuse, sureBtn, titTv, tvCheckAll);
        }
        // id names the view whose lookup returned null, and its resource name goes into the thrown
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
