/*
 * Gives typed access to the activity_shebei_home_map layout, whose root is a CoordinatorLayout
 * containing, among others, an AMap MapView, a NoScrollViewPager and a LinearLayout bottom sheet.
 * inflate builds the tree and passes its root to bind. bind finds seventeen views by id, takes
 * coordinatorLayout to be the root itself, and hands everything to the private constructor. The
 * first missing id stops bind with an exception naming that id, so a half-filled binding is never
 * returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.store.android.biz.R;

import core.library.com.widget.view.NoScrollViewPager;

public final class ActivityShebeiHomeMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id, so unlike coordinatorLayout it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * The same reference as rootView; bind assigns it by casting the root, with no lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCheckAll;

  /**
   * Its id constant comes from the core library's R class rather than this package's, so this
   * lookup depends on that library declaring ll_bottom.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llTab;

  /**
   * bind only finds this view; nothing in this binding calls its lifecycle methods, so the screen
   * that owns the binding must forward them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NoScrollViewPager pageViewTv;

  /**
   * sel1 to sel4 map to ids sel_1 to sel_4, and bind requires all four, so removing any one of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final TextView sel1;

  @NonNull
  public final TextView sel2;

  @NonNull
  public final TextView sel3;

  @NonNull
  public final TextView sel4;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeviceNumb;

  private ActivityShebeiHomeMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCheckAll,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llTab, @NonNull MapView mapView,
      @NonNull NoScrollViewPager pageViewTv, @NonNull TextView sel1, @NonNull TextView sel2,
      @NonNull TextView sel3, @NonNull TextView sel4, @NonNull TextView tvAction1,
      @NonNull TextView tvAction2, @NonNull TextView tvCheckAll, @NonNull TextView tvClose,
      @NonNull TextView tvDeviceNumb) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCheckAll = ivCheckAll;
    this.llBottom = llBottom;
    this.llCheckAll = llCheckAll;
    this.llMap = llMap;
    this.llTab = llTab;
    this.mapView = mapView;
    this.pageViewTv = pageViewTv;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
    this.sel4 = sel4;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvCheckAll = tvCheckAll;
    this.tvClose = tvClose;
    this.tvDeviceNumb = tvDeviceNumb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShebeiHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens once through addView
    // below. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shebei_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings here, this one casts the root after its first lookup. A missing
   * bottom_sheet is therefore reported by name before a wrong root type can surface as
   * ClassCastException.
   */
  @NonNull
  public static ActivityShebeiHomeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Casting instead of looking up makes coordinatorLayout the root. A root of another type
      // throws ClassCastException here, once bottom_sheet has been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.iv_check_all;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // This is the only lookup whose id comes from the library's R class. If it fails, the
      // message names the library resource.
      id = core.library.com.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = rootView.findViewById(id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pageViewTv;
      NoScrollViewPager pageViewTv = rootView.findViewById(id);
      if (pageViewTv == null) {
        break missingId;
      }

      id = R.id.sel_1;
      TextView sel1 = rootView.findViewById(id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel_2;
      TextView sel2 = rootView.findViewById(id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.sel_3;
      TextView sel3 = rootView.findViewById(id);
      if (sel3 == null) {
        break missingId;
      }

      id = R.id.sel_4;
      TextView sel4 = rootView.findViewById(id);
      if (sel4 == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = rootView.findViewById(id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_device_numb;
      TextView tvDeviceNumb = rootView.findViewById(id);
      if (tvDeviceNumb == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter, so rootView and
      // coordinatorLayout end up as the same object.
      return new ActivityShebeiHomeMapBinding((CoordinatorLayout) rootView, bottomSheet,
          coordinatorLayout, ivCheckAll, llBottom, llCheckAll, llMap, llTab, mapView, pageViewTv,
          sel1, sel2, sel3, sel4, tvAction1, tvAction2, tvCheckAll, tvClose, tvDeviceNumb);
    }
    // getResourceName returns the full name of the first missing id, including its package, so a
    // failure on ll_bottom shows which package declares that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
