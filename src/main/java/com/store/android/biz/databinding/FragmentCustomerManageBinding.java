/*
 * Binds the fragment_customer_manage layout: a LinearLayout root with three LinearLayout and
 * TextView pairs, a RecyclerView and a SmartRefreshLayout. Both inflate overloads lead into bind,
 * which finds the eight views by id in a fixed order and passes them to the private constructor.
 * If any id is not found, bind throws instead of returning, so an existing binding always has
 * every field set.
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
 * Instances are created only by bind, since the constructor is private and performs no lookups of
 * its own.
 */
public final class FragmentCustomerManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allCoustm;

  @NonNull
  public final TextView allCoustmTv;

  @NonNull
  public final LinearLayout allStatus;

  @NonNull
  public final TextView allStatusTv;

  @NonNull
  public final RecyclerView customerManagerList;

  @NonNull
  public final SmartRefreshLayout customerSmartRefash;

  @NonNull
  public final LinearLayout myTeamLl;

  @NonNull
  public final TextView myTeamTv;

  private FragmentCustomerManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allCoustm, @NonNull TextView allCoustmTv,
      @NonNull LinearLayout allStatus, @NonNull TextView allStatusTv,
      @NonNull RecyclerView customerManagerList,
      @NonNull SmartRefreshLayout customerSmartRefash, @NonNull LinearLayout myTeamLl,
      @NonNull TextView myTeamTv) {
    this.rootView = rootView;
    this.allCoustm = allCoustm;
    this.allCoustmTv = allCoustmTv;
    this.allStatus = allStatus;
    this.allStatusTv = allStatusTv;
    this.customerManagerList = customerManagerList;
    this.customerSmartRefash = customerSmartRefash;
    this.myTeamLl = myTeamLl;
    this.myTeamTv = myTeamTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attach, leaving the root detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the inflated root, and not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.fragment_customer_manage, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException;
      // the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. If both
      // all_coustm and my_team_tv are absent, only all_coustm is named.
      id = R.id.all_coustm;
      LinearLayout allCoustm = rootView.findViewById(id);
      if (allCoustm == null) {
        break missingId;
      }

      id = R.id.all_coustm_tv;
      TextView allCoustmTv = rootView.findViewById(id);
      if (allCoustmTv == null) {
        break missingId;
      }

      id = R.id.all_status;
      LinearLayout allStatus = rootView.findViewById(id);
      if (allStatus == null) {
        break missingId;
      }

      id = R.id.all_status_tv;
      TextView allStatusTv = rootView.findViewById(id);
      if (allStatusTv == null) {
        break missingId;
      }

      id = R.id.customer_manager_list;
      RecyclerView customerManagerList = rootView.findViewById(id);
      if (customerManagerList == null) {
        break missingId;
      }

      // If this lookup fails, id holds customer_smart_refash, and the two my_team lookups after it
      // are skipped.
      id = R.id.customer_smart_refash;
      SmartRefreshLayout customerSmartRefash = rootView.findViewById(id);
      if (customerSmartRefash == null) {
        break missingId;
      }

      id = R.id.my_team_ll;
      LinearLayout myTeamLl = rootView.findViewById(id);
      if (myTeamLl == null) {
        break missingId;
      }

      id = R.id.my_team_tv;
      TextView myTeamTv = rootView.findViewById(id);
      if (myTeamTv == null) {
        break missingId;
      }

      // Runs after all eight views are found. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentCustomerManageBinding((LinearLayout) rootView, allCoustm, allCoustmTv,
          allStatus, allStatusTv, customerManagerList, customerSmartRefash, myTeamLl, myTeamTv);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
