/*
 * Binds the refresh container, the list and two text views of the activity_team_member layout to
 * typed fields. inflate creates the tree and passes it to bind, which checks partner_smart,
 * team_partner, tv_no_data and tv_team_sum in that order. It constructs the instance only when all
 * four are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityTeamMemberBinding implements ViewBinding {
  /**
   * The layout root. bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SmartRefreshLayout and RecyclerView are library classes rather than platform widgets. The
   * views under these ids must be those classes or their subclasses, or the assignments in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout partnerSmart;

  @NonNull
  public final RecyclerView teamPartner;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTeamSum;

  private ActivityTeamMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout partnerSmart, @NonNull RecyclerView teamPartner,
      @NonNull TextView tvNoData, @NonNull TextView tvTeamSum) {
    this.rootView = rootView;
    this.partnerSmart = partnerSmart;
    this.teamPartner = teamPartner;
    this.tvNoData = tvNoData;
    this.tvTeamSum = tvTeamSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, reaches bind because attachToRoot is false. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.partner_smart;
      SmartRefreshLayout partnerSmart = rootView.findViewById(id);
      if (partnerSmart == null) {
        break missingId;
      }

      id = R.id.team_partner;
      RecyclerView teamPartner = rootView.findViewById(id);
      if (teamPartner == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_team_sum;
      TextView tvTeamSum = rootView.findViewById(id);
      if (tvTeamSum == null) {
        break missingId;
      }

      return new ActivityTeamMemberBinding((RelativeLayout) rootView, partnerSmart, teamPartner,
          tvNoData, tvTeamSum);
    }
    // The name comes from Resources, so the message shows the id's resource name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
