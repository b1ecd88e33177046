/*
 * Gives typed access to the fragment_customer_install layout: a LinearLayout root, a RecyclerView,
 * a SmartRefreshLayout, three TextViews and three LinearLayouts. Each inflate overload produces
 * the view tree and delegates to bind. bind checks the eight ids one by one and builds the binding
 * only when all of them resolve. The private constructor stores what bind found without further
 * checks, so bind is the only place that guarantees the views are non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

/**
 * All eight child fields are final and assigned once, so they keep pointing at the views found
 * when bind ran.
 */
public final class FragmentCustomerInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerInstallList;

  @NonNull
  public final SmartRefreshLayout customerInstallRefash;

  @NonNull
  public final TextView installLab1;

  @NonNull
  public final TextView installLab2;

  @NonNull
  public final TextView installLab3;

  @NonNull
  public final LinearLayout installLl1;

  @NonNull
  public final LinearLayout installLl2;

  @NonNull
  public final LinearLayout installLl3;

  private FragmentCustomerInstallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerInstallList,
      @NonNull SmartRefreshLayout customerInstallRefash, @NonNull TextView installLab1,
      @NonNull TextView installLab2, @NonNull TextView installLab3,
      @NonNull LinearLayout installLl1, @NonNull LinearLayout installLl2,
      @NonNull LinearLayout installLl3) {
    this.rootView = rootView;
    this.customerInstallList = customerInstallList;
    this.customerInstallRefash = customerInstallRefash;
    this.installLab1 = installLab1;
    this.installLab2 = installLab2;
    this.installLab3 = installLab3;
    this.installLl1 = installLl1;
    this.installLl2 = installLl2;
    this.installLl3 = installLl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the call returns the inflated root. Passing parent still lets
    // the root's layout_ attributes be applied for that parent.
    View root = inflater.inflate(R.layout.fragment_customer_install, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it holding the id that failed.
      id = R.id.customer_install_list;
      RecyclerView customerInstallList = rootView.findViewById(id);
      if (customerInstallList == null) {
        break missingId;
      }

      id = R.id.customer_install_refash;
      SmartRefreshLayout customerInstallRefash = rootView.findViewById(id);
      if (customerInstallRefash == null) {
        break missingId;
      }

      id = R.id.install_lab1;
      TextView installLab1 = rootView.findViewById(id);
      if (installLab1 == null) {
        break missingId;
      }

      id = R.id.install_lab2;
      TextView installLab2 = rootView.findViewById(id);
      if (installLab2 == null) {
        break missingId;
      }

      id = R.id.install_lab3;
      TextView installLab3 = rootView.findViewById(id);
      if (installLab3 == null) {
        break missingId;
      }

      // The three LinearLayouts are checked after the three TextViews. If install_lab2 is missing,
      // none of install_lab3 or install_ll1 to install_ll3 are looked up.
      id = R.id.install_ll1;
      LinearLayout installLl1 = rootView.findViewById(id);
      if (installLl1 == null) {
        break missingId;
      }

      id = R.id.install_ll2;
      LinearLayout installLl2 = rootView.findViewById(id);
      if (installLl2 == null) {
        break missingId;
      }

      id = R.id.install_ll3;
      LinearLayout installLl3 = rootView.findViewById(id);
      if (installLl3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new FragmentCustomerInstallBinding((LinearLayout) rootView, customerInstallList,
          customerInstallRefash, installLab1, installLab2, installLab3, installLl1, installLl2,
          installLl3);
    }
    // Converts the failing id to its resource name so the error states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
