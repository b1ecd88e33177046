/*
 * Binds the activity_commerce_academy layout, with a LinearLayout root, to one TabSelectView and
 * one ViewPager looked up by ID. Either inflate overload inflates the layout and passes its root
 * to bind, which fails fast with the missing ID's name if a lookup returns null.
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

public final class ActivityCommerceAcademyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSelectView tbsV;

  @NonNull
  public final ViewPager vpV;

  private ActivityCommerceAcademyBinding(@NonNull LinearLayout rootView,
      @NonNull TabSelectView tbsV, @NonNull ViewPager vpV) {
    this.rootView = rootView;
    this.tbsV = tbsV;
    this.vpV = vpV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommerceAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommerceAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_commerce_academy, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommerceAcademyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // tbs_v is looked up before vp_v, so when both are absent only tbs_v is named.
    missingId: {
      id = R.id.tbs_v;
      TabSelectView tbsV = rootView.findViewById(id);
      if (tbsV == null) {
        break missingId;
      }

      id = R.id.vp_v;
      ViewPager vpV = rootView.findViewById(id);
      if (vpV == null) {
        break missingId;
      }

      // Casting the root happens last, so a non-LinearLayout root throws ClassCastException only
      // after both views were found.
      return new ActivityCommerceAcademyBinding((LinearLayout) rootView, tbsV, vpV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
