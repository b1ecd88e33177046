/*
 * Binds the views of the activity_device_qr layout to eight typed final fields under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind; bind looks up each
 * id, stops at the first one missing, and otherwise builds the binding. A successful return means
 * every public field is non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityDeviceQrBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the cast in bind requires the layout's root element to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView allLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView heradImageV;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ActivityDeviceQrBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView allLayout, @NonNull Button btnSave, @NonNull ImageView heradImageV,
      @NonNull TextView inviteCodeTv, @NonNull ImageView qrImg, @NonNull TextView tvAddress,
      @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.btnSave = btnSave;
    this.heradImageV = heradImageV;
    this.inviteCodeTv = inviteCodeTv;
    this.qrImg = qrImg;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; adding the view to it is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.activity_device_qr, parent, false);
    // parent.addView is called here, so a true flag with a null parent fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceQrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this order, so if both qr_img and tv_name are missing, the message names
    // qr_img.
    missingId: {
      id = R.id.all_layout;
      // The assignment casts the found view to RadiusCardView, so a view of another class under
      // all_layout raises ClassCastException, not the missing-view error.
      RadiusCardView allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.herad_image_v;
      ImageView heradImageV = rootView.findViewById(id);
      if (heradImageV == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after all eight lookups return views, so the constructor receives no nulls.
      return new ActivityDeviceQrBinding((RelativeLayout) rootView, allLayout, btnSave,
          heradImageV, inviteCodeTv, qrImg, tvAddress, tvCode, tvName);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName converts it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
