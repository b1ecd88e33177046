/*
 * Wraps the activity_order_details layout, a RelativeLayout root, in typed fields. Three fields
 * are plain views, layoutBottom is a LinearLayout, scrollView is a NestedScrollView, and eight
 * sections are exposed as binding objects for their own layouts. bind finds each section's root
 * view by ID and immediately hands it to that section's bind, so the sections are checked one
 * after another in field order. The instance is built only after every plain view and every
 * section binding has been obtained. The scroll view's ID belongs to the core.library resource
 * class, so this layout depends on that module's IDs.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttomPledgePic;

  @NonNull
  public final TextView buttomRemark;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This field and the seven after it hold binding objects rather than views; each one's views are
   * reached through its own fields.
   */
  @NonNull
  public final ItemMerchantRemarkBinding merchantRemark;

  @NonNull
  public final ItemOrderCommodityListBinding orderCommodityList;

  @NonNull
  public final ItemOrderPayDetailsBinding orderPayDetails;

  @NonNull
  public final ItemOrderPricesumBinding orderPricesum;

  @NonNull
  public final ItemOrderRefundListBinding orderRefundList;

  @NonNull
  public final ItemOrderRemarkBinding orderRemark;

  @NonNull
  public final ItemOrderServiceBinding orderService;

  @NonNull
  public final ItemOrderStateBinding orderState;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, after all five plain views and all eight section
   * bindings exist.
   */
  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttomPledgePic, @NonNull TextView buttomRemark,
      @NonNull LinearLayout layoutBottom, @NonNull ItemMerchantRemarkBinding merchantRemark,
      @NonNull ItemOrderCommodityListBinding orderCommodityList,
      @NonNull ItemOrderPayDetailsBinding orderPayDetails,
      @NonNull ItemOrderPricesumBinding orderPricesum,
      @NonNull ItemOrderRefundListBinding orderRefundList,
      @NonNull ItemOrderRemarkBinding orderRemark, @NonNull ItemOrderServiceBinding orderService,
      @NonNull ItemOrderStateBinding orderState, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buttomPledgePic = buttomPledgePic;
    this.buttomRemark = buttomRemark;
    this.layoutBottom = layoutBottom;
    this.merchantRemark = merchantRemark;
    this.orderCommodityList = orderCommodityList;
    this.orderPayDetails = orderPayDetails;
    this.orderPricesum = orderPricesum;
    this.orderRefundList = orderRefundList;
    this.orderRemark = orderRemark;
    this.orderService = orderService;
    this.orderState = orderState;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below rather than to the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.buttom_pledge_pic;
      TextView buttomPledgePic = rootView.findViewById(id);
      if (buttomPledgePic == null) {
        break missingId;
      }

      id = R.id.buttom_remark;
      TextView buttomRemark = rootView.findViewById(id);
      if (buttomRemark == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.merchant_remark;
      View merchantRemark = rootView.findViewById(id);
      if (merchantRemark == null) {
        break missingId;
      }
      // The section's bind runs at once, before later IDs are checked. If it cannot find one of
      // its own children, its exception propagates from here and this method's missingId path is
      // never reached, so the message names the section's child, not merchant_remark.
      ItemMerchantRemarkBinding binding_merchantRemark = ItemMerchantRemarkBinding.bind(merchantRemark);

      id = R.id.order_commodity_list;
      View orderCommodityList = rootView.findViewById(id);
      if (orderCommodityList == null) {
        break missingId;
      }
      ItemOrderCommodityListBinding binding_orderCommodityList = ItemOrderCommodityListBinding.bind(orderCommodityList);

      id = R.id.order_pay_details;
      View orderPayDetails = rootView.findViewById(id);
      if (orderPayDetails == null) {
        break missingId;
      }
      ItemOrderPayDetailsBinding binding_orderPayDetails = ItemOrderPayDetailsBinding.bind(orderPayDetails);

      id = R.id.order_pricesum;
      View orderPricesum = rootView.findViewById(id);
      if (orderPricesum == null) {
        break missingId;
      }
      ItemOrderPricesumBinding binding_orderPricesum = ItemOrderPricesumBinding.bind(orderPricesum);

      // orderRefundList and orderService use camel-case IDs, unlike the underscore IDs around
      // them, and the lookups must match them exactly.
      id = R.id.orderRefundList;
      View orderRefundList = rootView.findViewById(id);
      if (orderRefundList == null) {
        break missingId;
      }
      ItemOrderRefundListBinding binding_orderRefundList = ItemOrderRefundListBinding.bind(orderRefundList);

      id = R.id.order_remark;
      View orderRemark = rootView.findViewById(id);
      if (orderRemark == null) {
        break missingId;
      }
      ItemOrderRemarkBinding binding_orderRemark = ItemOrderRemarkBinding.bind(orderRemark);

      id = R.id.orderService;
      View orderService = rootView.findViewById(id);
      if (orderService == null) {
        break missingId;
      }
      ItemOrderServiceBinding binding_orderService = ItemOrderServiceBinding.bind(orderService);

      id = R.id.order_state;
      View orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }
      // By this point all eight sections are bound. A failure inside any one of them stops the
      // method before the scroll view is looked up.
      ItemOrderStateBinding binding_orderState = ItemOrderStateBinding.bind(orderState);

      // Resolved through core.library.com.R rather than this module's R, so the ID comes from that
      // library's resources.
      id = core.library.com.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup and every section bind has succeeded. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, buttomPledgePic,
          buttomRemark, layoutBottom, binding_merchantRemark, binding_orderCommodityList,
          binding_orderPayDetails, binding_orderPricesum, binding_orderRefundList, binding_orderRemark,
          binding_orderService, binding_orderState, scrollView);
    }
    // Only IDs looked up directly in this method reach this message; errors from the section
    // bindings surface earlier with their own IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
