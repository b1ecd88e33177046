/*
 * Binds the activity_manage_set_list layout: ten child views, among them a SmartRefreshLayout and
 * a RecyclerView, are resolved by id beneath a RelativeLayout root and kept in public final
 * fields. Callers either inflate a fresh tree, optionally adding it to a parent, or pass an
 * existing root to bind. Either way bind walks the ids in declaration order and throws at the
 * first view it cannot find, so no partly filled binding is returned.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityManageSetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSuperPic;

  @NonNull
  public final LinearLayout layoutSuper;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView rvAdministratorList;

  /**
   * findViewById infers its target type from the assignment, so if the view under this id is not a
   * SmartRefreshLayout, bind throws ClassCastException rather than NullPointerException.
   */
  @NonNull
  public final SmartRefreshLayout sfLayout;

  @NonNull
  public final TextView tvAllPeople;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSuperName;

  @NonNull
  public final TextView tvSuperTel;

  private ActivityManageSetListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSuperPic, @NonNull LinearLayout layoutSuper,
      @NonNull LinearLayout llMap, @NonNull RecyclerView rvAdministratorList,
      @NonNull SmartRefreshLayout sfLayout, @NonNull TextView tvAllPeople,
      @NonNull TextView tvChange, @NonNull TextView tvNoData, @NonNull TextView tvSuperName,
      @NonNull TextView tvSuperTel) {
    this.rootView = rootView;
    this.ivSuperPic = ivSuperPic;
    this.layoutSuper = layoutSuper;
    this.llMap = llMap;
    this.rvAdministratorList = rvAdministratorList;
    this.sfLayout = sfLayout;
    this.tvAllPeople = tvAllPeople;
    this.tvChange = tvChange;
    this.tvNoData = tvNoData;
    this.tvSuperName = tvSuperName;
    this.tvSuperTel = tvSuperTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added to it below when requested, and
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_manage_set_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSetListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is written to id before its lookup, which is what lets the shared error path below
      // report the right view.
      id = R.id.ivSuperPic;
      ImageView ivSuperPic = rootView.findViewById(R.id.ivSuperPic);
      if (ivSuperPic == null) {
        break missingId;
      }

      id = R.id.layoutSuper;
      LinearLayout layoutSuper = rootView.findViewById(R.id.layoutSuper);
      if (layoutSuper == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = rootView.findViewById(R.id.llMap);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rv_administrator_list;
      RecyclerView rvAdministratorList = rootView.findViewById(R.id.rv_administrator_list);
      if (rvAdministratorList == null) {
        break missingId;
      }

      id = R.id.sfLayout;
      SmartRefreshLayout sfLayout = rootView.findViewById(R.id.sfLayout);
      if (sfLayout == null) {
        break missingId;
      }

      id = R.id.tvAllPeople;
      TextView tvAllPeople = rootView.findViewById(R.id.tvAllPeople);
      if (tvAllPeople == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(R.id.tvChange);
      if (tvChange == null) {
        break missingId;
      }

      // This lookup uses a literal instead of an R.id constant; the same literal is stored in id
      // and passed to findViewById, and both must stay in step so an absent view is reported
      // correctly.
      id = 2131298310;
      TextView tvNoData = rootView.findViewById(2131298310);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSuperName;
      TextView tvSuperName = rootView.findViewById(R.id.tvSuperName);
      if (tvSuperName == null) {
        break missingId;
      }

      id = R.id.tvSuperTel;
      TextView tvSuperTel = rootView.findViewById(R.id.tvSuperTel);
      if (tvSuperTel == null) {
        break missingId;
      }

      // All ten views are known to be non-null here; the cast on rootView throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityManageSetListBinding((RelativeLayout) rootView, ivSuperPic, layoutSuper,
          llMap, rvAdministratorList, sfLayout, tvAllPeople, tvChange, tvNoData, tvSuperName,
          tvSuperTel);
    }
    // For example, if tvSuperName is absent but the eight views before it were found, id holds
    // R.id.tvSuperName, the message ends with that entry's resource name, and tvSuperTel is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
