/*
 * Binds the fragment_data_info layout, a LinearLayout root holding a TabSelectView and a ViewPager
 * found by id. Inflation goes through bind, which resolves both views or throws for the first one
 * it cannot find. The private constructor then stores them in final fields for callers to read.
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

public final class FragmentDataInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabSelectView tsvBar;

  @NonNull
  public final ViewPager vpMent;

  private FragmentDataInfoBinding(@NonNull LinearLayout rootView, @NonNull TabSelectView tsvBar,
      @NonNull ViewPager vpMent) {
    this.rootView = rootView;
    this.tsvBar = tsvBar;
    this.vpMent = vpMent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attach is false; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_data_info, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If tsv_bar is missing, bind breaks out here and vp_ment is never looked up.
      id = R.id.tsv_bar;
      TabSelectView tsvBar = rootView.findViewById(id);
      if (tsvBar == null) {
        break missingId;
      }

      id = R.id.vp_ment;
      ViewPager vpMent = rootView.findViewById(id);
      if (vpMent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDataInfoBinding((LinearLayout) rootView, tsvBar, vpMent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
