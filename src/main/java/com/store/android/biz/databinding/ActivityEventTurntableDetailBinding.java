/*
 * Holds typed references to the views of the activity_event_turntable_detail layout, so callers
 * can reach them without repeated lookups. A caller gets an instance either from inflate, which
 * builds the view tree and then hands its root to bind, or by calling bind directly on a tree that
 * is already inflated. The private constructor is reached only through bind. bind resolves
 * thirty-one child views by ID, and any absent one stops construction with an exception, so a
 * returned binding has every field non-null. The root must be a RelativeLayout, because bind casts
 * it to one and getRoot returns it as that type.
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
 * Implements ViewBinding so generic code can ask for the root through getRoot; all state lives in
 * final fields set once by the constructor.
 */
public final class ActivityEventTurntableDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardNoGet;

  @NonNull
  public final CardView cardNoPlan;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivPlan1;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llCoverContent;

  @NonNull
  public final FrameLayout llPlan;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvNoGet;

  @NonNull
  public final TextView tvNoPlan;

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
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYingxiao;

  /**
   * Stores each argument unchanged and does no null checks of its own; it relies on bind having
   * already rejected any missing view.
   */
  private ActivityEventTurntableDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCategory, @NonNull CardView cardContent, @NonNull CardView cardNoGet,
      @NonNull CardView cardNoPlan, @NonNull CardView cardShebei, @NonNull ImageView ivPlan1,
      @NonNull ImageView ivState, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llCoverContent, @NonNull FrameLayout llPlan,
      @NonNull RelativeLayout rlCover, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvPlan,
      @NonNull TextView tvCover, @NonNull TextView tvCreateTime, @NonNull TextView tvDeviceCount,
      @NonNull TextView tvEdit, @NonNull TextView tvLogs, @NonNull TextView tvNoGet,
      @NonNull TextView tvNoPlan, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvShebeiName, @NonNull TextView tvStart,
      @NonNull TextView tvStop, @NonNull TextView tvTips, @NonNull TextView tvYingxiao) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.cardContent = cardContent;
    this.cardNoGet = cardNoGet;
    this.cardNoPlan = cardNoPlan;
    this.cardShebei = cardShebei;
    this.ivPlan1 = ivPlan1;
    this.ivState = ivState;
    this.llBtns = llBtns;
    this.llCoverContent = llCoverContent;
    this.llPlan = llPlan;
    this.rlCover = rlCover;
    this.rvDetail = rvDetail;
    this.rvPlan = rvPlan;
    this.tvCover = tvCover;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceCount = tvDeviceCount;
    this.tvEdit = tvEdit;
    this.tvLogs = tvLogs;
    this.tvNoGet = tvNoGet;
    this.tvNoPlan = tvNoPlan;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvPlanTitle = tvPlanTitle;
    this.tvShebeiName = tvShebeiName;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTips = tvTips;
    this.tvYingxiao = tvYingxiao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityEventTurntableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and attaching is done afterwards with
   * addView. Passing parent still lets the inflater build layout params from it, and keeping the
   * add separate means bind gets the layout's own root rather than the parent. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityEventTurntableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_turntable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, including one inflated elsewhere;
   * findViewById searches the root and its descendants, so if an ID is duplicated the first match
   * found is used.
   */
  @NonNull
  public static ActivityEventTurntableDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block replaces a chain of nested ifs: break missingId jumps past the return, and
    // because id is set before each lookup it still holds the ID that failed. Checks run in field
    // order, so if both card_content and tv_tips were missing, card_content would be the one
    // named.
    missingId: {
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

      id = R.id.card_shebei;
      CardView cardShebei = rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.iv_plan_1;
      ImageView ivPlan1 = rootView.findViewById(id);
      if (ivPlan1 == null) {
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
      // The assignment narrows findViewById's generic result to FrameLayout, so a view with this
      // ID of an incompatible class throws ClassCastException here instead of the missing-view
      // exception.
      FrameLayout llPlan = rootView.findViewById(id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = rootView.findViewById(id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = rootView.findViewById(id);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = rootView.findViewById(id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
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

      id = R.id.tv_yingxiao;
      TextView tvYingxiao = rootView.findViewById(id);
      if (tvYingxiao == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast needs the root to be a
      // RelativeLayout; any other root class throws ClassCastException here even though every
      // child was found.
      return new ActivityEventTurntableDetailBinding((RelativeLayout) rootView, cardCategory,
          cardContent, cardNoGet, cardNoPlan, cardShebei, ivPlan1, ivState, llBtns, llCoverContent,
          llPlan, rlCover, rvDetail, rvPlan, tvCover, tvCreateTime, tvDeviceCount, tvEdit, tvLogs,
          tvNoGet, tvNoPlan, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvPlanTitle, tvShebeiName,
          tvStart, tvStop, tvTips, tvYingxiao);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
