/*
 * Gives typed access to the root card and six child views of the item_plan_list_shop layout.
 * inflate produces the view tree and hands its root to bind, and bind alone can wrap a root that
 * already exists. bind looks up each child by ID and passes them all to the private constructor. A
 * missing child stops bind with an exception, so fields of a returned binding are never null.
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

public final class ItemPlanListShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card again; bind passes one cast root for both this and rootView.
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

  @NonNull
  public final TextView tvShebeiName;

  /**
   * Called only from bind, after all six lookups succeeded.
   */
  private ItemPlanListShopBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivPlan, @NonNull ImageView ivShebeiState, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDeviceCount, @NonNull TextView tvPlanName,
      @NonNull TextView tvShebeiName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivPlan = ivPlan;
    this.ivShebeiState = ivShebeiState;
    this.tvCreateTime = tvCreateTime;
    this.tvDeviceCount = tvDeviceCount;
    this.tvPlanName = tvPlanName;
    this.tvShebeiName = tvShebeiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, the view bind expects,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_plan_list_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListShopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cardShebei = (CardView) rootView;

      // Each id assignment precedes its lookup so the code after the block reports the right view,
      // for example R.id.tv_device_count if only that one is missing.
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

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_device_count;
      TextView tvDeviceCount = rootView.findViewById(R.id.tv_device_count);
      if (tvDeviceCount == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      return new ItemPlanListShopBinding((CardView) rootView, cardShebei, ivPlan, ivShebeiState,
          tvCreateTime, tvDeviceCount, tvPlanName, tvShebeiName);
    }
    // Expands the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
