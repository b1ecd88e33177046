/*
 * Wraps the activity_fix_and_install_list layout in an object whose public fields point at its
 * seven required child views, including a SmartRefreshLayout from the com.scwang library and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind resolves each ID in
 * turn and then either builds the binding through the private constructor or throws. The root is
 * cast to RelativeLayout, which is also the type getRoot returns.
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

public final class ActivityFixAndInstallListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allStatus;

  @NonNull
  public final TextView allStatusTv;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout myTeamLl;

  @NonNull
  public final TextView myTeamTv;

  /**
   * Typed as the library's SmartRefreshLayout; the assignment in bind fails with
   * ClassCastException if the view with ID refresh_layout is of an incompatible class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityFixAndInstallListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allStatus, @NonNull TextView allStatusTv,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout myTeamLl, @NonNull TextView myTeamTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.allStatus = allStatus;
    this.allStatusTv = allStatusTv;
    this.llTitle = llTitle;
    this.myTeamLl = myTeamLl;
    this.myTeamTv = myTeamTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixAndInstallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the inflater returns the layout root rather than parent.
   * Attaching is then done by addView, which requires a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityFixAndInstallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fix_and_install_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixAndInstallListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from all_status to rv_list. If, say, my_team_tv and rv_list were both missing,
    // the break at my_team_tv happens first and its name is the one reported.
    missingId: {
      id = R.id.all_status;
      LinearLayout allStatus = rootView.findViewById(id);
      if (allStatus == null) {
        break missingId;
      }

      id = R.id.all_status_tv;
      TextView allStatusTv = rootView.findViewById(id);
      if (allStatusTv == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.my_team_ll;
      LinearLayout myTeamLl = rootView.findViewById(id);
      if (myTeamLl == null) {
        break missingId;
      }

      id = R.id.my_team_tv;
      TextView myTeamTv = rootView.findViewById(id);
      if (myTeamTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityFixAndInstallListBinding((RelativeLayout) rootView, allStatus,
          allStatusTv, llTitle, myTeamLl, myTeamTv, refreshLayout, rvList);
    }
    // id holds the ID of the failed lookup, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
