/*
 * Binds the activity_shebei_manage layout, whose LinearLayout root also serves as bottomSheet.
 * bind casts the root instead of looking that field up, then finds the tab view and the ViewPager
 * by id. inflate creates the view tree and goes through bind, and the private constructor receives
 * the root twice, once as rootView and once as bottomSheet.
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

public final class ActivityShebeiManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes to it affect the whole layout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TabSelectView tsvToolbar;

  @NonNull
  public final ViewPager vpFragment;

  private ActivityShebeiManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TabSelectView tsvToolbar,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tsvToolbar = tsvToolbar;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShebeiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.activity_shebei_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShebeiManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast with no id check; a root that is not a LinearLayout throws ClassCastException here,
      // before either lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.tsv_toolbar;
      TabSelectView tsvToolbar = rootView.findViewById(id);
      if (tsvToolbar == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new ActivityShebeiManageBinding((LinearLayout) rootView, bottomSheet, tsvToolbar,
          vpFragment);
    }
    // With tsv_toolbar missing, id equals R.id.tsv_toolbar, vp_fragment is never searched, and the
    // message names only the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
