/*
 * Connects the activity_shebei_choose layout under a RelativeLayout root to ten typed views. These
 * are a check-all icon, bottom, check-all and tab containers, a ViewPager and five TextViews.
 * inflate builds the tree, and bind resolves each id in order. Most ids come from this module's R
 * class, but ll_bottom comes from core.library.com.R. A missing view produces a
 * NullPointerException that names the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.store.android.biz.R;

public final class ActivityShebeiChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The ViewPager type is from androidx.viewpager, so the layout's pageView_tv element must be
   * that class or a subclass of it.
   */
  @NonNull
  public final ViewPager pageViewTv;

  @NonNull
  public final TextView sel1;

  @NonNull
  public final TextView sel2;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDeviceNumb;

  private ActivityShebeiChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheckAll, @NonNull LinearLayout llTab,
      @NonNull ViewPager pageViewTv, @NonNull TextView sel1, @NonNull TextView sel2,
      @NonNull TextView tvCheckAll, @NonNull TextView tvComplete, @NonNull TextView tvDeviceNumb) {
    this.rootView = rootView;
    this.ivCheckAll = ivCheckAll;
    this.llBottom = llBottom;
    this.llCheckAll = llCheckAll;
    this.llTab = llTab;
    this.pageViewTv = pageViewTv;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.tvCheckAll = tvCheckAll;
    this.tvComplete = tvComplete;
    this.tvDeviceNumb = tvDeviceNumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShebeiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated RelativeLayout itself, which bind casts. The attach
    // branch below therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shebei_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShebeiChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_check_all;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      // This id is read from core.library.com.R, not this module's R. The lookup therefore uses
      // that library's value for ll_bottom, and a missing view is still reported by that id's
      // resource name.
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

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The id name keeps its mixed case, pageView_tv. A layout id spelled differently would give
      // a different constant and fail this lookup.
      id = R.id.pageView_tv;
      ViewPager pageViewTv = rootView.findViewById(id);
      if (pageViewTv == null) {
        break missingId;
      }

      // sel1 and sel2 are checked separately. If both are missing, only sel1 is named, because the
      // break happens before sel2 is searched.
      id = R.id.sel1;
      TextView sel1 = rootView.findViewById(id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel2;
      TextView sel2 = rootView.findViewById(id);
      if (sel2 == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_device_numb;
      TextView tvDeviceNumb = rootView.findViewById(id);
      if (tvDeviceNumb == null) {
        break missingId;
      }

      // The cast requires the root to be the layout's RelativeLayout. The arguments must follow
      // the constructor's order, and five of them are TextViews that a swap would silently mix up.
      return new ActivityShebeiChooseBinding((RelativeLayout) rootView, ivCheckAll, llBottom,
          llCheckAll, llTab, pageViewTv, sel1, sel2, tvCheckAll, tvComplete, tvDeviceNumb);
    }
    // id here is the value from whichever R class the failing lookup used, so the ll_bottom case
    // resolves to its name from the library.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
