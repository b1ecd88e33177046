/*
 * Gives typed access to the views of the fragment_ad_order layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up nine descendant views by ID,
 * among them a CardView and a RecyclerView. It throws at the first one that is absent, and
 * otherwise passes all of them to the private constructor. All fields are final and set once, so a
 * binding always refers to the views of the root it was built from.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentAdOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout adOrderSmart;

  @NonNull
  public final RelativeLayout allRl;

  @NonNull
  public final RecyclerView billListOrder;

  @NonNull
  public final CardView carTime;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView tabTv1;

  @NonNull
  public final TextView tabTv2;

  @NonNull
  public final TextView tabTv3;

  @NonNull
  public final TextView tvTimeView;

  /**
   * Private so that construction goes through bind, which has already checked that each view
   * exists.
   */
  private FragmentAdOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout adOrderSmart, @NonNull RelativeLayout allRl,
      @NonNull RecyclerView billListOrder, @NonNull CardView carTime, @NonNull TextView countTv,
      @NonNull TextView tabTv1, @NonNull TextView tabTv2, @NonNull TextView tabTv3,
      @NonNull TextView tvTimeView) {
    this.rootView = rootView;
    this.adOrderSmart = adOrderSmart;
    this.allRl = allRl;
    this.billListOrder = billListOrder;
    this.carTime = carTime;
    this.countTv = countTv;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv3 = tabTv3;
    this.tvTimeView = tvTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the returned view the layout's
    // own root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_ad_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before the lookup, so a break leaves id holding the first view not
    // found. For example, if ad_order_smart, all_rl and bill_list_order are found but car_time is
    // not, id is R.id.car_time and the remaining five are never looked up.
    missingId: {
      id = R.id.ad_order_smart;
      SmartRefreshLayout adOrderSmart = rootView.findViewById(id);
      if (adOrderSmart == null) {
        break missingId;
      }

      id = R.id.all_rl;
      RelativeLayout allRl = rootView.findViewById(id);
      if (allRl == null) {
        break missingId;
      }

      id = R.id.bill_list_order;
      RecyclerView billListOrder = rootView.findViewById(id);
      if (billListOrder == null) {
        break missingId;
      }

      id = R.id.car_time;
      // findViewById takes its return type from this variable, so a view with this ID that is not
      // a CardView throws ClassCastException here instead of breaking out.
      CardView carTime = rootView.findViewById(id);
      if (carTime == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.tab_tv_1;
      TextView tabTv1 = rootView.findViewById(id);
      if (tabTv1 == null) {
        break missingId;
      }

      id = R.id.tab_tv_2;
      TextView tabTv2 = rootView.findViewById(id);
      if (tabTv2 == null) {
        break missingId;
      }

      id = R.id.tab_tv_3;
      TextView tabTv3 = rootView.findViewById(id);
      if (tabTv3 == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = rootView.findViewById(id);
      if (tvTimeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // nine lookups succeeded.
      return new FragmentAdOrderBinding((RelativeLayout) rootView, adOrderSmart, allRl,
          billListOrder, carTime, countTv, tabTv1, tabTv2, tabTv3, tvTimeView);
    }
    // getResourceName converts the integer ID into package:type/entry form, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
