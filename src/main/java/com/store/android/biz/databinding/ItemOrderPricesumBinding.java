/*
 * Inflates the item_order_pricesum layout and keeps typed references to its LinearLayout root and
 * four required child views. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and calls the private constructor only once all four are found, so a returned
 * instance has no null field. A missing child ends binding with a NullPointerException that names
 * its ID.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemOrderPricesumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutOrderCoupon;

  @NonNull
  public final TextView tvOrderCoupon;

  @NonNull
  public final TextView tvOrderRental;

  @NonNull
  public final TextView tvPracticalMoney;

  private ItemOrderPricesumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutOrderCoupon, @NonNull TextView tvOrderCoupon,
      @NonNull TextView tvOrderRental, @NonNull TextView tvPracticalMoney) {
    this.rootView = rootView;
    this.layoutOrderCoupon = layoutOrderCoupon;
    this.tvOrderCoupon = tvOrderCoupon;
    this.tvOrderRental = tvOrderRental;
    this.tvPracticalMoney = tvPracticalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPricesumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPricesumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root stays the layout's own root view, and
    // attaching is done by hand below. A true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_order_pricesum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPricesumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.layout_order_coupon;
      RelativeLayout layoutOrderCoupon = rootView.findViewById(id);
      if (layoutOrderCoupon == null) {
        // Checks stop at the first missing view: if layout_order_coupon is absent, the other three
        // IDs are never looked up and the message names layout_order_coupon.
        break missingId;
      }

      id = R.id.tvOrderCoupon;
      TextView tvOrderCoupon = rootView.findViewById(id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tvOrderRental;
      TextView tvOrderRental = rootView.findViewById(id);
      if (tvOrderRental == null) {
        break missingId;
      }

      id = R.id.tvPracticalMoney;
      TextView tvPracticalMoney = rootView.findViewById(id);
      if (tvPracticalMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups succeeded.
      return new ItemOrderPricesumBinding((LinearLayout) rootView, layoutOrderCoupon,
          tvOrderCoupon, tvOrderRental, tvPracticalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
