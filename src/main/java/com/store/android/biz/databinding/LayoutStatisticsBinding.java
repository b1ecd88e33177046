/*
 * Wraps the inflated statistics layout in an object that holds typed, non-null references to its
 * LinearLayout root and nineteen child views. Callers either inflate the layout through one of the
 * two inflate overloads or pass an existing tree to bind, and both inflate paths end in bind. bind
 * looks up each child once and builds the instance through the private constructor, so later code
 * reads views from the public final fields instead of searching the tree again.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class LayoutStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so a layout
   * whose root has another type fails there with ClassCastException after all child lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once in the constructor and is never null, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final Button RechargeT;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView needCoinTv;

  @NonNull
  public final TextView playingTv;

  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView statisticsListR;

  @NonNull
  public final TextView tipsV;

  @NonNull
  public final TextView tvAdvertCoinAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBudgetShort;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvVerifyFail;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView waitPlayTv;

  /**
   * Private, so bind is the only way to get an instance; it stores each lookup result in the
   * matching field without checks of its own.
   */
  private LayoutStatisticsBinding(@NonNull LinearLayout rootView, @NonNull Button RechargeT,
      @NonNull TextView allTv, @NonNull FrameLayout flTop, @NonNull ImageView ivMessage,
      @NonNull TextView needCoinTv, @NonNull TextView playingTv, @NonNull FrameLayout rlMessage,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView statisticsListR,
      @NonNull TextView tipsV, @NonNull TextView tvAdvertCoinAll, @NonNull TextView tvAll,
      @NonNull TextView tvBadge, @NonNull TextView tvBudgetShort, @NonNull TextView tvChange,
      @NonNull TextView tvSevenDays, @NonNull TextView tvVerifyFail, @NonNull TextView tvYesterday,
      @NonNull TextView waitPlayTv) {
    this.rootView = rootView;
    this.RechargeT = RechargeT;
    this.allTv = allTv;
    this.flTop = flTop;
    this.ivMessage = ivMessage;
    this.needCoinTv = needCoinTv;
    this.playingTv = playingTv;
    this.rlMessage = rlMessage;
    this.rlToolbar = rlToolbar;
    this.statisticsListR = statisticsListR;
    this.tipsV = tipsV;
    this.tvAdvertCoinAll = tvAdvertCoinAll;
    this.tvAll = tvAll;
    this.tvBadge = tvBadge;
    this.tvBudgetShort = tvBudgetShort;
    this.tvChange = tvChange;
    this.tvSevenDays = tvSevenDays;
    this.tvVerifyFail = tvVerifyFail;
    this.tvYesterday = tvYesterday;
    this.waitPlayTv = waitPlayTv;
  }

  /**
   * Returns the exact view given to bind, which on the inflate paths is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes are ignored and the caller must attach the view itself.
   */
  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent while leaving attachment to the explicit addView below, so the caller's flag alone
    // decides it.
    View root = inflater.inflate(R.layout.layout_statistics, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up after any attachment, so a missing view throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so when a check breaks out of this labeled block,
    // id names the first missing view in this order; a layout lacking both fl_top and tv_badge
    // reports fl_top. findViewById searches rootView itself and its whole subtree, and each cast
    // throws ClassCastException if the view found has another type.
    missingId: {
      id = R.id.RechargeT;
      Button RechargeT = (Button) rootView.findViewById(id);
      if (RechargeT == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = (TextView) rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.needCoinTv;
      TextView needCoinTv = (TextView) rootView.findViewById(id);
      if (needCoinTv == null) {
        break missingId;
      }

      id = R.id.playingTv;
      TextView playingTv = (TextView) rootView.findViewById(id);
      if (playingTv == null) {
        break missingId;
      }

      id = R.id.rl_message;
      FrameLayout rlMessage = (FrameLayout) rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.statisticsListR;
      RecyclerView statisticsListR = (RecyclerView) rootView.findViewById(id);
      if (statisticsListR == null) {
        break missingId;
      }

      id = R.id.tipsV;
      TextView tipsV = (TextView) rootView.findViewById(id);
      if (tipsV == null) {
        break missingId;
      }

      id = R.id.tv_advert_coin_all;
      TextView tvAdvertCoinAll = (TextView) rootView.findViewById(id);
      if (tvAdvertCoinAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = (TextView) rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_budget_short;
      TextView tvBudgetShort = (TextView) rootView.findViewById(id);
      if (tvBudgetShort == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_seven_days;
      TextView tvSevenDays = (TextView) rootView.findViewById(id);
      if (tvSevenDays == null) {
        break missingId;
      }

      id = R.id.tv_verify_fail;
      TextView tvVerifyFail = (TextView) rootView.findViewById(id);
      if (tvVerifyFail == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = (TextView) rootView.findViewById(id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.waitPlayTv;
      TextView waitPlayTv = (TextView) rootView.findViewById(id);
      if (waitPlayTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new LayoutStatisticsBinding((LinearLayout) rootView, RechargeT, allTv, flTop, ivMessage,
          needCoinTv, playingTv, rlMessage, rlToolbar, statisticsListR, tipsV, tvAdvertCoinAll,
          tvAll, tvBadge, tvBudgetShort, tvChange, tvSevenDays, tvVerifyFail, tvYesterday,
          waitPlayTv);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message ends in
    // something like id/fl_top rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown instead of returning null, which keeps the @NonNull promise on bind and
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
