/*
 * Inflates the item_plan_in_coupon_2 layout, whose root is a CardView, and binds it together with
 * two ImageViews and three TextViews. inflate hands the root to bind, which casts the root once as
 * cardShebei and then looks up the five children in order, building the binding only when all are
 * found. getRoot() and cardShebei return the same CardView object.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemPlanInCoupon2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child view: bind assigns the root itself here, so changes made through cardShebei affect
   * the whole item.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvPlanName;

  private ItemPlanInCoupon2Binding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivPlan, @NonNull ImageView ivShebeiState, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivPlan = ivPlan;
    this.ivShebeiState = ivShebeiState;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceCount = tvDeviceCount;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root stays the CardView; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_in_coupon_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInCoupon2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cardShebei = (CardView) rootView;

      id = R.id.iv_plan;
      ImageView ivPlan = rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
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

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      // rootView and cardShebei are the same reference, passed twice to fill both the root and the
      // cardShebei field.
      return new ItemPlanInCoupon2Binding((CardView) rootView, cardShebei, ivPlan, ivShebeiState,
          tvCreateTime, tvDeviceCount, tvPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
