/*
 * Binds the activity_ad_manage layout to typed views. inflate builds the tree and calls bind,
 * which requires a ViewPager at ad_fragment and a TabSelectView at ad_toolbar and wraps them
 * together with the LinearLayout root. A missing view stops binding with an exception naming the
 * id. The fields are final and set once.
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

public final class ActivityAdManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager adFragment;

  @NonNull
  public final TabSelectView adToolbar;

  private ActivityAdManageBinding(@NonNull LinearLayout rootView, @NonNull ViewPager adFragment,
      @NonNull TabSelectView adToolbar) {
    this.rootView = rootView;
    this.adFragment = adFragment;
    this.adToolbar = adToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams here. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names ad_fragment.
      id = R.id.ad_fragment;
      ViewPager adFragment = (ViewPager) rootView.findViewById(id);
      if (adFragment == null) {
        break missingId;
      }

      id = R.id.ad_toolbar;
      // The cast fails with ClassCastException if the view at ad_toolbar is not a TabSelectView.
      TabSelectView adToolbar = (TabSelectView) rootView.findViewById(id);
      if (adToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when both ids were
      // found.
      return new ActivityAdManageBinding((LinearLayout) rootView, adFragment, adToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
