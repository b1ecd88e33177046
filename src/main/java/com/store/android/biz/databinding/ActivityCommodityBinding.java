/*
 * Binds the activity_commodity layout to its RelativeLayout root and four descendant views found
 * by ID. The root is exposed both through getRoot and as the public allRlV field, which hold the
 * same object. inflate inflates the layout and delegates to bind, and bind throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

import core.library.com.widget.tabview.TabSelectView;

public final class ActivityCommodityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allRlV;

  @NonNull
  public final LinearLayout linearListLayout;

  @NonNull
  public final LinearLayout llCateBig;

  @NonNull
  public final ViewPager pagviewV;

  @NonNull
  public final TabSelectView tsvBarCommodity;

  /**
   * Private; the only caller is bind, after all four lookups succeed, so every field is non-null.
   */
  private ActivityCommodityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allRlV, @NonNull LinearLayout linearListLayout,
      @NonNull LinearLayout llCateBig, @NonNull ViewPager pagviewV,
      @NonNull TabSelectView tsvBarCommodity) {
    this.rootView = rootView;
    this.allRlV = allRlV;
    this.linearListLayout = linearListLayout;
    this.llCateBig = llCateBig;
    this.pagviewV = pagviewV;
    this.tsvBarCommodity = tsvBarCommodity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching is handled
    // below so the layout root is what gets returned and bound.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // allRlV is the root cast to RelativeLayout before any lookup runs, so a root of another
      // type throws ClassCastException before any ID is checked.
      RelativeLayout allRlV = (RelativeLayout) rootView;

      // Lookups run in this order, so if linearListLayout and ll_cate_big are both missing, the
      // message names linearListLayout.
      id = R.id.linearListLayout;
      LinearLayout linearListLayout = rootView.findViewById(id);
      if (linearListLayout == null) {
        break missingId;
      }

      id = R.id.ll_cate_big;
      LinearLayout llCateBig = rootView.findViewById(id);
      if (llCateBig == null) {
        break missingId;
      }

      id = R.id.pagview_v;
      ViewPager pagviewV = rootView.findViewById(id);
      if (pagviewV == null) {
        break missingId;
      }

      id = R.id.tsv_bar_commodity;
      TabSelectView tsvBarCommodity = rootView.findViewById(id);
      if (tsvBarCommodity == null) {
        break missingId;
      }

      return new ActivityCommodityBinding((RelativeLayout) rootView, allRlV, linearListLayout,
          llCateBig, pagviewV, tsvBarCommodity);
    }
    // Resolves the ID left by the failed lookup to its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
