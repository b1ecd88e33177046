/*
 * Binds the item_shebei_ble layout, rooted in a CardView, to that card and four descendants: an
 * ImageView, a LinearLayout, a RelativeLayout and a TextView. inflate builds the tree, optionally
 * adds it to a parent, and passes the root to bind. bind finds the descendants by id in a fixed
 * order and throws on the first one absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemShebeiBleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvShebeiName;

  private ItemShebeiBleBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvShebeiName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.rlContent = rlContent;
    this.tvShebeiName = tvShebeiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShebeiBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShebeiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root only because attachToRoot is false; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_shebei_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShebeiBleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException ahead
      // of the missing-view checks.
      CardView cardShebei = (CardView) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // RelativeLayout is only the type of this child; the root itself is the CardView.
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      return new ItemShebeiBleBinding((CardView) rootView, cardShebei, ivCheck, llCheck, rlContent,
          tvShebeiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
