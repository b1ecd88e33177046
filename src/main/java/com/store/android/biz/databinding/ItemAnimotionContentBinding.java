/*
 * Wraps the inflated item_animotion_content layout, a RelativeLayout root holding a linear layout,
 * a text view and an image. inflate creates the view and passes its root to bind. bind looks up
 * animation_ll_bg, animation_tv_name and bg_img_v in that order and builds the binding only if all
 * three are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemAnimotionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animationLlBg;

  @NonNull
  public final TextView animationTvName;

  @NonNull
  public final ImageView bgImgV;

  private ItemAnimotionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout animationLlBg, @NonNull TextView animationTvName,
      @NonNull ImageView bgImgV) {
    this.rootView = rootView;
    this.animationLlBg = animationLlBg;
    this.animationTvName = animationTvName;
    this.bgImgV = bgImgV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimotionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimotionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_animotion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimotionContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animation_ll_bg;
      LinearLayout animationLlBg = rootView.findViewById(id);
      if (animationLlBg == null) {
        break missingId;
      }

      id = R.id.animation_tv_name;
      TextView animationTvName = rootView.findViewById(id);
      if (animationTvName == null) {
        break missingId;
      }

      id = R.id.bg_img_v;
      ImageView bgImgV = rootView.findViewById(id);
      if (bgImgV == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type.
      return new ItemAnimotionContentBinding((RelativeLayout) rootView, animationLlBg,
          animationTvName, bgImgV);
    }
    // For example, if animation_tv_name is missing, the message names it and bg_img_v is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
