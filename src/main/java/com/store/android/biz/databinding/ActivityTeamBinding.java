/*
 * Gives typed access to the tab selector and view pager of the activity_team layout, whose root
 * must be a LinearLayout. inflate builds the tree, and bind checks both ids before constructing. A
 * missing view raises a NullPointerException with its resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

import core.library.com.widget.tabview.TabSelectView;

public final class ActivityTeamBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to LinearLayout, unlike the other bindings here,
   * whose roots are RelativeLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSelectView teamToolbar;

  @NonNull
  public final ViewPager teamVieapage;

  private ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull TabSelectView teamToolbar,
      @NonNull ViewPager teamVieapage) {
    this.rootView = rootView;
    this.teamToolbar = teamToolbar;
    this.teamVieapage = teamVieapage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself. A true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // team_toolbar is checked first, so if both views are absent the message names team_toolbar.
      id = R.id.team_toolbar;
      TabSelectView teamToolbar = rootView.findViewById(id);
      if (teamToolbar == null) {
        break missingId;
      }

      id = R.id.team_vieapage;
      ViewPager teamVieapage = rootView.findViewById(id);
      if (teamVieapage == null) {
        break missingId;
      }

      return new ActivityTeamBinding((LinearLayout) rootView, teamToolbar, teamVieapage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
