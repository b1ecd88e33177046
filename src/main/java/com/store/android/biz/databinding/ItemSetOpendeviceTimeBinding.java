/*
 * Binds the item_set_opendevice_time layout, rooted in a RelativeLayout, to three TextViews.
 * inflate creates the tree and delegates to bind, which finds delTvV, openTime and shutdownTime in
 * that order and fails on the first one absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemSetOpendeviceTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView delTvV;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final TextView shutdownTime;

  private ItemSetOpendeviceTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView delTvV,
      @NonNull TextView openTime, @NonNull TextView shutdownTime) {
    this.rootView = rootView;
    this.delTvV = delTvV;
    this.openTime = openTime;
    this.shutdownTime = shutdownTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetOpendeviceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetOpendeviceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_opendevice_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetOpendeviceTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.del_tv_v;
      TextView delTvV = rootView.findViewById(id);
      if (delTvV == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = rootView.findViewById(id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.shutdown_time;
      TextView shutdownTime = rootView.findViewById(id);
      if (shutdownTime == null) {
        // When shutdownTime is absent, id holds its id, and the code after the block names it in
        // the message.
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast assumes the layout root is a
      // RelativeLayout.
      return new ItemSetOpendeviceTimeBinding((RelativeLayout) rootView, delTvV, openTime,
          shutdownTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
