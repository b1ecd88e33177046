/*
 * Binds the item_fix_and_install layout to typed fields: a CardView root, which doubles as
 * cardShebei, and six required children. inflate builds the tree and passes it to bind, which
 * searches for each child by id in a fixed order and throws naming the first absent one. Only
 * after every lookup succeeds does the private constructor store them, so each public field is
 * non-null for the life of the binding.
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

public final class ItemFixAndInstallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root view itself, not a separate child; bind casts the root into this field without
   * searching, so it is the same object as getRoot().
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final TextView ivShebeiState;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and reached only from bind; it stores the arguments as given, so the first two fields
   * end up referring to one card.
   */
  private ItemFixAndInstallBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg,
      @NonNull TextView ivShebeiState, @NonNull TextView tvMiles, @NonNull TextView tvShebeiName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiImg = ivShebeiImg;
    this.ivShebeiState = ivShebeiState;
    this.tvMiles = tvMiles;
    this.tvShebeiName = tvShebeiName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixAndInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixAndInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand below when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_fix_and_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixAndInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any findViewById, so a root of another type throws ClassCastException
      // even if every child exists.
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      TextView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = rootView.findViewById(id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      // Last in the order, so tv_time is reported only when every earlier child was found.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFixAndInstallBinding((CardView) rootView, cardShebei, installNumber,
          ivShebeiImg, ivShebeiState, tvMiles, tvShebeiName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
