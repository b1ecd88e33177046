/*
 * Holds typed references to the cover image and name label of the item_classif_temp_frag layout,
 * whose root must be a RelativeLayout. Both inflate overloads inflate that layout and hand the
 * root to bind. bind looks up each required child by id and either builds the holder or throws,
 * naming the first child it cannot find. Callers then read the public fields or getRoot.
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

public final class ItemClassifTempFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverVImg;

  @NonNull
  public final TextView nameClassif;

  private ItemClassifTempFragBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverVImg, @NonNull TextView nameClassif) {
    this.rootView = rootView;
    this.coverVImg = coverVImg;
    this.nameClassif = nameClassif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifTempFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifTempFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while the addView below
    // decides attachment. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_classif_temp_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifTempFragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cover_v_img;
      ImageView coverVImg = rootView.findViewById(id);
      if (coverVImg == null) {
        break missingId;
      }

      id = R.id.name_classif;
      TextView nameClassif = rootView.findViewById(id);
      if (nameClassif == null) {
        break missingId;
      }

      return new ItemClassifTempFragBinding((RelativeLayout) rootView, coverVImg, nameClassif);
    }
    // Example: if cover_v_img is found but name_classif is not, id still holds R.id.name_classif
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
