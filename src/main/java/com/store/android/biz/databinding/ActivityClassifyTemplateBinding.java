/*
 * Binds the activity_classify_template layout, whose root must be a LinearLayout, to a
 * TabSelectView and a ViewPager found by ID. inflate creates the tree and passes its root to bind.
 * bind throws NullPointerException naming the first missing ID, so any returned instance holds
 * both views non-null.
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

public final class ActivityClassifyTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSelectView tsvTempClassify;

  @NonNull
  public final ViewPager tsvTempViewpage;

  private ActivityClassifyTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TabSelectView tsvTempClassify, @NonNull ViewPager tsvTempViewpage) {
    this.rootView = rootView;
    this.tsvTempClassify = tsvTempClassify;
    this.tsvTempViewpage = tsvTempViewpage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching, if asked for, is done separately so
    // the layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_classify_template, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The tab view is checked before the pager, so if both are missing the exception names
    // tsv_temp_classify.
    missingId: {
      id = R.id.tsv_temp_classify;
      TabSelectView tsvTempClassify = rootView.findViewById(id);
      if (tsvTempClassify == null) {
        break missingId;
      }

      id = R.id.tsv_temp_viewpage;
      ViewPager tsvTempViewpage = rootView.findViewById(id);
      if (tsvTempViewpage == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException here.
      return new ActivityClassifyTemplateBinding((LinearLayout) rootView, tsvTempClassify,
          tsvTempViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
