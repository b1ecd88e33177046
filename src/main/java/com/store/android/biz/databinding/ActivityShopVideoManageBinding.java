/*
 * Binds the shop video management layout, a RelativeLayout holding a SmartRefreshLayout, a
 * RecyclerView and a TextView, to final fields. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the three children in order and returns a binding, or throws
 * NullPointerException with the resource name of the first one it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityShopVideoManageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the SmartRefreshLayout library class, so the layout's view with this id must be
     * that class or a subclass.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSure;

    private ActivityShopVideoManageBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopVideoManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's root rather than parent. Attachment
        // is done afterwards with addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_shop_video_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopVideoManageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup. For example, if refreshLayout and rvList are found but
            // tvSure is not, id keeps the value assigned just before the tvSure lookup when the
            // chain breaks.
            id = 2131297645;
            SmartRefreshLayout refreshLayout = rootView.findViewById(2131297645);
            if (refreshLayout != null) {
                id = 2131297748;
                RecyclerView rvList = rootView.findViewById(2131297748);
                if (rvList != null) {
                    id = 2131298464;
                    TextView tvSure = rootView.findViewById(2131298464);
                    if (tvSure != null) {
                        // Runs only when all three lookups succeed. The root must be a
                        // RelativeLayout, or the cast throws ClassCastException.
                        return new ActivityShopVideoManageBinding((RelativeLayout) rootView, refreshLayout, rvList, tvSure);
                    }
                }
            }
            // Reached when any lookup returned null, skipping to the error path with id already
            // naming that view.
            break missingId;
        }
        // Converts the id to its full resource name for the exception message. An unknown id makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
