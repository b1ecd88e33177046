/*
 * Binds the item_shebei_list layout, a CardView row, to ten typed final fields. The inflate
 * overloads create the view tree and hand it to bind. bind reuses the root itself as cardShebei
 * and resolves nine children by id in a fixed order. It then either builds the binding or throws
 * with the resource name of the first id that was not found.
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

public final class ItemShebeiListBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object as cardShebei.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from a cast of the root rather than an id lookup, so it is a second reference to the
   * root card.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiState3;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemShebeiListBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg,
      @NonNull ImageView ivShebeiState, @NonNull TextView tvMiles, @NonNull TextView tvNum,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState,
      @NonNull TextView tvShebeiState2, @NonNull TextView tvShebeiState3) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiImg = ivShebeiImg;
    this.ivShebeiState = ivShebeiState;
    this.tvMiles = tvMiles;
    this.tvNum = tvNum;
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

  /**
   * No parent is given, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemShebeiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params during inflation; attaching happens
   * separately through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemShebeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shebei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView; the cast at the top throws ClassCastException before any id is
   * looked up otherwise.
   */
  @NonNull
  public static ItemShebeiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup leaves this block by break, skipping the return; id holds the id of that
    // lookup when the block is left.
    missingId: {
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(R.id.install_number);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(R.id.iv_shebei_img);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(R.id.iv_shebei_state);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = rootView.findViewById(R.id.tv_miles);
      if (tvMiles == null) {
        break missingId;
      }

      // tv_num is checked after tv_miles and before tv_shebei_name; if tv_num and a later view are
      // both absent, only tv_num is reported.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(R.id.tv_shebei_name);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = rootView.findViewById(R.id.tv_shebei_state);
      if (tvShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state2;
      TextView tvShebeiState2 = rootView.findViewById(R.id.tv_shebei_state2);
      if (tvShebeiState2 == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state3;
      TextView tvShebeiState3 = rootView.findViewById(R.id.tv_shebei_state3);
      if (tvShebeiState3 == null) {
        break missingId;
      }

      // All nine lookups succeeded here, so every constructor argument is non-null.
      return new ItemShebeiListBinding((CardView) rootView, cardShebei, installNumber, ivShebeiImg,
          ivShebeiState, tvMiles, tvNum, tvShebeiName, tvShebeiState, tvShebeiState2, tvShebeiState3);
    }
    // The id becomes its full resource name, so a missing tv_num gives a message ending in
    // id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
