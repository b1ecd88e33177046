/*
 * Gives typed, final references to the views of the activity_event_coupon_detail layout, including
 * two RecyclerViews, so callers reach them without doing their own lookups. Both inflate overloads
 * inflate that layout and hand the root to bind, which can also wrap a root inflated elsewhere.
 * bind looks up 37 ids beneath the root in a fixed order and builds the binding through the
 * private constructor only if every lookup finds a view. Otherwise it throws a
 * NullPointerException naming the first missing resource. getRoot returns the bound
 * RelativeLayout.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Several ids here, such as card_content, iv_gift, ll_price, tv_coupon_name and tv_tips, are the
 * same R.id constants that ActivityEventCouponBinding looks up. Each binding searches only beneath
 * its own root, so the shared ids do not mix views from the two layouts.
 */
public final class ActivityEventCouponDetailBinding implements ViewBinding {
  /**
   * Top-level view, exposed through getRoot. bind casts the root to RelativeLayout only after all
   * 37 lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind returns nothing unless every
   * lookup produced a view.
   */
  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardNoGet;

  @NonNull
  public final CardView cardNoPlan;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llCoverContent;

  /**
   * The ll prefix does not set the type: this field is a FrameLayout. Changing the view class
   * under ll_plan in the layout therefore also requires changing this declaration, the constructor
   * parameter and the local variable in bind.
   */
  @NonNull
  public final FrameLayout llPlan;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * The RecyclerViews are only located here. No adapter or layout manager is set in this class, so
   * the caller has to attach both before either list can show items.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoPlan;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvNoGet;

  @NonNull
  public final TextView tvNoPlan;

  /**
   * These are five separate TextView fields rather than an array, so code that fills them by
   * position has to pick each field by name.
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
  public final TextView tvNum5;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvYingxiao;

  /**
   * Takes the root and then one argument per view, in field declaration order. Many arguments
   * share the TextView type, so a swapped pair would compile and silently cross two fields. bind
   * must pass them in exactly this order.
   */
  private ActivityEventCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCategory, @NonNull CardView cardContent, @NonNull CardView cardNoGet,
      @NonNull CardView cardNoPlan, @NonNull ImageView ivGift, @NonNull ImageView ivState,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llCoverContent,
      @NonNull FrameLayout llPlan, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlCover,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvPlan, @NonNull TextView tvCopy,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponState,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCover, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvGoPlan, @NonNull TextView tvLogs,
      @NonNull TextView tvNoGet, @NonNull TextView tvNoPlan, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvPlanTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvStop, @NonNull TextView tvTips,
      @NonNull TextView tvUnit, @NonNull TextView tvUseType, @NonNull TextView tvYingxiao) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.cardContent = cardContent;
    this.cardNoGet = cardNoGet;
    this.cardNoPlan = cardNoPlan;
    this.ivGift = ivGift;
    this.ivState = ivState;
    this.llBtns = llBtns;
    this.llCoverContent = llCoverContent;
    this.llPlan = llPlan;
    this.llPrice = llPrice;
    this.rlCover = rlCover;
    this.rvDetail = rvDetail;
    this.rvPlan = rvPlan;
    this.tvCopy = tvCopy;
    this.tvCouponName = tvCouponName;
    this.tvCouponState = tvCouponState;
    this.tvCouponTime = tvCouponTime;
    this.tvCover = tvCover;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvGoPlan = tvGoPlan;
    this.tvLogs = tvLogs;
    this.tvNoGet = tvNoGet;
    this.tvNoPlan = tvNoPlan;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvUseType = tvUseType;
    this.tvYingxiao = tvYingxiao;
  }

  /**
   * Implements ViewBinding with the concrete RelativeLayout return type, so callers need no cast
   * to reach root-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, the root's XML layout params
    // are not turned into real params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater generate layout params for
    // the root from the parent's type, and defers attaching to the check below.
    View root = inflater.inflate(R.layout.activity_event_coupon_detail, parent, false);
    // True here requires a non-null parent, since addView is called on it directly. The root is
    // attached before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from a layout with these ids and a RelativeLayout at the top.
   * findViewById searches the root and every descendant, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityEventCouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow field order, so with several ids absent the message names the earliest one.
      // For example, if card_no_get and tv_stop were both missing, the search stops at
      // card_no_get.
      id = R.id.card_category;
      CardView cardCategory = rootView.findViewById(id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_no_get;
      CardView cardNoGet = rootView.findViewById(id);
      if (cardNoGet == null) {
        break missingId;
      }

      id = R.id.card_no_plan;
      CardView cardNoPlan = rootView.findViewById(id);
      if (cardNoPlan == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_cover_content;
      LinearLayout llCoverContent = rootView.findViewById(id);
      if (llCoverContent == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      // The declared FrameLayout type is what findViewById's generic result is cast to on
      // assignment. If the view under ll_plan is another class, bind fails here with
      // ClassCastException instead of with the missing-id message.
      FrameLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      // As with every other lookup, a null result for rv_detail leaves the block, and the
      // exception then reports rv_detail as the missing resource.
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_state;
      TextView tvCouponState = rootView.findViewById(id);
      if (tvCouponState == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_go_plan;
      TextView tvGoPlan = rootView.findViewById(id);
      if (tvGoPlan == null) {
        break missingId;
      }

      id = R.id.tv_logs;
      TextView tvLogs = rootView.findViewById(id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tv_no_get;
      TextView tvNoGet = rootView.findViewById(id);
      if (tvNoGet == null) {
        break missingId;
      }

      id = R.id.tv_no_plan;
      TextView tvNoPlan = rootView.findViewById(id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.tv_yingxiao;
      TextView tvYingxiao = rootView.findViewById(id);
      if (tvYingxiao == null) {
        break missingId;
      }

      // Reached only after all 37 lookups found a view. The arguments mirror the constructor's
      // parameter order one to one.
      return new ActivityEventCouponDetailBinding((RelativeLayout) rootView, cardCategory,
          cardContent, cardNoGet, cardNoPlan, ivGift, ivState, llBtns, llCoverContent, llPlan,
          llPrice, rlCover, rvDetail, rvPlan, tvCopy, tvCouponName, tvCouponState, tvCouponTime,
          tvCover, tvDel, tvEdit, tvGoPlan, tvLogs, tvNoGet, tvNoPlan, tvNum1, tvNum2, tvNum3,
          tvNum4, tvNum5, tvPlanTitle, tvPrice, tvStart, tvStop, tvTips, tvUnit, tvUseType,
          tvYingxiao);
    }
    // getResourceName turns the numeric id left by the last lookup into a name of the form
    // package:id/entry. An id unknown to the root's resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name. For example, a layout without
    // tv_yingxiao yields a message ending in id/tv_yingxiao, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
