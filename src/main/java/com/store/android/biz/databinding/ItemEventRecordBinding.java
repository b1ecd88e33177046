/*
 * Binds the item_event_record layout to typed fields: the CardView root and four TextView
 * children. inflate builds the tree and hands it to bind, which looks up each child by id and
 * throws with the first missing one. The root also serves as the cardShebei field, so no lookup is
 * made for it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemEventRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Never looked up by id; bind assigns the root view itself here, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final TextView ivShebeiState;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShebeiName;

  private ItemEventRecordBinding(@NonNull CardView rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull TextView ivShebeiState, @NonNull TextView tvMoney,
      @NonNull TextView tvShebeiName) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiState = ivShebeiState;
    this.tvMoney = tvMoney;
    this.tvShebeiName = tvShebeiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, as addView is called on it after inflating
   * unattached.
   */
  @NonNull
  public static ItemEventRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as cardShebei instead of being searched for, so this cast runs before
      // any lookup; a root that is not a CardView throws ClassCastException before any missing-id
      // check.
      CardView cardShebei = (CardView) rootView;

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      TextView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      // rootView and cardShebei get the same object, so changes made through one are visible
      // through the other.
      return new ItemEventRecordBinding((CardView) rootView, cardShebei, installNumber,
          ivShebeiState, tvMoney, tvShebeiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
