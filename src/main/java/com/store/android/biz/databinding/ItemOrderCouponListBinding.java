/*
 * Binds the item_order_coupon_list layout, a CardView root with two images, two LinearLayouts,
 * eight text views and a plain View, into a holder with one public final field per child. inflate
 * creates the view tree and passes its root to bind, which checks the thirteen IDs one by one in a
 * fixed order. A complete set reaches the private constructor. The first absent view aborts the
 * lookup and produces an exception naming it, so no instance is ever returned with a null field.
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

public final class ItemOrderCouponListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvRefoudTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Because the field is typed as plain View, the view at view_line may be of any class.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderCouponListBinding(@NonNull CardView rootView, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvMoney, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayMoney, @NonNull TextView tvRefoudTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.ivHeader = ivHeader;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvCouponMoney = tvCouponMoney;
    this.tvMoney = tvMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvPayMoney = tvPayMoney;
    this.tvRefoudTime = tvRefoudTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent contributes only layout params. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_order_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. For example, if iv_coupon, ivHeader and
      // ll_price are found but ll_title is not, the break leaves id at R.id.ll_title, and that is
      // the name reported.
      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      // The ID is spelled ivHeader in the resources, unlike the snake_case IDs around it, so the
      // lookup depends on that exact name.
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_refoud_time;
      TextView tvRefoudTime = rootView.findViewById(id);
      if (tvRefoudTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // This is the last of the thirteen checks, so falling through means every required view
      // exists.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to CardView only after all lookups succeed, so a mismatched root type
      // fails here rather than earlier.
      return new ItemOrderCouponListBinding((CardView) rootView, ivCoupon, ivHeader, llPrice,
          llTitle, tvCouponMoney, tvMoney, tvOrderTime, tvPayMoney, tvRefoudTime, tvStatus,
          tvTitle, tvType, viewLine);
    }
    // Reached only through a break, where id is converted to its resource name so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
