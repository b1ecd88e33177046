/*
 * Wraps item_material_type, a RelativeLayout root holding a single Button, typeName. Creating the
 * row through inflate and binding an existing one through bind both go through the same lookup, so
 * typeName is present in every instance.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemMaterialTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * typeName is typed as a Button, so both its text and click listener can be set directly on this
   * field.
   */
  @NonNull
  public final Button typeName;

  private ItemMaterialTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button typeName) {
    this.rootView = rootView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing type_name ends the block early and becomes a NullPointerException carrying that
      // ID's resource name.
      id = R.id.type_name;
      Button typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemMaterialTypeBinding((RelativeLayout) rootView, typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
