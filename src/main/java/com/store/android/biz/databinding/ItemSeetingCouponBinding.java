/*
 * Binds the item_seeting_coupon layout, whose root is a CardView. bind uses the root itself as
 * cardShebei, then finds five child views by id and stops at the first one missing. inflate
 * creates the tree from the resource, optionally adds it to a parent and delegates to bind, so
 * every entry point goes through the same checks.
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

public final class ItemSeetingCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView editVTv;

  @NonNull
  public final ImageView ivPlan1;

  @NonNull
  public final TextView prizeNumTv;

  @NonNull
  public final TextView tvDel1;

  @NonNull
  public final TextView tvShebeiName1;

  private ItemSeetingCouponBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView editVTv, @NonNull ImageView ivPlan1, @NonNull TextView prizeNumTv,
      @NonNull TextView tvDel1, @NonNull TextView tvShebeiName1) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.editVTv = editVTv;
    this.ivPlan1 = ivPlan1;
    this.prizeNumTv = prizeNumTv;
    this.tvDel1 = tvDel1;
    this.tvShebeiName1 = tvShebeiName1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeetingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeetingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seeting_coupon, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the single-argument inflate always passes false, so it never
      // reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeetingCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, ahead of any missing-view check.
      CardView cardShebei = (CardView) rootView;

      id = R.id.edit_v_tv;
      TextView editVTv = rootView.findViewById(id);
      if (editVTv == null) {
        break missingId;
      }

      id = R.id.iv_plan1;
      ImageView ivPlan1 = rootView.findViewById(id);
      if (ivPlan1 == null) {
        break missingId;
      }

      id = R.id.prize_num_tv;
      TextView prizeNumTv = rootView.findViewById(id);
      if (prizeNumTv == null) {
        break missingId;
      }

      id = R.id.tv_del1;
      TextView tvDel1 = rootView.findViewById(id);
      if (tvDel1 == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name1;
      TextView tvShebeiName1 = rootView.findViewById(id);
      if (tvShebeiName1 == null) {
        // Reaching this break leaves id set to the tv_shebei_name1 resource, so the message names
        // that view.
        break missingId;
      }

      return new ItemSeetingCouponBinding((CardView) rootView, cardShebei, editVTv, ivPlan1,
          prizeNumTv, tvDel1, tvShebeiName1);
    }
    // Only the first missing view is reported; views after it in the lookup order are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
