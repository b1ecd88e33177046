/*
 * Binds the item_ad_bill layout, a RelativeLayout root with one image and three text views, to
 * typed fields. inflate produces the tree and delegates to bind. bind finds all four views by ID
 * in a fixed order and throws a NullPointerException naming the first one missing, so every
 * returned instance has all fields set.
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

public final class ItemAdBillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView heardV1;

    @NonNull
    public final TextView moneyD;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final TextView titleT;

    /**
     * Only bind calls this, and only with views it has verified as non-null.
     */
    private ItemAdBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView heardV1,
            @NonNull TextView moneyD, @NonNull TextView payTime, @NonNull TextView titleT) {
        this.rootView = rootView;
        this.heardV1 = heardV1;
        this.moneyD = moneyD;
        this.payTime = payTime;
        this.titleT = titleT;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent, and the caller
        // adds it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the tree is attached at most once, by the addView below.
        // That call throws a NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_ad_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdBillBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // Lookup order is heard_v1, money_d, pay_time, title_t. If only pay_time is absent, the
        // break leaves id at pay_time, and title_t is never searched.
        missingId: {
            id = R.id.heard_v1;
            ImageView heardV1 = rootView.findViewById(id);
            if (heardV1 == null) {
                break missingId;
            }

            id = R.id.money_d;
            TextView moneyD = rootView.findViewById(id);
            if (moneyD == null) {
                break missingId;
            }

            id = R.id.pay_time;
            TextView payTime = rootView.findViewById(id);
            if (payTime == null) {
                break missingId;
            }

            id = R.id.title_t;
            TextView titleT = rootView.findViewById(id);
            if (titleT == null) {
                break missingId;
            }

            // Reached only when all four views are found. The cast requires a RelativeLayout root,
            // otherwise it throws a ClassCastException.
            return new ItemAdBillBinding((RelativeLayout) rootView, heardV1, moneyD, payTime,
                    titleT);
        }
        // Converts the failing ID into a name of the form package:id/pay_time for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
