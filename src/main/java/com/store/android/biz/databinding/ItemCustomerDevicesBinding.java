/*
 * Binds the item_customer_devices layout, a RelativeLayout root holding a CardView, an image and
 * three text labels, into one holder with a public final field per view. Both inflate overloads
 * end in bind. bind looks up the five children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The holder does no other work: callers
 * fill the views themselves after getting it.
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

public final class ItemCustomerDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id rather than taken from the root, so it is a CardView inside the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final CardView deviceV;

  @NonNull
  public final TextView installLoaction;

  @NonNull
  public final TextView installTm;

  @NonNull
  public final ImageView ivDeviceImg;

  @NonNull
  public final TextView ivShebeiState;

  private ItemCustomerDevicesBinding(@NonNull RelativeLayout rootView, @NonNull CardView deviceV,
      @NonNull TextView installLoaction, @NonNull TextView installTm,
      @NonNull ImageView ivDeviceImg, @NonNull TextView ivShebeiState) {
    this.rootView = rootView;
    this.deviceV = deviceV;
    this.installLoaction = installLoaction;
    this.installTm = installTm;
    this.ivDeviceImg = ivDeviceImg;
    this.ivShebeiState = ivShebeiState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so after any break id holds exactly the id that
    // failed. For example, it holds R.id.install_tm when the first two views exist but the third
    // does not.
    missingId: {
      id = R.id.device_v;
      CardView deviceV = rootView.findViewById(id);
      if (deviceV == null) {
        break missingId;
      }

      id = R.id.install_loaction;
      TextView installLoaction = rootView.findViewById(id);
      if (installLoaction == null) {
        break missingId;
      }

      id = R.id.install_tm;
      TextView installTm = rootView.findViewById(id);
      if (installTm == null) {
        break missingId;
      }

      id = R.id.iv_device_img;
      ImageView ivDeviceImg = rootView.findViewById(id);
      if (ivDeviceImg == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      TextView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The root cast throws ClassCastException if the
      // view is not a RelativeLayout.
      return new ItemCustomerDevicesBinding((RelativeLayout) rootView, deviceV, installLoaction,
          installTm, ivDeviceImg, ivShebeiState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
