/*
 * Gives typed access to the two children of the activity_managing_devices layout, a TabSelectView
 * and a ViewPager, under a LinearLayout root. inflate produces the tree and passes it to bind,
 * which finds each child by id and throws a NullPointerException with the resource name of the
 * first one absent.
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

public final class ActivityManagingDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSelectView teamToolbar;

  @NonNull
  public final ViewPager teamVieapage;

  private ActivityManagingDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TabSelectView teamToolbar, @NonNull ViewPager teamVieapage) {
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
  public static ActivityManagingDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; callers place getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagingDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_managing_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagingDevicesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The TabSelectView is checked first, so when both children are absent the error names
      // team_toolbar.
      id = R.id.team_toolbar;
      TabSelectView teamToolbar = rootView.findViewById(R.id.team_toolbar);
      if (teamToolbar == null) {
        break missingId;
      }

      id = R.id.team_vieapage;
      ViewPager teamVieapage = rootView.findViewById(R.id.team_vieapage);
      if (teamVieapage == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another class, even though
      // both children were found.
      return new ActivityManagingDevicesBinding((LinearLayout) rootView, teamToolbar, teamVieapage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
