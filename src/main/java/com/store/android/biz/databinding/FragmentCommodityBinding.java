/*
 * Exposes the fragment_commodity layout's FrameLayout root and five children found by id: a nested
 * FrameLayout, a TextView, two RecyclerViews and a SmartRefreshLayout. Control flows from either
 * inflate overload into bind, then into the private constructor. bind is also the entry point for
 * a view that is already inflated. Because bind refuses to build a binding while any child is
 * missing, the public fields can be used without null checks.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView managerGrouping;

  @NonNull
  public final RecyclerView rcListCommodity;

  @NonNull
  public final SmartRefreshLayout rcListCommoditySmart;

  @NonNull
  public final RecyclerView rvCateSmall;

  private FragmentCommodityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull TextView managerGrouping, @NonNull RecyclerView rcListCommodity,
      @NonNull SmartRefreshLayout rcListCommoditySmart, @NonNull RecyclerView rvCateSmall) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.managerGrouping = managerGrouping;
    this.rcListCommodity = rcListCommodity;
    this.rcListCommoditySmart = rcListCommoditySmart;
    this.rvCateSmall = rvCateSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the resulting root stays detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the first match for each id is the
      // one kept.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // This id is in camel case, unlike the other ids in this layout; the lookup uses it exactly
      // as declared.
      id = R.id.managerGrouping;
      TextView managerGrouping = rootView.findViewById(id);
      if (managerGrouping == null) {
        break missingId;
      }

      id = R.id.rc_list_commodity;
      RecyclerView rcListCommodity = rootView.findViewById(id);
      if (rcListCommodity == null) {
        break missingId;
      }

      id = R.id.rc_list_commodity_smart;
      SmartRefreshLayout rcListCommoditySmart = rootView.findViewById(id);
      if (rcListCommoditySmart == null) {
        break missingId;
      }

      id = R.id.rv_cate_small;
      RecyclerView rvCateSmall = rootView.findViewById(id);
      if (rvCateSmall == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FragmentCommodityBinding((FrameLayout) rootView, flContent, managerGrouping,
          rcListCommodity, rcListCommoditySmart, rvCateSmall);
    }
    // id holds the first failed lookup. For example, with fl_content and managerGrouping found but
    // rc_list_commodity absent, the message names rc_list_commodity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
