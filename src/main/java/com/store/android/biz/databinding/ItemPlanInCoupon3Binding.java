/*
 * Gives typed access to the root card and seven child views of the item_plan_in_coupon_3 layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * ID and hands them to the private constructor, and it can also wrap a root inflated elsewhere. A
 * returned binding has every field set, since a missing child makes bind throw.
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

public final class ItemPlanInCoupon3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivPlanList;

  @NonNull
  public final ImageView ivShebeiState1;

  @NonNull
  public final TextView jpCount;

  @NonNull
  public final TextView syTv;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView yliquTv;

  @NonNull
  public final TextView zjCount;

  private ItemPlanInCoupon3Binding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivPlanList, @NonNull ImageView ivShebeiState1, @NonNull TextView jpCount,
      @NonNull TextView syTv, @NonNull TextView tvPlanName, @NonNull TextView yliquTv,
      @NonNull TextView zjCount) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivPlanList = ivPlanList;
    this.ivShebeiState1 = ivShebeiState1;
    this.jpCount = jpCount;
    this.syTv = syTv;
    this.tvPlanName = tvPlanName;
    this.yliquTv = yliquTv;
    this.zjCount = zjCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanInCoupon3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanInCoupon3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, rather than
    // the parent. The parent still supplies matching layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_plan_in_coupon_3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanInCoupon3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a root that is not a CardView fails with ClassCastException
      // before any child is looked up.
      CardView cardShebei = (CardView) rootView;

      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found, for example R.id.iv_shebei_state1 if only that view is absent.
      id = R.id.iv_plan_list;
      ImageView ivPlanList = rootView.findViewById(R.id.iv_plan_list);
      if (ivPlanList == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state1;
      ImageView ivShebeiState1 = rootView.findViewById(R.id.iv_shebei_state1);
      if (ivShebeiState1 == null) {
        break missingId;
      }

      id = R.id.jp_count;
      TextView jpCount = rootView.findViewById(R.id.jp_count);
      if (jpCount == null) {
        break missingId;
      }

      id = R.id.sy_tv;
      TextView syTv = rootView.findViewById(R.id.sy_tv);
      if (syTv == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = rootView.findViewById(R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.yliqu_tv;
      TextView yliquTv = rootView.findViewById(R.id.yliqu_tv);
      if (yliquTv == null) {
        break missingId;
      }

      id = R.id.zj_count;
      TextView zjCount = rootView.findViewById(R.id.zj_count);
      if (zjCount == null) {
        break missingId;
      }

      return new ItemPlanInCoupon3Binding((CardView) rootView, cardShebei, ivPlanList,
          ivShebeiState1, jpCount, syTv, tvPlanName, yliquTv, zjCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
