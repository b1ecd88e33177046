/*
 * Gives typed access to the views of the fragment_order_list layout, whose root is a LinearLayout.
 * inflate builds the tree from that resource and passes its root to bind. bind finds five required
 * children by id, including a SmartRefreshLayout and a RecyclerView, and stores them in final
 * fields. A missing id makes bind throw before any instance is created.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvState;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShaixuan, @NonNull LinearLayout llState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llShaixuan = llShaixuan;
    this.llState = llState;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, while the parent still supplies its
    // LayoutParams. Attaching happens only in the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before each lookup, so when a view is missing the break leaves id holding that
    // view's resource id. For example, if ll_shaixuan and ll_state exist but refreshLayout does
    // not, the error names refreshLayout and rvList is never looked up.
    missingId: {
      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      // The resource id keeps its camel-case entry name. The lookup only searches under rootView,
      // so views with the same id in other layouts do not interfere.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentOrderListBinding((LinearLayout) rootView, llShaixuan, llState,
          refreshLayout, rvList, tvState);
    }
    // getResourceName produces the package:type/entry name of the first missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
