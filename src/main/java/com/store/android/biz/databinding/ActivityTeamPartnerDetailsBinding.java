/*
 * Holds typed references to the views of the team partner details layout, so callers read fields
 * instead of repeating view lookups. inflate builds the tree from
 * R.layout.activity_team_partner_details and hands its root to bind. bind finds 23 child views by
 * id in a fixed order and passes them, with the root, to the private constructor. Because a
 * missing id makes bind throw instead of returning, any instance that exists has every field
 * non-null. The root must be a LinearLayout, since bind casts it to that type.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTeamPartnerDetailsBinding implements ViewBinding {
    /**
     * Each public view field is final and is set once from bind's lookups, so it keeps pointing at
     * the same view for the life of the binding.
     */
    public final RelativeLayout basicInfo;
    public final ImageView ivPic;
    public final ImageView ivShehuoImg1;
    public final TextView ivadvertPlanCount;
    public final LinearLayout layoutBusinessProfit;
    public final LinearLayout layoutClient;
    public final LinearLayout layoutFacility;
    public final LinearLayout layoutOrder;
    public final LinearLayout layoutRecommend;
    public final LinearLayout layoutReferrer;
    public final LinearLayout layoutTeam;
    public final TextView partnerName;
    public final TextView phoneLianxi;
    public final TextView regionTv;
    /**
     * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
     * root to that before constructing.
     */
    private final LinearLayout rootView;
    public final TextView tvPhone;
    public final TextView tvRecommender;
    public final TextView tvUsername;
    public final TextView tvbusinessProfit;
    public final TextView tvcustomCount;
    public final TextView tvfacilityCount;
    public final TextView tvrecommendCount;
    public final TextView tvteamCount;
    /**
     * Declared as a plain View, so bind does no cast for it and a widget of any class carrying the
     * view_item id is accepted.
     */
    public final View viewItem;

    /**
     * Private, so bind is the only way to get an instance, and bind calls this only after all 23
     * lookups have succeeded. Parameters run root first, then the children in the order bind finds
     * them, which is not the field order.
     */
    private ActivityTeamPartnerDetailsBinding(LinearLayout rootView, RelativeLayout basicInfo, ImageView ivPic, ImageView ivShehuoImg1, TextView ivadvertPlanCount, LinearLayout layoutBusinessProfit, LinearLayout layoutClient, LinearLayout layoutFacility, LinearLayout layoutOrder, LinearLayout layoutRecommend, LinearLayout layoutReferrer, LinearLayout layoutTeam, TextView partnerName, TextView phoneLianxi, TextView regionTv, TextView tvPhone, TextView tvRecommender, TextView tvUsername, TextView tvbusinessProfit, TextView tvcustomCount, TextView tvfacilityCount, TextView tvrecommendCount, TextView tvteamCount, View viewItem) {
        this.rootView = rootView;
        this.basicInfo = basicInfo;
        this.ivPic = ivPic;
        this.ivShehuoImg1 = ivShehuoImg1;
        this.ivadvertPlanCount = ivadvertPlanCount;
        this.layoutBusinessProfit = layoutBusinessProfit;
        this.layoutClient = layoutClient;
        this.layoutFacility = layoutFacility;
        this.layoutOrder = layoutOrder;
        this.layoutRecommend = layoutRecommend;
        this.layoutReferrer = layoutReferrer;
        this.layoutTeam = layoutTeam;
        this.partnerName = partnerName;
        this.phoneLianxi = phoneLianxi;
        this.regionTv = regionTv;
        this.tvPhone = tvPhone;
        this.tvRecommender = tvRecommender;
        this.tvUsername = tvUsername;
        this.tvbusinessProfit = tvbusinessProfit;
        this.tvcustomCount = tvcustomCount;
        this.tvfacilityCount = tvfacilityCount;
        this.tvrecommendCount = tvrecommendCount;
        this.tvteamCount = tvteamCount;
        this.viewItem = viewItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the tree has no parent to take layout params from, and
     * the caller must attach getRoot() itself.
     */
    public static ActivityTeamPartnerDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false, so it is used only to build the
     * root's layout params; the view is added by hand below, and only when attachToParent is true.
     */
    public static ActivityTeamPartnerDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_team_partner_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws. The view
            // is added before bind runs, so if bind then throws, the view stays attached to the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these ids, not only one built by inflate; each
     * findViewById returns the first match in the subtree or null. The local id always holds the
     * id of the lookup in progress, so the exception at the end can name the view that was
     * missing.
     */
    public static ActivityTeamPartnerDetailsBinding bind(View rootView) {
        // Each step sets id before its lookup. For example, if basic_info and iv_pic are found but
        // iv_shehuo_img1 is not, control leaves the nest with id equal to R.id.iv_shehuo_img1, and
        // the message names that resource.
        int id = R.id.basic_info;
        // The cast throws ClassCastException, not the missing-view error, if the view carrying
        // this id is not a RelativeLayout; the same holds for every typed lookup below.
        RelativeLayout basic_info = (RelativeLayout) rootView.findViewById(R.id.basic_info);
        if (basic_info != null) {
            id = R.id.iv_pic;
            ImageView iv_pic = (ImageView) rootView.findViewById(R.id.iv_pic);
            if (iv_pic != null) {
                id = R.id.iv_shehuo_img1;
                ImageView iv_shehuo_img1 = (ImageView) rootView.findViewById(R.id.iv_shehuo_img1);
                if (iv_shehuo_img1 != null) {
                    id = R.id.ivadvert_plan_count;
                    // The view under this id is cast to TextView, not ImageView, so the layout
                    // must put a text view there.
                    TextView ivadvert_plan_count = (TextView) rootView.findViewById(R.id.ivadvert_plan_count);
                    if (ivadvert_plan_count != null) {
                        id = R.id.layout_business_profit;
                        LinearLayout layout_business_profit = (LinearLayout) rootView.findViewById(R.id.layout_business_profit);
                        if (layout_business_profit != null) {
                            id = R.id.layout_client;
                            LinearLayout layout_client = (LinearLayout) rootView.findViewById(R.id.layout_client);
                            if (layout_client != null) {
                                id = R.id.layout_facility;
                                LinearLayout layout_facility = (LinearLayout) rootView.findViewById(R.id.layout_facility);
                                if (layout_facility != null) {
                                    id = R.id.layout_order;
                                    LinearLayout layout_order = (LinearLayout) rootView.findViewById(R.id.layout_order);
                                    if (layout_order != null) {
                                        id = R.id.layout_recommend;
                                        LinearLayout layout_recommend = (LinearLayout) rootView.findViewById(R.id.layout_recommend);
                                        if (layout_recommend != null) {
                                            id = R.id.layout_referrer;
                                            LinearLayout layout_referrer = (LinearLayout) rootView.findViewById(R.id.layout_referrer);
                                            if (layout_referrer != null) {
                                                id = R.id.layout_team;
                                                LinearLayout layout_team = (LinearLayout) rootView.findViewById(R.id.layout_team);
                                                if (layout_team != null) {
                                                    id = R.id.partner_name;
                                                    TextView partner_name = (TextView) rootView.findViewById(R.id.partner_name);
                                                    if (partner_name != null) {
                                                        id = R.id.phone_lianxi;
                                                        TextView phone_lianxi = (TextView) rootView.findViewById(R.id.phone_lianxi);
                                                        if (phone_lianxi != null) {
                                                            id = R.id.region_tv;
                                                            TextView region_tv = (TextView) rootView.findViewById(R.id.region_tv);
                                                            if (region_tv != null) {
                                                                id = R.id.tv_phone;
                                                                TextView tv_phone = (TextView) rootView.findViewById(R.id.tv_phone);
                                                                if (tv_phone != null) {
                                                                    id = R.id.tv_recommender;
                                                                    TextView tv_recommender = (TextView) rootView.findViewById(R.id.tv_recommender);
                                                                    if (tv_recommender != null) {
                                                                        id = R.id.tv_username;
                                                                        TextView tv_username = (TextView) rootView.findViewById(R.id.tv_username);
                                                                        if (tv_username != null) {
                                                                            id = R.id.tvbusiness_profit;
                                                                            TextView tvbusiness_profit = (TextView) rootView.findViewById(R.id.tvbusiness_profit);
                                                                            if (tvbusiness_profit != null) {
                                                                                id = R.id.tvcustom_count;
                                                                                TextView tvcustom_count = (TextView) rootView.findViewById(R.id.tvcustom_count);
                                                                                if (tvcustom_count != null) {
                                                                                    id = R.id.tvfacility_count;
                                                                                    TextView tvfacility_count = (TextView) rootView.findViewById(R.id.tvfacility_count);
                                                                                    if (tvfacility_count != null) {
                                                                                        id = R.id.tvrecommend_count;
                                                                                        TextView tvrecommend_count = (TextView) rootView.findViewById(R.id.tvrecommend_count);
                                                                                        if (tvrecommend_count != null) {
                                                                                            id = R.id.tvteam_count;
                                                                                            TextView tvteam_count = (TextView) rootView.findViewById(R.id.tvteam_count);
                                                                                            if (tvteam_count != null) {
                                                                                                id = R.id.view_item;
                                                                                                // No cast is needed here because the field type is
                                                                                                // View.
                                                                                                View view_item = rootView.findViewById(R.id.view_item);
                                                                                                if (view_item != null) {
                                                                                                    // Reached only when all 23 lookups returned
                                                                                                    // non-null. The root is cast only at this point, so
                                                                                                    // a root of the wrong type fails with
                                                                                                    // ClassCastException after every child has been
                                                                                                    // found.
                                                                                                    return new ActivityTeamPartnerDetailsBinding((LinearLayout) rootView, basic_info, iv_pic, iv_shehuo_img1, ivadvert_plan_count, layout_business_profit, layout_client, layout_facility, layout_order, layout_recommend, layout_referrer, layout_team, partner_name, phone_lianxi, region_tv, tv_phone, tv_recommender, tv_username, tvbusiness_profit, tvcustom_count, tvfacility_count, tvrecommend_count, tvteam_count, view_item);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and the unchecked NullPointerException means
        // callers need not declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
