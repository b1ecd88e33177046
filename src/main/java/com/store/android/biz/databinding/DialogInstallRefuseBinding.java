/*
 * Binds the dialog_install_refuse layout to typed fields: a LinearLayout root with a rounded card,
 * two text inputs, two buttons and a title. The inflate overloads create the view tree and pass it
 * to bind, or a caller can run bind on a tree it already has. bind checks the six children in a
 * fixed order and returns a binding only if all six exist, otherwise it throws naming the first
 * missing id. The two EditText fields give callers direct access to the text the user typed.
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
 * Constructed only inside bind, because the constructor is private, so a live instance always has
 * six non-null child views.
 */
public final class DialogInstallRefuseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusCardView backView;

    @NonNull
    public final Button dissBtn;

    @NonNull
    public final EditText edOrder;

    @NonNull
    public final EditText remarkEdRefuse;

    @NonNull
    public final Button sureBtn;

    @NonNull
    public final TextView titTv;

    private DialogInstallRefuseBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusCardView backView, @NonNull Button dissBtn, @NonNull EditText edOrder,
            @NonNull EditText remarkEdRefuse, @NonNull Button sureBtn, @NonNull TextView titTv) {
        this.rootView = rootView;
        this.backView = backView;
        this.dissBtn = dissBtn;
        this.edOrder = edOrder;
        this.remarkEdRefuse = remarkEdRefuse;
        this.sureBtn = sureBtn;
        this.titTv = titTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInstallRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInstallRefuseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while passing false lets it build suitable layout params
        // for the root without adding it. A true attachToParent with a null parent fails on
        // addView.
        View root = inflater.inflate(R.layout.dialog_install_refuse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInstallRefuseBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_view;
            RadiusCardView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            // The lookup order sets which id is reported. If both diss_btn and sure_btn are
            // absent, only diss_btn appears in the message.
            id = R.id.diss_btn;
            Button dissBtn = rootView.findViewById(id);
            if (dissBtn == null) {
                break missingId;
            }

            id = R.id.ed_order;
            EditText edOrder = rootView.findViewById(id);
            if (edOrder == null) {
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

            // The root view must be a LinearLayout for this cast to succeed.
            return new DialogInstallRefuseBinding((LinearLayout) rootView, backView, dissBtn,
                    edOrder, remarkEdRefuse, sureBtn, titTv);
        }
        // id still names the view whose lookup returned null, so the exception text shows that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
