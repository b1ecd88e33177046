/*
 * Binds the activity_customer layout, with a LinearLayout root, to a ViewPager and a TabSelectView
 * found by ID. inflate inflates the layout and delegates to bind. bind checks each lookup and
 * throws NullPointerException with the missing view's resource name, so a returned instance never
 * holds a null view.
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

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager customerFragment;

  @NonNull
  public final TabSelectView customerToolbar;

  private ActivityCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager customerFragment, @NonNull TabSelectView customerToolbar) {
    this.rootView = rootView;
    this.customerFragment = customerFragment;
    this.customerToolbar = customerToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; the parent, if any, only provides
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Unlike the other layouts that pair a tab view with a pager, the pager is checked first here,
    // so with both missing the message names customer_fragment.
    missingId: {
      id = R.id.customer_fragment;
      ViewPager customerFragment = rootView.findViewById(id);
      if (customerFragment == null) {
        break missingId;
      }

      id = R.id.customer_toolbar;
      TabSelectView customerToolbar = rootView.findViewById(id);
      if (customerToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views are found, so a wrong root type
      // surfaces as ClassCastException at this point.
      return new ActivityCustomerBinding((LinearLayout) rootView, customerFragment,
          customerToolbar);
    }
    // Turns the ID of the failed lookup into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
