/*
 * Wraps the inflated item_add_img layout and exposes the same four views, with the same ids and
 * types, as ItemAddGoodsBinding. It differs from that class only in the layout resource it
 * inflates. inflate creates the view and passes its root to bind, which resolves fileRoot, img,
 * img1 and imgParent in order. The first id that is not found ends binding with a
 * NullPointerException naming it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fileRoot;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final RelativeLayout imgParent;

  private ItemAddImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout fileRoot,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull RelativeLayout imgParent) {
    this.rootView = rootView;
    this.fileRoot = fileRoot;
    this.img = img;
    this.img1 = img1;
    this.imgParent = imgParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the caller must add it to a container
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind casts. If
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fileRoot;
      RelativeLayout fileRoot = rootView.findViewById(id);
      if (fileRoot == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgParent;
      RelativeLayout imgParent = rootView.findViewById(id);
      if (imgParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemAddImgBinding((RelativeLayout) rootView, fileRoot, img, img1, imgParent);
    }
    // For example, if fileRoot is absent, the message names fileRoot and none of the later ids are
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
