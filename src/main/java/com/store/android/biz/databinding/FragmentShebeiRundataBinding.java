/*
 * Binds the fragment_shebei_rundata layout, whose root is a RelativeLayout, into a holder of
 * eleven child views. These are a title container, a refresh layout, a tab container, a
 * RecyclerView, four numbered TextViews, and TextViews for day, month and total. Both inflate
 * overloads end in bind, which resolves each id in turn and calls the private constructor only
 * when every view exists. All fields are final, so one instance is tied to one inflated tree. A
 * missing id ends the call with a NullPointerException naming that id.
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

public final class FragmentShebeiRundataBinding implements ViewBinding {
  /**
   * Root of this layout, a RelativeLayout, returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Also a RelativeLayout, but distinct from the root; it is found by its own id under the root.
   */
  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The four numbered TextViews take their numbers from the ids tv_1 to tv_4. Field names drop the
   * underscore, so tv_1 becomes tv1.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor arguments follow bind's lookup order. Seven of them are TextViews, so swapping
   * any two compiles but binds the wrong labels.
   */
  private FragmentShebeiRundataBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rlTab = rlTab;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebeiRundataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebeiRundataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned root is the layout's own top element, which
    // bind casts. Attaching is done separately below, and only on request.
    View root = inflater.inflate(R.layout.fragment_shebei_rundata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShebeiRundataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The numbered lookups run from 1 to 4. If tv_3 is absent, tv_1 and tv_2 are found, and the
      // break leaves id at R.id.tv_3.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires the inflated top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentShebeiRundataBinding((RelativeLayout) rootView, llTitle, refreshLayout,
          rlTab, rvList, tv1, tv2, tv3, tv4, tvDay, tvMonth, tvTotal);
    }
    // Converts the failed id to its full resource name for the exception text, for example the
    // name of tv_month in package:id/tv_month form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
