/*
 * Gives typed access to the fragment_plan_list layout. It holds a refreshable RecyclerView and a
 * set of TextViews and containers around it, all under a RelativeLayout root. inflate builds the
 * view tree and passes its root to bind. bind resolves all ten children by id in a fixed order,
 * then passes them to the private constructor. A missing id stops the process with an exception
 * naming that id, so a returned binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

/**
 * Every field is final and set once in the private constructor, so bind is the single point that
 * decides which views the binding holds.
 */
public final class FragmentPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCoverContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvCityNum;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvPeopleNum;

  /**
   * Bound to the separate resource id tv_people_num_1. It is a different view from tvPeopleNum,
   * not a copy of it.
   */
  @NonNull
  public final TextView tvPeopleNum1;

  @NonNull
  public final TextView tvShopNum;

  /**
   * Copies the references with no checks of its own. Only bind's earlier null tests make the
   * NonNull annotations hold.
   */
  private FragmentPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCoverContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvPlanList,
      @NonNull TextView tvCircleNum, @NonNull TextView tvCityNum, @NonNull TextView tvCover,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleNum1, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.llCoverContent = llCoverContent;
    this.refreshLayout = refreshLayout;
    this.rlTotal = rlTotal;
    this.rvPlanList = rvPlanList;
    this.tvCircleNum = tvCircleNum;
    this.tvCityNum = tvCityNum;
    this.tvCover = tvCover;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNum1 = tvPeopleNum1;
    this.tvShopNum = tvShopNum;
  }

  /**
   * Returns the root passed to bind, already narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching. The root therefore gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root. Attaching happens only through the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Before each lookup, id is set to the next resource id, and a null result breaks out
    // immediately. For example, if the first four views exist but tv_circle_num does not, id stays
    // at R.id.tv_circle_num and the remaining five lookups are skipped.
    missingId: {
      id = R.id.ll_cover_content;
      LinearLayout llCoverContent = rootView.findViewById(id);
      if (llCoverContent == null) {
        break missingId;
      }

      // refreshLayout is searched only under rootView, so a view with the same id in another
      // inflated layout is never picked up here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTotal;
      RelativeLayout rlTotal = rootView.findViewById(id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.rvPlanList;
      RecyclerView rvPlanList = rootView.findViewById(id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tv_circle_num;
      TextView tvCircleNum = rootView.findViewById(id);
      if (tvCircleNum == null) {
        break missingId;
      }

      id = R.id.tv_city_num;
      TextView tvCityNum = rootView.findViewById(id);
      if (tvCityNum == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num_1;
      TextView tvPeopleNum1 = rootView.findViewById(id);
      if (tvPeopleNum1 == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. A root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      return new FragmentPlanListBinding((RelativeLayout) rootView, llCoverContent, refreshLayout,
          rlTotal, rvPlanList, tvCircleNum, tvCityNum, tvCover, tvPeopleNum, tvPeopleNum1,
          tvShopNum);
    }
    // Turns the failing numeric id into its package:type/entry name so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers need no null checks on the binding or
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
