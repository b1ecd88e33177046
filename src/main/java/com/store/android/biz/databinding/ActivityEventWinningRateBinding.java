/*
 * Gives typed access to five views of the activity_event_winning_rate layout, whose root is a
 * RelativeLayout. Instances come only from bind, which is called either directly on an existing
 * tree or by inflate after it inflates the layout. bind checks each ID in a fixed order and throws
 * if one is absent, so every public field of a returned object is non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEventWinningRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final RecyclerView couponList1;

  @NonNull
  public final ImageView ivPlan1;

  @NonNull
  public final TextView ratioAllTv;

  @NonNull
  public final TextView tvPublish4;

  /**
   * Assigns fields without validation; bind is the only caller and has already checked every
   * argument.
   */
  private ActivityEventWinningRateBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardShebei, @NonNull RecyclerView couponList1, @NonNull ImageView ivPlan1,
      @NonNull TextView ratioAllTv, @NonNull TextView tvPublish4) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.couponList1 = couponList1;
    this.ivPlan1 = ivPlan1;
    this.ratioAllTv = ratioAllTv;
    this.tvPublish4 = tvPublish4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventWinningRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the returned root is always the layout's own.
   * parent only supplies layout params here, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityEventWinningRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_winning_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventWinningRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_shebei;
      CardView cardShebei = rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.couponList1;
      RecyclerView couponList1 = rootView.findViewById(id);
      if (couponList1 == null) {
        break missingId;
      }

      // This layout uses the ID iv_plan1, not the iv_plan_1 that the turntable detail binding
      // looks up, so the two fields named ivPlan1 are found under different IDs.
      id = R.id.iv_plan1;
      ImageView ivPlan1 = rootView.findViewById(id);
      if (ivPlan1 == null) {
        break missingId;
      }

      id = R.id.ratioAll_tv;
      TextView ratioAllTv = rootView.findViewById(id);
      if (ratioAllTv == null) {
        break missingId;
      }

      id = R.id.tv_publish_4;
      TextView tvPublish4 = rootView.findViewById(id);
      if (tvPublish4 == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the root is any other view
      // class.
      return new ActivityEventWinningRateBinding((RelativeLayout) rootView, cardShebei, couponList1,
          ivPlan1, ratioAllTv, tvPublish4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
