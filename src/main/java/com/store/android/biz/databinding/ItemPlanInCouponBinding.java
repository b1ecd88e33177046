/*
 * Gives typed access to the root card and ten child views of the item_plan_in_coupon layout.
 * inflate builds the view tree and passes its root to bind, which finds each child by ID. Once all
 * are present, bind hands them to the private constructor. getRoot returns the root card, which is
 * also exposed as cardShebei.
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

public final class ItemPlanInCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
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

  private ItemPlanInCouponBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivPlan, @NonNull ImageView ivShebeiState,
      @NonNull LinearLayout llShebeiContent, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvPlanGoal, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanTime, @NonNull TextView tvPlanWay) {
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the layout root rather than the parent, so bind receives the
    // view it expects; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_plan_in_coupon, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The root is added before bind runs,
      // so if bind then throws, the view stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once.
      CardView cardShebei = (CardView) rootView;

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the card.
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
      // findViewById is generic and its result is cast to LinearLayout on assignment, so a view of
      // another type under this ID throws ClassCastException rather than the missing-view error.
      LinearLayout llShebeiContent = rootView.findViewById(R.id.ll_shebei_content);
      if (llShebeiContent == null) {
        break missingId;
      }

      // Order matters for the message: if tv_num1 and tv_num3 were both absent, the block exits at
      // tv_num1 and that is the name reported.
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

      return new ItemPlanInCouponBinding((CardView) rootView, cardShebei, ivPlan, ivShebeiState,
          llShebeiContent, tvNum1, tvNum2, tvNum3, tvPlanGoal, tvPlanName, tvPlanTime, tvPlanWay);
    }
    // id still holds the ID of the failed lookup; getResourceName expands it to its
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
