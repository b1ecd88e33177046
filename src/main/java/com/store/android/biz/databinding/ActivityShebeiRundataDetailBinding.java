/*
 * Binds the activity_shebei_rundata_detail layout: a RelativeLayout root holding the LinearLayout
 * llTitle, a SmartRefreshLayout, a RecyclerView and four TextViews, tv1 to tv4. inflate creates
 * the tree and passes its root to bind, which checks seven ids in order and throws on the first
 * one that is absent. Otherwise the private constructor stores the views in final fields. No
 * adapter, listener or text is set here, so the caller configures every view after getting the
 * binding.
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

public final class ActivityShebeiRundataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * bind requires each of tv_1 to tv_4, so the layout must keep all four ids even if the caller
   * never touches one of them.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ActivityShebeiRundataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShebeiRundataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiRundataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. With attachToParent true it must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_shebei_rundata_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The edit binding looks up tv_1, tv_3, tv_4 and tv_5, while this one needs tv_1 to tv_4.
   * Reusing those names across layouts causes no clash, because findViewById searches only under
   * the root given here.
   */
  @NonNull
  public static ActivityShebeiRundataDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      // Reached only after all seven lookups returned views. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityShebeiRundataDetailBinding((RelativeLayout) rootView, llTitle,
          refreshLayout, rvList, tv1, tv2, tv3, tv4);
    }
    // If rv_list is absent, for example, the ll_title and refreshLayout lookups have already
    // succeeded, id equals R.id.rv_list, and tv_1 to tv_4 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
