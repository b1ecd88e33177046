/*
 * Gives typed access to the root card and eleven child views of the item_plan_list layout: the
 * same set as the in-coupon item plus tv_shebei_name. inflate turns the layout into views and
 * passes the root to bind. bind checks every child ID in a fixed order and builds the binding only
 * when all are found. Callers then read the public fields.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemPlanListBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the only view returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView: bind passes the same cast root for both arguments.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final LinearLayout llShebeiContent;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvPlanGoal;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanWay;

  /**
   * Looked up last in bind, so its ID is reported only when every other child was found.
   */
  @NonNull
  public final TextView tvShebeiName;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * null-checked there.
   */
  private ItemPlanListBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivPlan, @NonNull ImageView ivShebeiState,
      @NonNull LinearLayout llShebeiContent, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvPlanGoal, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanWay, @NonNull TextView tvShebeiName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivPlan = ivPlan;
    this.ivShebeiState = ivShebeiState;
    this.llShebeiContent = llShebeiContent;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPlanGoal = tvPlanGoal;
    this.tvPlanName = tvPlanName;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanWay = tvPlanWay;
    this.tvShebeiName = tvShebeiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind casts to CardView; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_plan_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before any child lookup.
      CardView cardShebei = (CardView) rootView;

      id = R.id.iv_plan;
      ImageView ivPlan = rootView.findViewById(R.id.iv_plan);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(R.id.iv_shebei_state);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.ll_shebei_content;
      // The generic findViewById result is cast to LinearLayout on assignment, so a view of
      // another type under this ID throws ClassCastException here rather than a missing-view
      // error.
      LinearLayout llShebeiContent = rootView.findViewById(R.id.ll_shebei_content);
      if (llShebeiContent == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(R.id.tv_num1);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(R.id.tv_num2);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(R.id.tv_num3);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_plan_goal;
      TextView tvPlanGoal = rootView.findViewById(R.id.tv_plan_goal);
      if (tvPlanGoal == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = rootView.findViewById(R.id.tv_plan_time);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_way;
      TextView tvPlanWay = rootView.findViewById(R.id.tv_plan_way);
      if (tvPlanWay == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      return new ItemPlanListBinding((CardView) rootView, cardShebei, ivPlan, ivShebeiState,
          llShebeiContent, tvNum1, tvNum2, tvNum3, tvPlanGoal, tvPlanName, tvPlanTime, tvPlanWay,
          tvShebeiName);
    }
    // getResourceName expands the last assigned id; for example, a missing tv_plan_time gives a
    // message ending in id/tv_plan_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
