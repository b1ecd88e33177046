/*
 * Holds one final, typed reference to each view with an ID in the plan detail layout, so screen
 * code can reach those views without doing its own lookups. Every path ends in bind. Either
 * inflate overload builds the view tree from R.layout.activity_plan_detail and passes its root to
 * bind, or a caller passes an already inflated root to bind directly. bind finds every required
 * view under that root and throws at the first one that is absent. Only when all are found does it
 * call the private constructor, which copies each reference into a field. An instance keeps no
 * other state, and getRoot hands back the root for use as content.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * The class is final and its constructor private, so bind is the only way to get an instance, and
 * every instance has passed the full set of lookups.
 */
public final class ActivityPlanDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view that was handed to bind,
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cardM1 and cardM2 are typed as RadiusCardView from core.library.com.widget, not the androidx
   * CardView used by the other cards. bind casts to this type, so the layout elements for card_m_1
   * and card_m_2 must be that class or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  public final RadiusCardView cardM1;

  @NonNull
  public final RadiusCardView cardM2;

  @NonNull
  public final CardView cardPartner;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final CardView cardShop;

  /**
   * Field names are the layout IDs turned into camel case with the underscores dropped, for
   * example card_v_h becomes cardVH and card_v_w becomes cardVW; searching the code for the ID
   * spelling finds the lookup in bind, not the field.
   */
  @NonNull
  public final CardView cardVH;

  @NonNull
  public final CardView cardVW;

  @NonNull
  public final ImageView ivBgH;

  @NonNull
  public final ImageView ivBgW;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHState;

  @NonNull
  public final ImageView ivIconH;

  @NonNull
  public final ImageView ivIconW;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ImageView ivPlanState;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivWState;

  @NonNull
  public final LinearLayout llBottomAgent;

  @NonNull
  public final LinearLayout llBottomShop;

  @NonNull
  public final LinearLayout llBottomZidingyi;

  @NonNull
  public final LinearLayout llDeviceList;

  @NonNull
  public final LinearLayout llDeviceNum;

  @NonNull
  public final LinearLayout llEventInfo;

  @NonNull
  public final LinearLayout llMeterial;

  @NonNull
  public final LinearLayout llPlanContent;

  @NonNull
  public final LinearLayout llPlanDetail;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShebeiContent;

  @NonNull
  public final LinearLayout llShopInfo;

  /**
   * Found by ID inside the root. Because findViewById also checks the view it is called on, this
   * is the root object itself only if the root carries rl_plan_detail; otherwise it is a nested
   * layout.
   */
  @NonNull
  public final RelativeLayout rlPlanDetail;

  /**
   * Only the reference is stored; nothing in this class sets a layout manager or adapter on it, so
   * the code using the binding must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final TextView tvAgentContact;

  @NonNull
  public final TextView tvAgentStop;

  @NonNull
  public final TextView tvBuyCoins;

  @NonNull
  public final TextView tvChangeMeterial;

  @NonNull
  public final TextView tvChangePlan;

  /**
   * tvChangePlan and tvChangePlan1 are separate views with separate IDs (tv_change_plan and
   * tv_change_plan1). The same pairing holds for the continue, delete and stop fields, so code
   * that updates one view of a pair leaves the other unchanged.
   */
  @NonNull
  public final TextView tvChangePlan1;

  @NonNull
  public final TextView tvContinuePlan;

  @NonNull
  public final TextView tvContinuePlan1;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvDelPlan;

  @NonNull
  public final TextView tvDelPlan1;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventCate;

  @NonNull
  public final TextView tvEventMore;

  @NonNull
  public final TextView tvHDesc;

  @NonNull
  public final TextView tvIndentity;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvNoData;

  /**
   * tvNum1 to tvNum4 come from IDs with an underscore before the digit (tv_num_1), while tvPlan1
   * to tvPlan5 come from IDs without one (tv_plan1). The R.id names used in bind must match the
   * layout's spelling exactly, or the lookup has nothing to find.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvOverviewDetail;

  @NonNull
  public final TextView tvPartner;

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
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvPlanDuring;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShebeiCount;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStopPlan;

  @NonNull
  public final TextView tvStopPlan1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvToufangMore;

  @NonNull
  public final TextView tvToufangShop;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvWDesc;

  /**
   * Takes every view as a separate parameter, in the same order as the fields. Most parameters
   * share the type TextView, so swapping two arguments in the call from bind still compiles but
   * wires a field to the wrong view. This list and that call must change together.
   */
  private ActivityPlanDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView cardM1, @NonNull RadiusCardView cardM2,
      @NonNull CardView cardPartner, @NonNull CardView cardShebei,
      @NonNull CardView cardShop, @NonNull CardView cardVH, @NonNull CardView cardVW,
      @NonNull ImageView ivBgH, @NonNull ImageView ivBgW, @NonNull ImageView ivGift,
      @NonNull ImageView ivHState, @NonNull ImageView ivIconH, @NonNull ImageView ivIconW,
      @NonNull ImageView ivPartner, @NonNull ImageView ivPlanState, @NonNull ImageView ivShopImg,
      @NonNull ImageView ivState, @NonNull ImageView ivWState, @NonNull LinearLayout llBottomAgent,
      @NonNull LinearLayout llBottomShop, @NonNull LinearLayout llBottomZidingyi,
      @NonNull LinearLayout llDeviceList, @NonNull LinearLayout llDeviceNum,
      @NonNull LinearLayout llEventInfo, @NonNull LinearLayout llMeterial,
      @NonNull LinearLayout llPlanContent, @NonNull LinearLayout llPlanDetail,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llShebeiContent,
      @NonNull LinearLayout llShopInfo, @NonNull RelativeLayout rlPlanDetail,
      @NonNull RecyclerView rvDeviceList, @NonNull TextView tvAgentContact,
      @NonNull TextView tvAgentStop, @NonNull TextView tvBuyCoins,
      @NonNull TextView tvChangeMeterial, @NonNull TextView tvChangePlan,
      @NonNull TextView tvChangePlan1, @NonNull TextView tvContinuePlan,
      @NonNull TextView tvContinuePlan1, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponTime,
      @NonNull TextView tvDelPlan, @NonNull TextView tvDelPlan1, @NonNull TextView tvEvent,
      @NonNull TextView tvEventCate, @NonNull TextView tvEventMore, @NonNull TextView tvHDesc,
      @NonNull TextView tvIndentity, @NonNull TextView tvLogs, @NonNull TextView tvNoData,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvOverviewDetail, @NonNull TextView tvPartner,
      @NonNull TextView tvPlan1, @NonNull TextView tvPlan2, @NonNull TextView tvPlan3,
      @NonNull TextView tvPlan4, @NonNull TextView tvPlan5, @NonNull TextView tvPlanDesc,
      @NonNull TextView tvPlanDuring, @NonNull TextView tvPlanName, @NonNull TextView tvPrice,
      @NonNull TextView tvShebeiCount, @NonNull TextView tvShopName,
      @NonNull TextView tvStopPlan, @NonNull TextView tvStopPlan1, @NonNull TextView tvTips,
      @NonNull TextView tvToufangMore, @NonNull TextView tvToufangShop,
      @NonNull TextView tvUnit, @NonNull TextView tvUseType, @NonNull TextView tvWDesc) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which never gets
    // here if any lookup returned null.
    this.rootView = rootView;
    this.cardM1 = cardM1;
    this.cardM2 = cardM2;
    this.cardPartner = cardPartner;
    this.cardShebei = cardShebei;
    this.cardShop = cardShop;
    this.cardVH = cardVH;
    this.cardVW = cardVW;
    this.ivBgH = ivBgH;
    this.ivBgW = ivBgW;
    this.ivGift = ivGift;
    this.ivHState = ivHState;
    this.ivIconH = ivIconH;
    this.ivIconW = ivIconW;
    this.ivPartner = ivPartner;
    this.ivPlanState = ivPlanState;
    this.ivShopImg = ivShopImg;
    this.ivState = ivState;
    this.ivWState = ivWState;
    this.llBottomAgent = llBottomAgent;
    this.llBottomShop = llBottomShop;
    this.llBottomZidingyi = llBottomZidingyi;
    this.llDeviceList = llDeviceList;
    this.llDeviceNum = llDeviceNum;
    this.llEventInfo = llEventInfo;
    this.llMeterial = llMeterial;
    this.llPlanContent = llPlanContent;
    this.llPlanDetail = llPlanDetail;
    this.llPrice = llPrice;
    this.llShebeiContent = llShebeiContent;
    this.llShopInfo = llShopInfo;
    this.rlPlanDetail = rlPlanDetail;
    this.rvDeviceList = rvDeviceList;
    this.tvAgentContact = tvAgentContact;
    this.tvAgentStop = tvAgentStop;
    this.tvBuyCoins = tvBuyCoins;
    this.tvChangeMeterial = tvChangeMeterial;
    this.tvChangePlan = tvChangePlan;
    this.tvChangePlan1 = tvChangePlan1;
    this.tvContinuePlan = tvContinuePlan;
    this.tvContinuePlan1 = tvContinuePlan1;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCouponName = tvCouponName;
    this.tvCouponTime = tvCouponTime;
    this.tvDelPlan = tvDelPlan;
    this.tvDelPlan1 = tvDelPlan1;
    this.tvEvent = tvEvent;
    this.tvEventCate = tvEventCate;
    this.tvEventMore = tvEventMore;
    this.tvHDesc = tvHDesc;
    this.tvIndentity = tvIndentity;
    this.tvLogs = tvLogs;
    this.tvNoData = tvNoData;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvOverviewDetail = tvOverviewDetail;
    this.tvPartner = tvPartner;
    this.tvPlan1 = tvPlan1;
    this.tvPlan2 = tvPlan2;
    this.tvPlan3 = tvPlan3;
    this.tvPlan4 = tvPlan4;
    this.tvPlan5 = tvPlan5;
    this.tvPlanDesc = tvPlanDesc;
    this.tvPlanDuring = tvPlanDuring;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
    this.tvShebeiCount = tvShebeiCount;
    this.tvShopName = tvShopName;
    this.tvStopPlan = tvStopPlan;
    this.tvStopPlan1 = tvStopPlan1;
    this.tvTips = tvTips;
    this.tvToufangMore = tvToufangMore;
    this.tvToufangShop = tvToufangShop;
    this.tvUnit = tvUnit;
    this.tvUseType = tvUseType;
    this.tvWDesc = tvWDesc;
  }

  /**
   * Satisfies the ViewBinding contract and returns the root already narrowed to RelativeLayout, so
   * callers can use RelativeLayout methods on it or pass it to setContentView without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Intended for a screen's own content: it inflates with no parent and does not attach, so the
   * root's layout parameters are not resolved against any container until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout parameters for the root even though
   * attaching is deferred. When attachToParent is true, parent must not be null, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the returned View is the inflated
    // root itself. With true, LayoutInflater would return the parent instead, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      // Attached after inflation and before binding; the lookups do not depend on attachment,
      // because findViewById only searches the root's own subtree.
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged; no fallback view is produced.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the layout's IDs, including a root inflated elsewhere.
   * rootView itself must be a RelativeLayout, but that is checked only by the cast at the very
   * end, after every lookup has passed.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below with one
    // break, while the only normal exit is the return at its end. id is declared before the block
    // so the error path can still read which lookup was running.
    missingId: {
      // Lookups run in field-name order, so when several views are absent only the first in this
      // order is reported. For example, if iv_gift and tv_logs are both absent, the message names
      // iv_gift, and tv_logs is reported only after iv_gift is present.
      id = R.id.card_m_1;
      // findViewById searches rootView and its descendants and takes the first match if an ID is
      // reused. The cast assumes the declared element type, so a different type throws
      // ClassCastException rather than the missing-view error.
      RadiusCardView cardM1 = (RadiusCardView) rootView.findViewById(id);
      if (cardM1 == null) {
        break missingId;
      }

      id = R.id.card_m_2;
      RadiusCardView cardM2 = (RadiusCardView) rootView.findViewById(id);
      if (cardM2 == null) {
        break missingId;
      }

      id = R.id.card_partner;
      CardView cardPartner = (CardView) rootView.findViewById(id);
      if (cardPartner == null) {
        break missingId;
      }

      id = R.id.card_shebei;
      CardView cardShebei = (CardView) rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.card_shop;
      CardView cardShop = (CardView) rootView.findViewById(id);
      if (cardShop == null) {
        break missingId;
      }

      id = R.id.card_v_h;
      CardView cardVH = (CardView) rootView.findViewById(id);
      if (cardVH == null) {
        break missingId;
      }

      id = R.id.card_v_w;
      CardView cardVW = (CardView) rootView.findViewById(id);
      if (cardVW == null) {
        break missingId;
      }

      id = R.id.iv_bg_h;
      ImageView ivBgH = (ImageView) rootView.findViewById(id);
      if (ivBgH == null) {
        break missingId;
      }

      id = R.id.iv_bg_w;
      ImageView ivBgW = (ImageView) rootView.findViewById(id);
      if (ivBgW == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_h_state;
      ImageView ivHState = (ImageView) rootView.findViewById(id);
      if (ivHState == null) {
        break missingId;
      }

      id = R.id.iv_icon_h;
      ImageView ivIconH = (ImageView) rootView.findViewById(id);
      if (ivIconH == null) {
        break missingId;
      }

      id = R.id.iv_icon_w;
      ImageView ivIconW = (ImageView) rootView.findViewById(id);
      if (ivIconW == null) {
        break missingId;
      }

      id = R.id.iv_partner;
      ImageView ivPartner = (ImageView) rootView.findViewById(id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.iv_plan_state;
      ImageView ivPlanState = (ImageView) rootView.findViewById(id);
      if (ivPlanState == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      ImageView ivShopImg = (ImageView) rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_w_state;
      ImageView ivWState = (ImageView) rootView.findViewById(id);
      if (ivWState == null) {
        break missingId;
      }

      id = R.id.ll_bottom_agent;
      LinearLayout llBottomAgent = (LinearLayout) rootView.findViewById(id);
      if (llBottomAgent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_shop;
      LinearLayout llBottomShop = (LinearLayout) rootView.findViewById(id);
      if (llBottomShop == null) {
        break missingId;
      }

      id = R.id.ll_bottom_zidingyi;
      LinearLayout llBottomZidingyi = (LinearLayout) rootView.findViewById(id);
      if (llBottomZidingyi == null) {
        break missingId;
      }

      id = R.id.ll_device_list;
      LinearLayout llDeviceList = (LinearLayout) rootView.findViewById(id);
      if (llDeviceList == null) {
        break missingId;
      }

      id = R.id.ll_device_num;
      LinearLayout llDeviceNum = (LinearLayout) rootView.findViewById(id);
      if (llDeviceNum == null) {
        break missingId;
      }

      id = R.id.ll_event_info;
      LinearLayout llEventInfo = (LinearLayout) rootView.findViewById(id);
      if (llEventInfo == null) {
        break missingId;
      }

      id = R.id.ll_meterial;
      LinearLayout llMeterial = (LinearLayout) rootView.findViewById(id);
      if (llMeterial == null) {
        break missingId;
      }

      id = R.id.ll_plan_content;
      LinearLayout llPlanContent = (LinearLayout) rootView.findViewById(id);
      if (llPlanContent == null) {
        break missingId;
      }

      id = R.id.ll_plan_detail;
      LinearLayout llPlanDetail = (LinearLayout) rootView.findViewById(id);
      if (llPlanDetail == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shebei_content;
      LinearLayout llShebeiContent = (LinearLayout) rootView.findViewById(id);
      if (llShebeiContent == null) {
        break missingId;
      }

      id = R.id.ll_shop_info;
      LinearLayout llShopInfo = (LinearLayout) rootView.findViewById(id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.rl_plan_detail;
      RelativeLayout rlPlanDetail = (RelativeLayout) rootView.findViewById(id);
      if (rlPlanDetail == null) {
        break missingId;
      }

      // The cast expects the androidx RecyclerView imported above, so the layout element must be
      // that class or a subclass.
      id = R.id.rv_device_list;
      RecyclerView rvDeviceList = (RecyclerView) rootView.findViewById(id);
      if (rvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_agent_contact;
      TextView tvAgentContact = (TextView) rootView.findViewById(id);
      if (tvAgentContact == null) {
        break missingId;
      }

      id = R.id.tv_agent_stop;
      TextView tvAgentStop = (TextView) rootView.findViewById(id);
      if (tvAgentStop == null) {
        break missingId;
      }

      id = R.id.tv_buy_coins;
      TextView tvBuyCoins = (TextView) rootView.findViewById(id);
      if (tvBuyCoins == null) {
        break missingId;
      }

      id = R.id.tv_change_meterial;
      TextView tvChangeMeterial = (TextView) rootView.findViewById(id);
      if (tvChangeMeterial == null) {
        break missingId;
      }

      id = R.id.tv_change_plan;
      TextView tvChangePlan = (TextView) rootView.findViewById(id);
      if (tvChangePlan == null) {
        break missingId;
      }

      id = R.id.tv_change_plan1;
      TextView tvChangePlan1 = (TextView) rootView.findViewById(id);
      if (tvChangePlan1 == null) {
        break missingId;
      }

      id = R.id.tv_continue_plan;
      TextView tvContinuePlan = (TextView) rootView.findViewById(id);
      if (tvContinuePlan == null) {
        break missingId;
      }

      id = R.id.tv_continue_plan1;
      TextView tvContinuePlan1 = (TextView) rootView.findViewById(id);
      if (tvContinuePlan1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = (TextView) rootView.findViewById(id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = (TextView) rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = (TextView) rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_del_plan;
      TextView tvDelPlan = (TextView) rootView.findViewById(id);
      if (tvDelPlan == null) {
        break missingId;
      }

      id = R.id.tv_del_plan1;
      TextView tvDelPlan1 = (TextView) rootView.findViewById(id);
      if (tvDelPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = (TextView) rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_event_cate;
      TextView tvEventCate = (TextView) rootView.findViewById(id);
      if (tvEventCate == null) {
        break missingId;
      }

      id = R.id.tv_event_more;
      TextView tvEventMore = (TextView) rootView.findViewById(id);
      if (tvEventMore == null) {
        break missingId;
      }

      id = R.id.tv_h_desc;
      TextView tvHDesc = (TextView) rootView.findViewById(id);
      if (tvHDesc == null) {
        break missingId;
      }

      id = R.id.tv_indentity;
      TextView tvIndentity = (TextView) rootView.findViewById(id);
      if (tvIndentity == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = (TextView) rootView.findViewById(id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = (TextView) rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = (TextView) rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = (TextView) rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = (TextView) rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_overview_detail;
      TextView tvOverviewDetail = (TextView) rootView.findViewById(id);
      if (tvOverviewDetail == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = (TextView) rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_plan1;
      TextView tvPlan1 = (TextView) rootView.findViewById(id);
      if (tvPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_plan2;
      TextView tvPlan2 = (TextView) rootView.findViewById(id);
      if (tvPlan2 == null) {
        break missingId;
      }

      id = R.id.tv_plan3;
      TextView tvPlan3 = (TextView) rootView.findViewById(id);
      if (tvPlan3 == null) {
        break missingId;
      }

      id = R.id.tv_plan4;
      TextView tvPlan4 = (TextView) rootView.findViewById(id);
      if (tvPlan4 == null) {
        break missingId;
      }

      id = R.id.tv_plan5;
      TextView tvPlan5 = (TextView) rootView.findViewById(id);
      if (tvPlan5 == null) {
        break missingId;
      }

      id = R.id.tv_plan_desc;
      TextView tvPlanDesc = (TextView) rootView.findViewById(id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tv_plan_during;
      TextView tvPlanDuring = (TextView) rootView.findViewById(id);
      if (tvPlanDuring == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = (TextView) rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shebei_count;
      TextView tvShebeiCount = (TextView) rootView.findViewById(id);
      if (tvShebeiCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_stop_plan;
      TextView tvStopPlan = (TextView) rootView.findViewById(id);
      if (tvStopPlan == null) {
        break missingId;
      }

      id = R.id.tv_stop_plan1;
      TextView tvStopPlan1 = (TextView) rootView.findViewById(id);
      if (tvStopPlan1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_toufang_more;
      TextView tvToufangMore = (TextView) rootView.findViewById(id);
      if (tvToufangMore == null) {
        break missingId;
      }

      id = R.id.tv_toufang_shop;
      TextView tvToufangShop = (TextView) rootView.findViewById(id);
      if (tvToufangShop == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = (TextView) rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the next statement means every required view was found
      // and none of the locals is null.
      id = R.id.tv_w_desc;
      TextView tvWDesc = (TextView) rootView.findViewById(id);
      if (tvWDesc == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type passes all the
      // lookups and then fails with ClassCastException rather than the missing-view message. The
      // argument order must match the constructor's parameter list exactly.
      return new ActivityPlanDetailBinding((RelativeLayout) rootView, cardM1, cardM2, cardPartner,
          cardShebei, cardShop, cardVH, cardVW, ivBgH, ivBgW, ivGift, ivHState, ivIconH, ivIconW,
          ivPartner, ivPlanState, ivShopImg, ivState, ivWState, llBottomAgent, llBottomShop,
          llBottomZidingyi, llDeviceList, llDeviceNum, llEventInfo, llMeterial, llPlanContent,
          llPlanDetail, llPrice, llShebeiContent, llShopInfo, rlPlanDetail, rvDeviceList,
          tvAgentContact, tvAgentStop, tvBuyCoins, tvChangeMeterial, tvChangePlan, tvChangePlan1,
          tvContinuePlan, tvContinuePlan1, tvCouponDesc, tvCouponName, tvCouponTime, tvDelPlan,
          tvDelPlan1, tvEvent, tvEventCate, tvEventMore, tvHDesc, tvIndentity, tvLogs, tvNoData,
          tvNum1, tvNum2, tvNum3, tvNum4, tvOverviewDetail, tvPartner, tvPlan1, tvPlan2, tvPlan3,
          tvPlan4, tvPlan5, tvPlanDesc, tvPlanDuring, tvPlanName, tvPrice, tvShebeiCount, tvShopName,
          tvStopPlan, tvStopPlan1, tvTips, tvToufangMore, tvToufangShop, tvUnit, tvUseType, tvWDesc);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    // getResourceName turns it into a full name of the form "<package>:id/tv_logs" when tv_logs is
    // the missing view; if the ID has no resource name, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the mismatch as a NullPointerException that carries the resource name, so the
    // failure shows up at binding time instead of later, when a field would have been used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
