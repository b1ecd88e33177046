/*
 * Binds the activity_plan_overview layout, with a RelativeLayout root, to twelve typed view fields
 * covering containers, a list and text views. The inflate overloads build the tree from that
 * layout and always pass the inflated root to bind. bind resolves each ID in a fixed order and
 * stops at the first one that is absent. It then throws with that ID's resource name, so a
 * returned binding always has every field filled. Nothing here sets text, adapters or listeners;
 * callers use the public fields directly after binding.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityPlanOverviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llOverview;

    @NonNull
    public final LinearLayout llOverviewTitle;

    @NonNull
    public final LinearLayout llPlanContent;

    @NonNull
    public final RelativeLayout rlTotal;

    /**
     * The list is only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvCover;

    @NonNull
    public final TextView tvPlan1;

    @NonNull
    public final TextView tvPlan2;

    @NonNull
    public final TextView tvPlan3;

    @NonNull
    public final TextView tvPlan4;

    @NonNull
    public final TextView tvPlan5;

    @NonNull
    public final TextView tvPlanDuring;

    /**
     * Private, so the twelve views can only arrive through bind's checked lookups; the parameter
     * order must match the argument order in bind's return.
     */
    private ActivityPlanOverviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOverview,
            @NonNull LinearLayout llOverviewTitle, @NonNull LinearLayout llPlanContent,
            @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvList, @NonNull TextView tvCover,
            @NonNull TextView tvPlan1, @NonNull TextView tvPlan2, @NonNull TextView tvPlan3,
            @NonNull TextView tvPlan4, @NonNull TextView tvPlan5, @NonNull TextView tvPlanDuring) {
        this.rootView = rootView;
        this.llOverview = llOverview;
        this.llOverviewTitle = llOverviewTitle;
        this.llPlanContent = llPlanContent;
        this.rlTotal = rlTotal;
        this.rvList = rvList;
        this.tvCover = tvCover;
        this.tvPlan1 = tvPlan1;
        this.tvPlan2 = tvPlan2;
        this.tvPlan3 = tvPlan3;
        this.tvPlan4 = tvPlan4;
        this.tvPlan5 = tvPlan5;
        this.tvPlanDuring = tvPlanDuring;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach, so layout parameters of the root are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root and not the
        // parent; attaching is done afterwards by addView.
        View root = inflater.inflate(R.layout.activity_plan_overview, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlanOverviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is not found.
        int id;
        missingId: {
            // findViewById searches rootView and all its descendants, so these views may sit at
            // any depth in the layout.
            id = R.id.ll_overview;
            LinearLayout llOverview = (LinearLayout) rootView.findViewById(id);
            if (llOverview == null) {
                break missingId;
            }

            id = R.id.ll_overview_title;
            LinearLayout llOverviewTitle = (LinearLayout) rootView.findViewById(id);
            if (llOverviewTitle == null) {
                break missingId;
            }

            id = R.id.ll_plan_content;
            LinearLayout llPlanContent = (LinearLayout) rootView.findViewById(id);
            if (llPlanContent == null) {
                break missingId;
            }

            id = R.id.rl_total;
            RelativeLayout rlTotal = (RelativeLayout) rootView.findViewById(id);
            if (rlTotal == null) {
                break missingId;
            }

            // Lookups run in this listed order, so when several views are absent only the earliest
            // is reported: with both rl_total and rv_list missing, the exception names rl_total.
            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_cover;
            TextView tvCover = (TextView) rootView.findViewById(id);
            if (tvCover == null) {
                break missingId;
            }

            id = R.id.tv_plan_1;
            TextView tvPlan1 = (TextView) rootView.findViewById(id);
            if (tvPlan1 == null) {
                break missingId;
            }

            id = R.id.tv_plan_2;
            TextView tvPlan2 = (TextView) rootView.findViewById(id);
            if (tvPlan2 == null) {
                break missingId;
            }

            id = R.id.tv_plan_3;
            TextView tvPlan3 = (TextView) rootView.findViewById(id);
            if (tvPlan3 == null) {
                break missingId;
            }

            id = R.id.tv_plan_4;
            TextView tvPlan4 = (TextView) rootView.findViewById(id);
            if (tvPlan4 == null) {
                break missingId;
            }

            id = R.id.tv_plan_5;
            TextView tvPlan5 = (TextView) rootView.findViewById(id);
            if (tvPlan5 == null) {
                break missingId;
            }

            // Example: if tv_plan_3 is absent, id still holds R.id.tv_plan_3 when the break runs;
            // the eight views found before it are discarded and nothing after it is looked up.
            id = R.id.tv_plan_during;
            TextView tvPlanDuring = (TextView) rootView.findViewById(id);
            if (tvPlanDuring == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though every lookup succeeded.
            return new ActivityPlanOverviewBinding((RelativeLayout) rootView, llOverview, llOverviewTitle,
                    llPlanContent, rlTotal, rvList, tvCover, tvPlan1, tvPlan2, tvPlan3, tvPlan4, tvPlan5,
                    tvPlanDuring);
        }
        // id is always assigned before any break, so it names exactly the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a resource error, so callers
        // catching it must expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
