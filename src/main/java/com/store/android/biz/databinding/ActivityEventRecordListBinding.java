/*
 * Binds the event record list layout's eleven views into one object whose root is a LinearLayout.
 * The views include a button, two image views, a refresh layout with its recycler list, two
 * relative and linear layouts, and three text views. inflate builds the tree from the layout
 * resource and passes its root to bind, which can also take a root inflated elsewhere. bind checks
 * each id in turn, and the first one that cannot be found is reported by name in a
 * NullPointerException. A binding is only constructed once all eleven lookups have succeeded.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityEventRecordListBinding implements ViewBinding {
  /**
   * Unlike several sibling bindings, this root is a LinearLayout, and bind casts the root it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout IneligibleRl;

  @NonNull
  public final LinearLayout IneligibleRl1;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button installView1;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final SmartRefreshLayout refreshLayoutNew;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view to its matching public field. It is called only from bind after every view
   * has been null-checked.
   */
  private ActivityEventRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout IneligibleRl, @NonNull LinearLayout IneligibleRl1,
      @NonNull ImageView backImg, @NonNull Button installView1, @NonNull ImageView ivLine,
      @NonNull LinearLayout llReward, @NonNull SmartRefreshLayout refreshLayoutNew,
      @NonNull RecyclerView rvList, @NonNull TextView tvDesc, @NonNull TextView tvRewardMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.IneligibleRl = IneligibleRl;
    this.IneligibleRl1 = IneligibleRl1;
    this.backImg = backImg;
    this.installView1 = installView1;
    this.ivLine = ivLine;
    this.llReward = llReward;
    this.refreshLayoutNew = refreshLayoutNew;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvRewardMoney = tvRewardMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false, so bind receives the layout's
    // own root rather than the parent. A non-null parent still shapes its layout params.
    // attachToParent set to true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_event_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits here with id naming the lookup that returned null. If backImg resolves but
    // install_view_1 does not, install_view_1 is reported and the seven ids after it are never
    // searched.
    missingId: {
      id = R.id.Ineligible_rl;
      RelativeLayout IneligibleRl = rootView.findViewById(id);
      if (IneligibleRl == null) {
        break missingId;
      }

      id = R.id.Ineligible_rl_1;
      LinearLayout IneligibleRl1 = rootView.findViewById(id);
      if (IneligibleRl1 == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.install_view_1;
      // The looked-up view is cast to Button on assignment, so a different widget under this id
      // raises a ClassCastException instead of the missing-view error.
      Button installView1 = rootView.findViewById(id);
      if (installView1 == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = rootView.findViewById(id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.refreshLayoutNew;
      SmartRefreshLayout refreshLayoutNew = rootView.findViewById(id);
      if (refreshLayoutNew == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rewardMoney;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven checks pass. A root that is not a LinearLayout fails at this
      // cast.
      return new ActivityEventRecordListBinding((LinearLayout) rootView, IneligibleRl,
          IneligibleRl1, backImg, installView1, ivLine, llReward, refreshLayoutNew, rvList, tvDesc,
          tvRewardMoney, tvTitle);
    }
    // The id that stopped the lookups is converted to its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
