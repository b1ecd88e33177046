/*
 * Holds typed references to the views of the dialog_in_stock layout: a LinearLayout root holding a
 * rounded card, a RecyclerView list, two buttons and a title text. The inflate overloads inflate
 * the layout and hand the resulting tree to bind, while bind can also be called directly on a view
 * that was inflated elsewhere. bind looks up each required child by id and builds the binding only
 * when all five are found, otherwise it throws. Every field is final and points into the single
 * tree returned by getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * The constructor is private, so instances come only from bind and every field has already passed
 * its null check.
 */
public final class DialogInStockBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadiusCardView backView;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final Button inStockSureBtn;

    @NonNull
    public final Button inStockdissBtn;

    @NonNull
    public final TextView titTvBu;

    private DialogInStockBinding(@NonNull LinearLayout rootView, @NonNull RadiusCardView backView,
            @NonNull RecyclerView contentList, @NonNull Button inStockSureBtn,
            @NonNull Button inStockdissBtn, @NonNull TextView titTvBu) {
        this.rootView = rootView;
        this.backView = backView;
        this.contentList = contentList;
        this.inStockSureBtn = inStockSureBtn;
        this.inStockdissBtn = inStockdissBtn;
        this.titTvBu = titTvBu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still derive layout
        // params from it, and attaching happens separately below. When attachToParent is true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_in_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInStockBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.back_view;
            RadiusCardView backView = rootView.findViewById(id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.content_list;
            RecyclerView contentList = rootView.findViewById(id);
            if (contentList == null) {
                break missingId;
            }

            id = R.id.in_stock_sure_btn;
            Button inStockSureBtn = rootView.findViewById(id);
            if (inStockSureBtn == null) {
                break missingId;
            }

            id = R.id.in_stockdiss_btn;
            Button inStockdissBtn = rootView.findViewById(id);
            if (inStockdissBtn == null) {
                break missingId;
            }

            id = R.id.tit_tv_bu;
            TextView titTvBu = rootView.findViewById(id);
            if (titTvBu == null) {
                break missingId;
            }

            // The layout's top element must be a LinearLayout; any other root type makes this cast
            // throw ClassCastException.
            return new DialogInStockBinding((LinearLayout) rootView, backView, contentList,
                    inStockSureBtn, inStockdissBtn, titTvBu);
        }
        // Reached only through a break, so id still holds the lookup that failed. For example, if
        // content_list is absent, the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
