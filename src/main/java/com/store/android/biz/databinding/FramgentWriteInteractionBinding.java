/*
 * Binds the framgent_write_interaction layout to typed fields for six child views under a
 * RelativeLayout root. inflate creates the tree and bind performs the ID lookups in a fixed order,
 * building an instance only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class FramgentWriteInteractionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editDeviceCode;

    /**
     * Bound to the ID rv_equList. Unlike the other IDs here, this one contains an uppercase
     * letter, and the lookup uses it exactly as written.
     */
    @NonNull
    public final RecyclerView rvequList;

    @NonNull
    public final ImageView scanVImg;

    @NonNull
    public final TextView touchTvV;

    @NonNull
    public final TextView tvAddSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor; bind is its only caller and passes views it has already checked, so no
     * field can be null.
     */
    private FramgentWriteInteractionBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editDeviceCode, @NonNull RecyclerView rvequList,
            @NonNull ImageView scanVImg, @NonNull TextView touchTvV, @NonNull TextView tvAddSearch,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editDeviceCode = editDeviceCode;
        this.rvequList = rvequList;
        this.scanVImg = scanVImg;
        this.touchTvV = touchTvV;
        this.tvAddSearch = tvAddSearch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FramgentWriteInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves placing the root view to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FramgentWriteInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and the explicit addView below attaches the tree instead.
        // Passing attachToParent true with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.framgent_write_interaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FramgentWriteInteractionBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The labelled block exits early on the first null lookup. id then holds that view's ID
        // for the error message, and later lookups are skipped.
        missingId: {
            id = R.id.edit_device_code;
            EditText editDeviceCode = rootView.findViewById(id);
            if (editDeviceCode == null) {
                break missingId;
            }

            // If the edit field was found but this lookup fails, the error names rv_equList, and
            // scan_v_img, touch_tv_v, tv_add_search and tv_title are never searched.
            id = R.id.rv_equList;
            RecyclerView rvequList = rootView.findViewById(id);
            if (rvequList == null) {
                break missingId;
            }

            id = R.id.scan_v_img;
            ImageView scanVImg = rootView.findViewById(id);
            if (scanVImg == null) {
                break missingId;
            }

            id = R.id.touch_tv_v;
            TextView touchTvV = rootView.findViewById(id);
            if (touchTvV == null) {
                break missingId;
            }

            id = R.id.tv_add_search;
            TextView tvAddSearch = rootView.findViewById(id);
            if (tvAddSearch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new FramgentWriteInteractionBinding((RelativeLayout) rootView, editDeviceCode,
                    rvequList, scanVImg, touchTvV, tvAddSearch, tvTitle);
        }
        // Turns the failing ID into a full resource name of the form package:id/rv_equList for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
