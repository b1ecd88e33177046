/*
 * Binds the activity_ad_material layout, which has a LinearLayout root, to a ViewPager and two
 * TextViews held in final fields. inflate creates the tree and defers to bind. bind checks the ids
 * in the order page_view_tv, sel_1, sel_2 and throws on the first one that is absent, so no partly
 * filled instance is ever built.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

public final class ActivityAdMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pageViewTv;

  @NonNull
  public final TextView sel1;

  @NonNull
  public final TextView sel2;

  private ActivityAdMaterialBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pageViewTv,
      @NonNull TextView sel1, @NonNull TextView sel2) {
    this.rootView = rootView;
    this.pageViewTv = pageViewTv;
    this.sel1 = sel1;
    this.sel2 = sel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return parent instead of the
    // layout root, which bind needs. addView below attaches once when asked.
    View root = inflater.inflate(R.layout.activity_ad_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.page_view_tv;
      ViewPager pageViewTv = (ViewPager) rootView.findViewById(id);
      if (pageViewTv == null) {
        break missingId;
      }

      id = R.id.sel_1;
      // The cast fails with ClassCastException if the view at sel_1 is not a TextView.
      TextView sel1 = (TextView) rootView.findViewById(id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel_2;
      TextView sel2 = (TextView) rootView.findViewById(id);
      if (sel2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityAdMaterialBinding((LinearLayout) rootView, pageViewTv, sel1, sel2);
    }
    // Example: with page_view_tv found and sel_1 absent, id is still R.id.sel_1 here, so the
    // message names sel_1 and sel_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
