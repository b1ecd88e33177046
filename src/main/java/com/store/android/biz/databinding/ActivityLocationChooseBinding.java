/*
 * Connects the location-choosing layout to typed fields: a marker image, a map view and two text
 * views under a `FrameLayout` root. `inflate` creates the tree, and `bind` resolves each child by
 * id or throws. The map view is held only as a reference; this class makes no calls on it, so any
 * map setup is left to the code that owns the binding.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.store.android.biz.R;

public final class ActivityLocationChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * `MapView` from the AMap SDK. It is found with the same `findViewById` lookup as the plain
   * widgets.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComplete;

  private ActivityLocationChooseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMarker, @NonNull MapView mapView, @NonNull TextView tvAddress,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.ivMarker = ivMarker;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path. Views found before the failure are
    // discarded, and no partial binding is built.
    missingId: {
      id = R.id.iv_marker;
      ImageView ivMarker = (ImageView) rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      // The root must be a `FrameLayout`, or the cast throws even after every child lookup
      // succeeds.
      return new ActivityLocationChooseBinding((FrameLayout) rootView, ivMarker, mapView,
          tvAddress, tvComplete);
    }
    // Turns the id that was not found into its resource name for the message, e.g.
    // `package:id/tv_complete` when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
