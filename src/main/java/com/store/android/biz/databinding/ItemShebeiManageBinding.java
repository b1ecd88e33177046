/*
 * Holds the views of the item_shebei_manage layout: a CardView root plus an install-number text, a
 * device image, a remove text, a name text and a state text. bind checks those five children by id
 * in that order and either wraps them together with the root or throws naming the first absent id.
 * The inflate overloads only create the tree and then defer to bind.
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

public final class ItemShebeiManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root cast to CardView, not a separately found child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemShebeiManageBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg, @NonNull TextView tvRemove,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiImg = ivShebeiImg;
    this.tvRemove = tvRemove;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShebeiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to the parent only when attachToParent is true, so a null parent works only
   * with false.
   */
  @NonNull
  public static ItemShebeiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shebei_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, as the first statement casts it before any lookup.
   */
  @NonNull
  public static ItemShebeiManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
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

      // A tree without tv_remove fails here even if the name and state texts exist, because
      // lookups stop at the first miss.
      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(R.id.tv_remove);
      if (tvRemove == null) {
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

      return new ItemShebeiManageBinding((CardView) rootView, cardShebei, installNumber, ivShebeiImg,
          tvRemove, tvShebeiName, tvShebeiState);
    }
    // The message names the missing id in full, for example one ending in id/tv_remove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
