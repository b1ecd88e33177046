/*
 * Holds references to a GifImageView from the pl.droidsonroids.gif library, an ImageView and the
 * LinearLayout root of item_template_pic. Bind looks up gif_img and then iv_pic, casts the root,
 * and passes it as both rootView and layoutPic, so getRoot and the public layoutPic field return
 * one object. The first missing child makes bind throw a NullPointerException naming it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemTemplatePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout layoutPic;

  private ItemTemplatePicBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifImg,
      @NonNull ImageView ivPic, @NonNull LinearLayout layoutPic) {
    this.rootView = rootView;
    this.gifImg = gifImg;
    this.ivPic = ivPic;
    this.layoutPic = layoutPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. The manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.gif_img;
      // The generic findViewById casts to GifImageView on assignment, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      GifImageView gifImg = rootView.findViewById(R.id.gif_img);
      if (gifImg == null) {
        break missingId;
      }
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a missing child is reported ahead
      // of a wrong root type.
      LinearLayout layoutPic = (LinearLayout) rootView;
      return new ItemTemplatePicBinding(layoutPic, gifImg, ivPic, layoutPic);
    }
    // The message names only the first missing id. With both missing, that is gif_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
