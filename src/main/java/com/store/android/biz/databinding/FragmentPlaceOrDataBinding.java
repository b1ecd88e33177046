/*
 * Gives typed access to the fragment_place_or_data layout: two TextViews and a ViewPager under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind. bind looks up all three
 * by id and either returns a binding holding them or throws naming the first id it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

public final class FragmentPlaceOrDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView select1;

  @NonNull
  public final TextView select2;

  @NonNull
  public final ViewPager viewPageP;

  private FragmentPlaceOrDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView select1,
      @NonNull TextView select2, @NonNull ViewPager viewPageP) {
    this.rootView = rootView;
    this.select1 = select1;
    this.select2 = select2;
    this.viewPageP = viewPageP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceOrDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceOrDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the parent only shapes its
    // LayoutParams. An attach request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_place_or_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceOrDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the order select_1, select_2, viewPageP. If both select_2 and viewPageP
    // are missing, the exception names select_2, because the block exits at the first failure.
    missingId: {
      // The resource entry select_1 maps to the field select1. Renaming the id changes which name
      // the lookup must use.
      id = R.id.select_1;
      TextView select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      TextView select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.viewPageP;
      ViewPager viewPageP = rootView.findViewById(id);
      if (viewPageP == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all three children are found, so a
      // wrong root type surfaces as ClassCastException here.
      return new FragmentPlaceOrDataBinding((RelativeLayout) rootView, select1, select2,
          viewPageP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
