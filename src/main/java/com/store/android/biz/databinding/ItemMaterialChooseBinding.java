/*
 * Maps the item_material_choose layout onto fields: a RelativeLayout root, the ImageViews coverImg
 * and ivCheck, and the TextView tvMaterialName. Both inflate overloads end in bind, which finds
 * the three children in declaration order. bind calls the private constructor only when all three
 * exist. The cover_img ID is also used by ItemMaterialBinding, but each class searches only within
 * the root it was given.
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

public final class ItemMaterialChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMaterialName;

  private ItemMaterialChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImg,
      @NonNull ImageView ivCheck, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.ivCheck = ivCheck;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup. If ivCheck is missing after coverImg was found, id
      // already holds iv_check, and that is the ID the exception reports.
      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemMaterialChooseBinding((RelativeLayout) rootView, coverImg, ivCheck,
          tvMaterialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
