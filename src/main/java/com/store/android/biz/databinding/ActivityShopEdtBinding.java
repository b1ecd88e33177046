/*
 * Binds the shop editing layout, a RelativeLayout holding one EditText and eight TextViews, to
 * final fields. The inflate overloads build the view tree and delegate to bind. bind looks up each
 * child by id in a fixed order and either returns a binding holding all nine views or throws
 * naming the first one it could not find. The private constructor sets every field once, so a
 * binding only exists when all views are present.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityShopEdtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCate;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvPaibian;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Only bind calls this constructor, and only after all nine lookups have returned non-null
     * views, so no field is ever null.
     */
    private ActivityShopEdtBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
            @NonNull TextView tvAddress, @NonNull TextView tvCate, @NonNull TextView tvEdit,
            @NonNull TextView tvEndTime, @NonNull TextView tvPaibian, @NonNull TextView tvService,
            @NonNull TextView tvShopName, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.etPhone = etPhone;
        this.tvAddress = tvAddress;
        this.tvCate = tvCate;
        this.tvEdit = tvEdit;
        this.tvEndTime = tvEndTime;
        this.tvPaibian = tvPaibian;
        this.tvService = tvService;
        this.tvShopName = tvShopName;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopEdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopEdtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from returning the parent, so bind receives the
        // layout's own root. The root is added to parent afterwards only when attachToParent is
        // true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_edt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopEdtBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup, so a null result falls through to the break
            // with id still naming that view. For example, if etPhone is found but tvAddress is
            // not, id keeps the value set just before the tvAddress lookup.
            id = 2131296841;
            // findViewById searches rootView and its descendants. The generic result is cast to
            // the declared type on assignment, so a view with this id of another type throws
            // ClassCastException.
            EditText etPhone = rootView.findViewById(2131296841);
            if (etPhone != null) {
                id = 2131298123;
                TextView tvAddress = rootView.findViewById(2131298123);
                if (tvAddress != null) {
                    id = 2131298154;
                    TextView tvCate = rootView.findViewById(2131298154);
                    if (tvCate != null) {
                        id = 2131298224;
                        TextView tvEdit = rootView.findViewById(2131298224);
                        if (tvEdit != null) {
                            id = 2131298225;
                            TextView tvEndTime = rootView.findViewById(2131298225);
                            if (tvEndTime != null) {
                                id = 2131298352;
                                TextView tvPaibian = rootView.findViewById(2131298352);
                                if (tvPaibian != null) {
                                    id = 2131298422;
                                    TextView tvService = rootView.findViewById(2131298422);
                                    if (tvService != null) {
                                        id = 2131298437;
                                        TextView tvShopName = rootView.findViewById(2131298437);
                                        if (tvShopName != null) {
                                            id = 2131298447;
                                            TextView tvStartTime = rootView.findViewById(2131298447);
                                            if (tvStartTime != null) {
                                                // Reached only when all nine lookups succeed. The
                                                // cast throws ClassCastException if the layout's
                                                // root is not a RelativeLayout.
                                                return new ActivityShopEdtBinding((RelativeLayout) rootView, etPhone, tvAddress, tvCate, tvEdit, tvEndTime, tvPaibian, tvService, tvShopName, tvStartTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null. It skips straight to the error path with
            // id already holding the missing view's id.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry) for the message. It throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
