/*
 * Binds the event coupon selection layout's three views, a refresh layout, a recycler list and a
 * text view, under a RelativeLayout root. The inflate overloads feed the inflated root to bind,
 * which resolves the three ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityEventSelectCouponBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout1;

  @NonNull
  public final RecyclerView rvList1;

  @NonNull
  public final TextView tvComplete1;

  private ActivityEventSelectCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout1, @NonNull RecyclerView rvList1,
      @NonNull TextView tvComplete1) {
    this.rootView = rootView;
    this.refreshLayout1 = refreshLayout1;
    this.rvList1 = rvList1;
    this.tvComplete1 = tvComplete1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself for bind. If
    // attachToParent is true, parent must be non-null because it is then used for addView.
    View root = inflater.inflate(R.layout.activity_event_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break carries id out of the block unchanged. If refreshLayout1 resolves but rvList1 does
    // not, rvList1 is named and tvComplete1 is never looked up.
    missingId: {
      id = R.id.refreshLayout1;
      SmartRefreshLayout refreshLayout1 = rootView.findViewById(id);
      if (refreshLayout1 == null) {
        break missingId;
      }

      id = R.id.rvList1;
      RecyclerView rvList1 = rootView.findViewById(id);
      if (rvList1 == null) {
        break missingId;
      }

      id = R.id.tvComplete1;
      TextView tvComplete1 = rootView.findViewById(id);
      if (tvComplete1 == null) {
        break missingId;
      }

      return new ActivityEventSelectCouponBinding((RelativeLayout) rootView, refreshLayout1,
          rvList1, tvComplete1);
    }
    // Resolves the failed id to its package:id/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
