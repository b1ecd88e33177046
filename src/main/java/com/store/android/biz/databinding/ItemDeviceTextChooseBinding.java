/*
 * Provides typed fields for the item_device_text_choose layout, a RelativeLayout root with a check
 * image and two text views. inflate builds the tree and delegates to bind. bind resolves each
 * child by id and, if one is missing, throws and names the first missing child before any binding
 * is made.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemDeviceTextChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ItemDeviceTextChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDeviceName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDeviceName = tvDeviceName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTextChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTextChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so root is the inflated layout root. attachToParent is applied by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_text_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTextChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is refreshed before each lookup, so a break leaves it at the first failed id in the order
    // iv_check, tv_device_name, tv_state.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemDeviceTextChooseBinding((RelativeLayout) rootView, ivCheck, tvDeviceName,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
