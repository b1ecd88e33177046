/*
 * Inflates the item_order_state layout and binds three required TextViews under a LinearLayout
 * root. Both inflate overloads route through bind, which checks tv_refund_status, tv_refund_time
 * and tv_refund_tips in that order and calls the private constructor only when all three are
 * present.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemOrderStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefundStatus;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundTips;

  private ItemOrderStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefundStatus,
      @NonNull TextView tvRefundTime, @NonNull TextView tvRefundTips) {
    this.rootView = rootView;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundTips = tvRefundTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root itself; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_refund_status;
      TextView tvRefundStatus = rootView.findViewById(id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        // Example: with tv_refund_status present and tv_refund_time absent, id equals
        // R.id.tv_refund_time here, tv_refund_tips is never checked, and the exception names
        // tv_refund_time.
        break missingId;
      }

      id = R.id.tv_refund_tips;
      TextView tvRefundTips = rootView.findViewById(id);
      if (tvRefundTips == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOrderStateBinding((LinearLayout) rootView, tvRefundStatus, tvRefundTime,
          tvRefundTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
