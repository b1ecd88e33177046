/*
 * Binds the fragment_team_maintain layout into a holder of four views: a RelativeLayout, a
 * RecyclerView, a TextView and a refresh layout. inflate creates the view tree and passes its root
 * to bind. bind checks all four ids in order and builds the holder only when each is present, so
 * callers can use every field without null checks. A missing id stops binding with a
 * NullPointerException that names it.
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

public final class FragmentTeamMaintainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the ids in camel-case; the field types come from the layout elements, not from
   * the names.
   */
  @NonNull
  public final RelativeLayout addViewTeam;

  @NonNull
  public final RecyclerView listViewTeam;

  @NonNull
  public final TextView numberOfPeople;

  @NonNull
  public final SmartRefreshLayout teamSmartLayout;

  private FragmentTeamMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addViewTeam, @NonNull RecyclerView listViewTeam,
      @NonNull TextView numberOfPeople, @NonNull SmartRefreshLayout teamSmartLayout) {
    this.rootView = rootView;
    this.addViewTeam = addViewTeam;
    this.listViewTeam = listViewTeam;
    this.numberOfPeople = numberOfPeople;
    this.teamSmartLayout = teamSmartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMaintainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.add_view_team;
      // findViewById is generic, so the declared type is checked only at run time. If the layout
      // changed this element to another type, this assignment would throw ClassCastException
      // rather than fail to compile.
      RelativeLayout addViewTeam = rootView.findViewById(id);
      if (addViewTeam == null) {
        break missingId;
      }

      id = R.id.list_view_team;
      RecyclerView listViewTeam = rootView.findViewById(id);
      if (listViewTeam == null) {
        break missingId;
      }

      id = R.id.number_of_people;
      TextView numberOfPeople = rootView.findViewById(id);
      if (numberOfPeople == null) {
        break missingId;
      }

      id = R.id.team_smart_layout;
      SmartRefreshLayout teamSmartLayout = rootView.findViewById(id);
      if (teamSmartLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentTeamMaintainBinding((LinearLayout) rootView, addViewTeam, listViewTeam,
          numberOfPeople, teamSmartLayout);
    }
    // id still holds the failed lookup. For example, a missing number_of_people yields a message
    // ending in its full name, package:id/number_of_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
