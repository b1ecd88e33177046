/*
 * Binds the activity_material layout: a LinearLayout root holding two RecyclerViews and a
 * SmartRefreshLayout, all found by id in bind and stored as public final fields. The inflate
 * overloads build the tree, optionally add it to a parent, and pass the layout root to bind. bind
 * returns a binding only when all three children exist and otherwise throws a NullPointerException
 * naming the first one absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final SmartRefreshLayout materialSmart;

  @NonNull
  public final RecyclerView materialTypeList;

  private ActivityMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView materialList, @NonNull SmartRefreshLayout materialSmart,
      @NonNull RecyclerView materialTypeList) {
    this.rootView = rootView;
    this.materialList = materialList;
    this.materialSmart = materialSmart;
    this.materialTypeList = materialTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the root is neither attached nor given layout params by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.material_list;
      RecyclerView materialList = rootView.findViewById(R.id.material_list);
      if (materialList == null) {
        break missingId;
      }

      id = R.id.material_smart;
      SmartRefreshLayout materialSmart = rootView.findViewById(R.id.material_smart);
      if (materialSmart == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when material_list and material_smart were both
      // found.
      id = R.id.material_type_list;
      RecyclerView materialTypeList = rootView.findViewById(R.id.material_type_list);
      if (materialTypeList == null) {
        break missingId;
      }

      // Throws ClassCastException, not NullPointerException, if the root view is not a
      // LinearLayout.
      return new ActivityMaterialBinding((LinearLayout) rootView, materialList, materialSmart,
          materialTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
