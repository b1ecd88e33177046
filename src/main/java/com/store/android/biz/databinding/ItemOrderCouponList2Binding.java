/*
 * Binds the item_order_coupon_list2 layout, a CardView root with one image, two LinearLayouts, a
 * NoTouchRecyclerView, six text views and a plain View, to a typed holder. Each inflate overload
 * inflates the layout without attaching it, optionally adds it to the parent, and then calls bind.
 * bind resolves the eleven children in declaration order and throws on the first one that is
 * absent, so the private constructor only ever sees a complete set.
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
import com.store.android.biz.widget.NoTouchRecyclerView;

public final class ItemOrderCouponList2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Because the field is typed as the app's NoTouchRecyclerView, the view with ID rv_images must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoTouchRecyclerView rvImages;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRefoudTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Because the field is bound as a plain View, any view type at view_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderCouponList2Binding(@NonNull CardView rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull NoTouchRecyclerView rvImages, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderTime, @NonNull TextView tvRefoudTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.rvImages = rvImages;
    this.tvMoney = tvMoney;
    this.tvOrderTime = tvOrderTime;
    this.tvRefoudTime = tvRefoudTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCouponList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCouponList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params. Attaching is a
    // separate addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_coupon_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCouponList2Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID is spelled ivHeader in the resources, unlike the snake_case IDs below, and the
      // lookup must use that exact name. If it is missing, id stays at R.id.ivHeader when the
      // block breaks.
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

      id = R.id.rv_images;
      NoTouchRecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the final check, and passing it means all eleven lookups returned views.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child was found, so a root of another
      // type fails at this point with ClassCastException.
      return new ItemOrderCouponList2Binding((CardView) rootView, ivHeader, llPrice, llTitle,
          rvImages, tvMoney, tvOrderTime, tvRefoudTime, tvStatus, tvTitle, tvTotal, viewLine);
    }
    // Reached only by a break, with id holding the ID of the first missing view, whose resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
