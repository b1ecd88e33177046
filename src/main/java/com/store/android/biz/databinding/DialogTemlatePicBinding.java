/*
 * Binds the dialog_temlate_pic layout, whose root is a RelativeLayout holding an image and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind fetches both children and
 * returns a binding only if both exist, otherwise throwing with the missing id's name. Callers
 * typically set an adapter on rvList and a click handler on ivExit.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class DialogTemlatePicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RecyclerView rvList;

    private DialogTemlatePicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemlatePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemlatePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the root is added below when asked. A null
        // parent with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.dialog_temlate_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemlatePicBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported below.
        int id;
        missingId: {
            id = R.id.iv_exit;
            ImageView ivExit = rootView.findViewById(id);
            if (ivExit == null) {
                break missingId;
            }

            // Checked only after iv_exit was found, so a failure here reports rv_list.
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout.
            return new DialogTemlatePicBinding((RelativeLayout) rootView, ivExit, rvList);
        }
        // id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
