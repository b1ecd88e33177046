/*
 * Binds the item_service_tag layout, rooted in a FrameLayout, to an ImageView and a TextView found
 * by id; inflate builds the tree and forwards the root to bind, which builds the binding only if
 * both views exist.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemServiceTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvKownTag;

  private ItemServiceTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvKownTag) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvKownTag = tvKownTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; the optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.item_service_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        // A missing ivDel ends the lookup before tv_kown_tag is checked, so only ivDel's id is
        // reported.
        break missingId;
      }

      id = R.id.tv_kown_tag;
      TextView tvKownTag = rootView.findViewById(id);
      if (tvKownTag == null) {
        break missingId;
      }

      // The root cast comes after both lookups; a root of any other type throws ClassCastException
      // here.
      return new ItemServiceTagBinding((FrameLayout) rootView, ivDel, tvKownTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
