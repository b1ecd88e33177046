/*
 * Binds the fragment_classify_template layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and calls bind, and bind finds both children by id
 * before the private constructor stores them. A missing child ends in NullPointerException instead
 * of a binding with a null field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentClassifyTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listClassifyTemplayte;

  @NonNull
  public final SmartRefreshLayout smartClassifTem;

  private FragmentClassifyTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listClassifyTemplayte,
      @NonNull SmartRefreshLayout smartClassifTem) {
    this.rootView = rootView;
    this.listClassifyTemplayte = listClassifyTemplayte;
    this.smartClassifTem = smartClassifTem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to size the root's layout params; attaching is done separately below so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_classify_template, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if list_classify_templayte is absent, bind stops here and never looks up
      // smart_classif_tem.
      id = R.id.list_classify_templayte;
      RecyclerView listClassifyTemplayte = rootView.findViewById(id);
      if (listClassifyTemplayte == null) {
        break missingId;
      }

      id = R.id.smart_classif_tem;
      SmartRefreshLayout smartClassifTem = rootView.findViewById(id);
      if (smartClassifTem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentClassifyTemplateBinding((RelativeLayout) rootView, listClassifyTemplayte,
          smartClassifTem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
