/*
 * Gives typed access to the activity_event_choose_list layout: a SmartRefreshLayout, a
 * RecyclerView and a TextView under a RelativeLayout root. inflate builds the view tree and hands
 * its root to bind. bind looks up the three views by ID in order and returns the holder, or throws
 * a NullPointerException that names the first absent ID. The holder stores nothing but these
 * references.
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

public final class ActivityEventChooseListBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts its argument to RelativeLayout, so a root of any other
   * class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private, so bind creates every instance, and only after all three views have been found.
   */
  private ActivityEventChooseListBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a parent only shapes the layout params.
    // The single addView below runs only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventChooseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup. If refreshLayout is found but rv_list is not, the break leaves
    // id equal to R.id.rv_list, and tv_complete is never looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all three views here are non-null.
      return new ActivityEventChooseListBinding((RelativeLayout) rootView, refreshLayout, rvList,
          tvComplete);
    }
    // getResourceName maps the missing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
