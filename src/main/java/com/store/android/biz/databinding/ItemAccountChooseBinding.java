/*
 * Binds the item_account_choose layout, a RelativeLayout holding an image and two text views, to
 * typed fields. inflate builds the tree and passes it to bind. bind requires all three views and
 * throws a NullPointerException naming the first missing ID, so any instance it returns has every
 * field set.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemAccountChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Only bind constructs instances, and it does so only after all three lookups succeed.
     */
    private ItemAccountChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
            @NonNull TextView tvName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // adding the view. The add happens below, and only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_account_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountChooseBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // The three lookups run in order iv_pic, tv_name, tv_type. With both text views absent,
        // for example, the error names tv_name and tv_type is never searched.
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout, otherwise it throws a
            // ClassCastException.
            return new ItemAccountChooseBinding((RelativeLayout) rootView, ivPic, tvName, tvType);
        }
        // Reports the missing view by its resource name of the form package:id/tv_name rather than
        // its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
