/*
 * Binds the activity_reserved_home layout, whose RelativeLayout root holds a SmartRefreshLayout, a
 * RecyclerView, two LinearLayouts, one RelativeLayout and five text views. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds each of the ten children by id, in
 * order, and returns a binding only when all are present; otherwise it throws with the name of the
 * first id it could not find.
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

public final class ActivityReservedHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCoverContent;

  @NonNull
  public final LinearLayout llState;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so the layout must
   * declare that class or a subclass under refreshLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCircleNum;

  @NonNull
  public final TextView tvCityNum;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvState;

  private ActivityReservedHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCoverContent, @NonNull LinearLayout llState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTotal,
      @NonNull RecyclerView rvList, @NonNull TextView tvCircleNum, @NonNull TextView tvCityNum,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvShopNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llCoverContent = llCoverContent;
    this.llState = llState;
    this.refreshLayout = refreshLayout;
    this.rlTotal = rlTotal;
    this.rvList = rvList;
    this.tvCircleNum = tvCircleNum;
    this.tvCityNum = tvCityNum;
    this.tvPeopleNum = tvPeopleNum;
    this.tvShopNum = tvShopNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes get no container to produce layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // stays the inflated root; attaching, when asked, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reserved_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservedHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for,
    // skipping the constructor call.
    missingId: {
      id = R.id.ll_cover_content;
      LinearLayout llCoverContent = rootView.findViewById(id);
      if (llCoverContent == null) {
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

      id = R.id.rl_total;
      RelativeLayout rlTotal = rootView.findViewById(id);
      if (rlTotal == null) {
        break missingId;
      }

      // rv_list is also looked up by ActivityReservedSetBinding; findViewById searches only below
      // rootView, so each binding gets the list inside its own layout.
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityReservedHomeBinding((RelativeLayout) rootView, llCoverContent, llState,
          refreshLayout, rlTotal, rvList, tvCircleNum, tvCityNum, tvPeopleNum, tvShopNum, tvState);
    }
    // The message carries the resource name of the first missing id rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
