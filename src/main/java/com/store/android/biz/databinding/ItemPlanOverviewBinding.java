/*
 * Gives typed access to the root LinearLayout and six text views of the item_plan_overview layout.
 * Both inflate overloads build the views and call bind, which finds each text view by ID. bind
 * constructs the binding once all six exist, and it also stores the root as llOverviewTitle. A
 * missing view ends bind with an exception, so a returned binding has no null field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemPlanOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout llOverviewTitle;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvRealCount;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup returned a view.
   */
  private ItemPlanOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOverviewTitle, @NonNull TextView tvCoins,
      @NonNull TextView tvPlanCount, @NonNull TextView tvRealCount, @NonNull TextView tvShowCount,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llOverviewTitle = llOverviewTitle;
    this.tvCoins = tvCoins;
    this.tvPlanCount = tvPlanCount;
    this.tvRealCount = tvRealCount;
    this.tvShowCount = tvShowCount;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root instead of the parent, so bind receives the
    // LinearLayout it casts; attaching, if asked, is done on the next lines.
    View root = inflater.inflate(R.layout.item_plan_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any child lookup.
      LinearLayout llOverviewTitle = (LinearLayout) rootView;

      // id tracks the current lookup so that, on a break, it names the view that was not found,
      // for example R.id.tv_real_count if only that view is absent.
      id = R.id.tv_coins;
      TextView tvCoins = rootView.findViewById(R.id.tv_coins);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_plan_count;
      TextView tvPlanCount = rootView.findViewById(R.id.tv_plan_count);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_real_count;
      TextView tvRealCount = rootView.findViewById(R.id.tv_real_count);
      if (tvRealCount == null) {
        break missingId;
      }

      id = R.id.tv_show_count;
      TextView tvShowCount = rootView.findViewById(R.id.tv_show_count);
      if (tvShowCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemPlanOverviewBinding((LinearLayout) rootView, llOverviewTitle, tvCoins,
          tvPlanCount, tvRealCount, tvShowCount, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
