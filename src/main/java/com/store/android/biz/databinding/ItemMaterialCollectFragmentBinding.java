/*
 * Gives access to the item_material_collect_fragment layout: a RelativeLayout root with the
 * collName TextView, the coverVColll ImageView and the delteView TextView. Inflation delegates to
 * bind, which resolves the children in that order. bind builds the binding only when none is null,
 * so callers can use the fields without null checks.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemMaterialCollectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collName;

  @NonNull
  public final ImageView coverVColll;

  /**
   * Here delteView is a TextView, unlike the Button of the same name in
   * ItemMaterialFragmentBinding. Code shared between the two rows therefore cannot treat the two
   * fields as the same type.
   */
  @NonNull
  public final TextView delteView;

  private ItemMaterialCollectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collName, @NonNull ImageView coverVColll, @NonNull TextView delteView) {
    this.rootView = rootView;
    this.collName = collName;
    this.coverVColll = coverVColll;
    this.delteView = delteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCollectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCollectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_collect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCollectFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With coll_name found and cover_v_colll missing, id holds cover_v_colll at the break, so
      // the exception names that resource.
      id = R.id.coll_name;
      TextView collName = rootView.findViewById(id);
      if (collName == null) {
        break missingId;
      }

      id = R.id.cover_v_colll;
      ImageView coverVColll = rootView.findViewById(id);
      if (coverVColll == null) {
        break missingId;
      }

      id = R.id.delte_view;
      TextView delteView = rootView.findViewById(id);
      if (delteView == null) {
        break missingId;
      }

      return new ItemMaterialCollectFragmentBinding((RelativeLayout) rootView, collName, coverVColll,
          delteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
