/*
 * Binds R.layout.fragment_install_repair, whose root is a RelativeLayout holding one required
 * RecyclerView. inflate builds the tree, and bind looks up that list, throwing a
 * NullPointerException named after its id if it is absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Binding implementation for the fragment_install_repair.xml layout.
 */
public final class FragmentInstallRepairBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView installReoairList;

  private FragmentInstallRepairBinding(RelativeLayout rootView, RecyclerView installReoairList) {
    this.rootView = rootView;
    this.installReoairList = installReoairList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentInstallRepairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater only for
   * LayoutParams, so the inflated root is what reaches bind.
   */
  public static FragmentInstallRepairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_install_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInstallRepairBinding bind(View rootView) {
    // The view is required; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.install_reoair_list;
      RecyclerView installReoairList = rootView.findViewById(id);
      if (installReoairList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding any other root type throws
      // ClassCastException.
      return new FragmentInstallRepairBinding((RelativeLayout) rootView, installReoairList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
