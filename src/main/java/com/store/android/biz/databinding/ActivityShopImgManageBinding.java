/*
 * Binds the shop image management layout, a RelativeLayout with a confirm Button, a FrameLayout,
 * an ImageView, a SelectImgGridView and two TextViews, to typed final fields. Both inflate
 * overloads create the tree and call bind. bind resolves the six children in constructor order and
 * either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.selgridView.SelectImgGridView;

public final class ActivityShopImgManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSure;

    @NonNull
    public final FrameLayout flChange;

    @NonNull
    public final ImageView ivCover;

    /**
     * Typed as the library's SelectImgGridView, so the view with this id in the layout must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SelectImgGridView selectImage;

    @NonNull
    public final TextView tvAddCover;

    @NonNull
    public final TextView tvChange;

    private ActivityShopImgManageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
            @NonNull FrameLayout flChange, @NonNull ImageView ivCover,
            @NonNull SelectImgGridView selectImage, @NonNull TextView tvAddCover,
            @NonNull TextView tvChange) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.flChange = flChange;
        this.ivCover = ivCover;
        this.selectImage = selectImage;
        this.tvAddCover = tvAddCover;
        this.tvChange = tvChange;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopImgManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopImgManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so its return value is the layout root that
        // bind needs. Manual attachment then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_img_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopImgManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is recorded before its lookup. For example, if btnSure, flChange and ivCover
            // are found but selectImage is not, the chain stops with id set to the value stored
            // just before the selectImage lookup.
            id = 2131296541;
            Button btnSure = rootView.findViewById(2131296541);
            if (btnSure != null) {
                id = 2131296880;
                FrameLayout flChange = rootView.findViewById(2131296880);
                if (flChange != null) {
                    id = 2131297072;
                    ImageView ivCover = rootView.findViewById(2131297072);
                    if (ivCover != null) {
                        id = 2131297820;
                        SelectImgGridView selectImage = rootView.findViewById(2131297820);
                        if (selectImage != null) {
                            id = 2131298116;
                            TextView tvAddCover = rootView.findViewById(2131298116);
                            if (tvAddCover != null) {
                                id = 2131298156;
                                TextView tvChange = rootView.findViewById(2131298156);
                                if (tvChange != null) {
                                    // Runs only once all six children are non-null. The root must
                                    // be a RelativeLayout or the cast throws.
                                    return new ActivityShopImgManageBinding((RelativeLayout) rootView, btnSure, flChange, ivCover, selectImage, tvAddCover, tvChange);
                                }
                            }
                        }
                    }
                }
            }
            // Any failed lookup ends up here, leaving the block with id set.
            break missingId;
        }
        // Builds the exception message from the resource name of the first missing id rather than
        // its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
