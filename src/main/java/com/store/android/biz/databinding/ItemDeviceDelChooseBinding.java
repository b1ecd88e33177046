/*
 * Gives typed access to the item_device_del_choose layout, a RelativeLayout root holding a check
 * image, an info container and two text views. inflate creates the tree and delegates to bind.
 * bind checks each child in turn and constructs the binding only when all four are present. A
 * missing child ends bind with a NullPointerException naming that child's resource.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Fields are public, final and non-null, so callers may read them directly without checks once a
 * binding exists.
 */
public final class ItemDeviceDelChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePos;

  /**
   * Reached only from bind, after each argument has been checked against null.
   */
  private ItemDeviceDelChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llInfo, @NonNull TextView tvDeviceName, @NonNull TextView tvDevicePos) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llInfo = llInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePos = tvDevicePos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root. attachToParent is honoured
    // by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_device_del_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDelChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in the order iv_check, ll_info, tv_device_name, tv_device_pos, and id is
    // updated before each one, so if both ll_info and tv_device_pos are missing the exception
    // names ll_info.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(R.id.iv_check);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_pos;
      TextView tvDevicePos = rootView.findViewById(R.id.tv_device_pos);
      if (tvDevicePos == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new ItemDeviceDelChooseBinding((RelativeLayout) rootView, ivCheck, llInfo, tvDeviceName,
          tvDevicePos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
