/*
 * Maps the item_check_equipment_list layout, whose root is a LinearLayout, to eight typed
 * children: a RadiusCardView from core.library.com.widget, one ImageView and six TextViews. Both
 * inflate overloads create the view tree and pass it to bind, which looks up every child in field
 * order and builds the holder only when all are present. The first lookup that returns null ends
 * the search and its id's resource name goes into the exception message, so later missing views go
 * unreported.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ItemCheckEquipmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's card_facilityStatus1 view must be a RadiusCardView, since findViewById's result
   * is cast to that type on assignment in bind.
   */
  @NonNull
  public final RadiusCardView cardFacilityStatus1;

  @NonNull
  public final TextView facilityStatusTv0;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivShebeiImg1;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiState3;

  private ItemCheckEquipmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCardView cardFacilityStatus1, @NonNull TextView facilityStatusTv0,
      @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg1,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState,
      @NonNull TextView tvShebeiState2, @NonNull TextView tvShebeiState3) {
    this.rootView = rootView;
    this.cardFacilityStatus1 = cardFacilityStatus1;
    this.facilityStatusTv0 = facilityStatusTv0;
    this.installNumber = installNumber;
    this.ivShebeiImg1 = ivShebeiImg1;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
    this.tvShebeiState2 = tvShebeiState2;
    this.tvShebeiState3 = tvShebeiState3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckEquipmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckEquipmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params; addView below
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_equipment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckEquipmentListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if card_facilityStatus1 and facilityStatusTv0 are found but installNumber is not,
      // the break leaves id at R.id.installNumber and the message names installNumber.
      id = R.id.card_facilityStatus1;
      RadiusCardView cardFacilityStatus1 = rootView.findViewById(id);
      if (cardFacilityStatus1 == null) {
        break missingId;
      }

      id = R.id.facilityStatusTv0;
      TextView facilityStatusTv0 = rootView.findViewById(id);
      if (facilityStatusTv0 == null) {
        break missingId;
      }

      id = R.id.installNumber;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img_1;
      ImageView ivShebeiImg1 = rootView.findViewById(id);
      if (ivShebeiImg1 == null) {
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

      // Last of eight lookups; passing it means all fields can be filled.
      id = R.id.tv_shebei_state3;
      TextView tvShebeiState3 = rootView.findViewById(id);
      if (tvShebeiState3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException before any
      // holder exists.
      return new ItemCheckEquipmentListBinding((LinearLayout) rootView, cardFacilityStatus1,
          facilityStatusTv0, installNumber, ivShebeiImg1, tvShebeiName, tvShebeiState,
          tvShebeiState2, tvShebeiState3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
