/*
 * Binds the activity_mark_map layout, whose LinearLayout root doubles as the llMap field and
 * contains a MapView looked up by id. inflate builds the tree and defers to bind, which throws a
 * NullPointerException with the resource name if the MapView is absent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.store.android.biz.R;

public final class ActivityMarkMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MapView mapView;

  private ActivityMarkMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMap,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mark_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkMapBinding bind(@NonNull View rootView) {
    // The root view itself is the llMap layout.
    LinearLayout llMap = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the MapView check.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llMap, so getRoot() and llMap
      // return the same object.
      return new ActivityMarkMapBinding((LinearLayout) rootView, llMap, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
