/*
 * Wraps the activity_manage_group layout, whose RelativeLayout root holds a RecyclerView and a
 * TextView that bind finds by id and stores as final fields. inflate creates the tree and hands it
 * to bind, and bind either returns a complete binding or throws a NullPointerException naming the
 * first child not found.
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

import com.store.android.biz.R;

public final class ActivityManageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView groupingTv1;

  private ActivityManageGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView groupList, @NonNull TextView groupingTv1) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.groupingTv1 = groupingTv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left unattached, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.activity_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is groupList then groupingTv1; if both are absent only groupList is reported,
      // since the block exits at the first null.
      id = R.id.group_List;
      RecyclerView groupList = rootView.findViewById(R.id.group_List);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.grouping_tv_1;
      TextView groupingTv1 = rootView.findViewById(R.id.grouping_tv_1);
      if (groupingTv1 == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException when bind is given a root of a
      // different class.
      return new ActivityManageGroupBinding((RelativeLayout) rootView, groupList, groupingTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
