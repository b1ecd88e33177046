/*
 * Binds the item_shebei_choose layout, rooted in a CardView, to the card plus ten descendants:
 * three ImageViews, one LinearLayout and six TextViews. inflate builds the tree from the resource,
 * optionally adds it to a parent, and passes the root to bind. bind casts the root first, then
 * looks up each descendant by id in the same order as the fields. The first absent view ends the
 * lookups and its resource name is reported in a NullPointerException; on success, the card and
 * all ten views go to the private constructor.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemShebeiChooseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiState3;

  private ItemShebeiChooseBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivCheck, @NonNull ImageView ivShebeiImg,
      @NonNull ImageView ivShebeiState, @NonNull LinearLayout llCheck,
      @NonNull TextView tvMiles, @NonNull TextView tvShebeiName,
      @NonNull TextView tvShebeiState, @NonNull TextView tvShebeiState2,
      @NonNull TextView tvShebeiState3) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivCheck = ivCheck;
    this.ivShebeiImg = ivShebeiImg;
    this.ivShebeiState = ivShebeiState;
    this.llCheck = llCheck;
    this.tvMiles = tvMiles;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
    this.tvShebeiState2 = tvShebeiState2;
    this.tvShebeiState3 = tvShebeiState3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShebeiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShebeiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.item_shebei_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShebeiChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException, before any id is
      // checked.
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      // This id is spelled tvMiles, unlike the underscore names around it; the lookup needs the
      // exact resource name used in the layout.
      id = R.id.tvMiles;
      TextView tvMiles = rootView.findViewById(id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = rootView.findViewById(id);
      if (tvShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state2;
      TextView tvShebeiState2 = rootView.findViewById(id);
      if (tvShebeiState2 == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state3;
      TextView tvShebeiState3 = rootView.findViewById(id);
      if (tvShebeiState3 == null) {
        // A missing tv_shebei_state3 is detected only after the nine lookups before it have all
        // succeeded.
        break missingId;
      }

      return new ItemShebeiChooseBinding((CardView) rootView, cardShebei, installNumber, ivCheck,
          ivShebeiImg, ivShebeiState, llCheck, tvMiles, tvShebeiName, tvShebeiState,
          tvShebeiState2, tvShebeiState3);
    }
    // getResourceName yields the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
