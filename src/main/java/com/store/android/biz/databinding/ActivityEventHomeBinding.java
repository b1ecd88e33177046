/*
 * Binds the event home layout's views into one object: the root RelativeLayout, three linear
 * layouts, a refresh layout, a recycler list and two filter text views. Both inflate overloads end
 * in bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each view by id in a fixed order and stops at the first one it cannot find. An instance
 * therefore exists only when all seven views were found under the root.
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

public final class ActivityEventHomeBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever root it receives to RelativeLayout, so a layout
   * with another root type fails with a ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final TextView tvCateFilter;

  @NonNull
  public final TextView tvStateFilter;

  private ActivityEventHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCate,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEventList,
      @NonNull TextView tvCateFilter, @NonNull TextView tvStateFilter) {
    this.rootView = rootView;
    this.llCate = llCate;
    this.llFilter = llFilter;
    this.llState = llState;
    this.refreshLayout = refreshLayout;
    this.rvEventList = rvEventList;
    this.tvCateFilter = tvCateFilter;
    this.tvStateFilter = tvStateFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout rather than the parent, and bind
    // needs the inflated layout. A given parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_event_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls to the throw below, with id still holding the lookup that
    // failed. For example, if ll_cate is found but ll_filter is not, the message names ll_filter
    // and no later view is checked.
    missingId: {
      id = R.id.ll_cate;
      LinearLayout llCate = rootView.findViewById(id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_event_list;
      RecyclerView rvEventList = rootView.findViewById(id);
      if (rvEventList == null) {
        break missingId;
      }

      id = R.id.tv_cate_filter;
      TextView tvCateFilter = rootView.findViewById(id);
      if (tvCateFilter == null) {
        break missingId;
      }

      id = R.id.tv_state_filter;
      TextView tvStateFilter = rootView.findViewById(id);
      if (tvStateFilter == null) {
        break missingId;
      }

      return new ActivityEventHomeBinding((RelativeLayout) rootView, llCate, llFilter, llState,
          refreshLayout, rvEventList, tvCateFilter, tvStateFilter);
    }
    // getResourceName yields the full name in the form package:id/entry, which makes the failing
    // id readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
