/*
 * Binds the fragment_material layout and exposes its list and its pull-to-refresh container as
 * typed fields. Both inflate methods end in bind, which looks up material_list_rev and then
 * sma_mater. bind throws a NullPointerException naming the first id it cannot find; otherwise it
 * builds the binding with the root cast to RelativeLayout.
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

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView materialListRev;

  @NonNull
  public final SmartRefreshLayout smaMater;

  private FragmentMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView materialListRev, @NonNull SmartRefreshLayout smaMater) {
    this.rootView = rootView;
    this.materialListRev = materialListRev;
    this.smaMater = smaMater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    // parent must be non-null when attachToParent is true. The root is added here rather than by
    // the inflater so that the inflated root, not parent, is what reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.material_list_rev;
      RecyclerView materialListRev = rootView.findViewById(id);
      if (materialListRev == null) {
        break missingId;
      }

      id = R.id.sma_mater;
      SmartRefreshLayout smaMater = rootView.findViewById(id);
      if (smaMater == null) {
        break missingId;
      }

      return new FragmentMaterialBinding((RelativeLayout) rootView, materialListRev, smaMater);
    }
    // Reached only after a break, when id holds R.id.material_list_rev or R.id.sma_mater,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
