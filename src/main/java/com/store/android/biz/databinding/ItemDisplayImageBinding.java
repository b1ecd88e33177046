/*
 * Binds the item_display_image layout, whose root is a RadiusCardView holding an image and a name
 * text, to typed fields. inflate builds the tree and hands it to bind, which resolves both
 * children by id and throws if either is missing.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

/**
 * Declared with the layout's root type, so getRoot hands callers a RadiusCardView rather than a
 * plain View.
 */
public final class ItemDisplayImageBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  private ItemDisplayImageBinding(@NonNull RadiusCardView rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so root is the inflated layout root. The addView below then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_display_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup underway, so when both views are absent a break names iv_pic before
    // tv_name.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RadiusCardView.
      return new ItemDisplayImageBinding((RadiusCardView) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
