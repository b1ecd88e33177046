/*
 * Binds the prize setup layout's four views, a RadiusCardView and three RelativeLayouts, under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which looks up each id
 * in order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityEventSetUpPrizesBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so a layout whose root is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCardView backView;

  @NonNull
  public final RelativeLayout commodityRl;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final RelativeLayout prizeSceneRl;

  private ActivityEventSetUpPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCardView backView, @NonNull RelativeLayout commodityRl,
      @NonNull RelativeLayout couponRl, @NonNull RelativeLayout prizeSceneRl) {
    this.rootView = rootView;
    this.backView = backView;
    this.commodityRl = commodityRl;
    this.couponRl = couponRl;
    this.prizeSceneRl = prizeSceneRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSetUpPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSetUpPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent. A given
    // parent still supplies layout params. With attachToParent true, parent must be non-null since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_set_up_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSetUpPrizesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id holding the view that was not found. If back_view and
    // commodity_rl resolve but coupon_rl does not, coupon_rl is reported and prize_scene_rl is
    // never checked.
    missingId: {
      id = R.id.back_view;
      // The lookup result is cast to RadiusCardView on assignment, so a view of another class
      // under back_view raises a ClassCastException rather than reaching the null check.
      RadiusCardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.commodity_rl;
      RelativeLayout commodityRl = rootView.findViewById(id);
      if (commodityRl == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      RelativeLayout couponRl = rootView.findViewById(id);
      if (couponRl == null) {
        break missingId;
      }

      id = R.id.prize_scene_rl;
      RelativeLayout prizeSceneRl = rootView.findViewById(id);
      if (prizeSceneRl == null) {
        break missingId;
      }

      return new ActivityEventSetUpPrizesBinding((LinearLayout) rootView, backView, commodityRl,
          couponRl, prizeSceneRl);
    }
    // Converts the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
