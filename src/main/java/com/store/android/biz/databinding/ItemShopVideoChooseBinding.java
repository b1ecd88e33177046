/*
 * Binds the item_shop_video_choose layout, a CardView root with check, cover and delete images and
 * a video-name text. bind searches those four ids in that order and builds the binding only when
 * all are present; otherwise it throws with the resource name of the first one missing. The
 * inflate overloads create the tree and pass it to bind.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemShopVideoChooseBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the card rows above, no public field duplicates it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvVideoName;

  private ItemShopVideoChooseBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCover, @NonNull ImageView ivDel, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.ivDel = ivDel;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopVideoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopVideoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_video_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView only at the end, after all four lookups succeed, so a missing
   * child is reported before any type mismatch of the root.
   */
  @NonNull
  public static ItemShopVideoChooseBinding bind(@NonNull View rootView) {
    // A failed lookup records its id so the failure below can name the missing view.
    int id;
    // id is assigned only on each failing branch; every break follows an assignment, so id always
    // has a value after the block.
    missingId: {
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        id = R.id.iv_check;
        break missingId;
      }

      ImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        id = R.id.iv_del;
        break missingId;
      }

      TextView tvVideoName = rootView.findViewById(R.id.tv_video_name);
      if (tvVideoName == null) {
        id = R.id.tv_video_name;
        break missingId;
      }

      return new ItemShopVideoChooseBinding((CardView) rootView, ivCheck, ivCover, ivDel,
          tvVideoName);
    }
    // If only iv_del is absent, id is R.id.iv_del and the message ends with id/iv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
