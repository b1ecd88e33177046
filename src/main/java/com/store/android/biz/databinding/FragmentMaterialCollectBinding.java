/*
 * Binds the fragment_material_collect layout and exposes a list and its pull-to-refresh container
 * as typed fields. Both inflate methods end in bind, which looks up collect_list and then
 * material_smartV. bind throws a NullPointerException naming the first missing id; when both
 * exist, it builds the binding with the root cast to RelativeLayout.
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

public final class FragmentMaterialCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final SmartRefreshLayout materialSmartV;

  private FragmentMaterialCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectList, @NonNull SmartRefreshLayout materialSmartV) {
    this.rootView = rootView;
    this.collectList = collectList;
    this.materialSmartV = materialSmartV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collect_list;
      RecyclerView collectList = rootView.findViewById(id);
      if (collectList == null) {
        break missingId;
      }

      id = R.id.material_smartV;
      SmartRefreshLayout materialSmartV = rootView.findViewById(id);
      if (materialSmartV == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentMaterialCollectBinding((RelativeLayout) rootView, collectList,
          materialSmartV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
