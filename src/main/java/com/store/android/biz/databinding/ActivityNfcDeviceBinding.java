/*
 * Gives typed access to the eleven required child views of the activity_nfc_device layout, rooted
 * at a RelativeLayout. The inflate overloads create the tree and defer to bind. bind locates each
 * child by ID in field order, stops at the first one missing, and builds the instance only when
 * all are present. All fields are final and set once in the private constructor, so each instance
 * matches exactly one inflated tree.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityNfcDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An androidx CardView, so the view found under card_shebei must be that class or a subclass of
   * it.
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
  public final ImageView ivTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiState3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, once all eleven lookups have returned non-null
   * views.
   */
  private ActivityNfcDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardShebei,
      @NonNull TextView installNumber, @NonNull ImageView ivShebeiImg,
      @NonNull ImageView ivShebeiState, @NonNull ImageView ivTv, @NonNull TextView tvAdd,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState,
      @NonNull TextView tvShebeiState2, @NonNull TextView tvShebeiState3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumber = installNumber;
    this.ivShebeiImg = ivShebeiImg;
    this.ivShebeiState = ivShebeiState;
    this.ivTv = ivTv;
    this.tvAdd = tvAdd;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
    this.tvShebeiState2 = tvShebeiState2;
    this.tvShebeiState3 = tvShebeiState3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfcDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied against any container, and
    // the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfcDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params; the actual attach is
    // the separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nfc_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfcDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs mix underscore names such as tv_add with camel-case ones such as installNumber and
    // tvTitle, and each must match the layout exactly. Because id is set before each lookup, a
    // break leaves it holding the missing one. For example, if only iv_tv is absent, the first
    // four lookups pass and the message names iv_tv.
    missingId: {
      id = R.id.card_shebei;
      CardView cardShebei = rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.installNumber;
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
      ImageView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      ImageView ivTv = rootView.findViewById(id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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
        break missingId;
      }

      // Last lookup, so a missing tvTitle is reported only when every earlier ID was found.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityNfcDeviceBinding((RelativeLayout) rootView, cardShebei, installNumber,
          ivShebeiImg, ivShebeiState, ivTv, tvAdd, tvShebeiName, tvShebeiState, tvShebeiState2,
          tvShebeiState3, tvTitle);
    }
    // The resource name of the missing ID, in package:type/entry form, makes up the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
