/*
 * Wraps the activity_shebei_home_list layout in typed view fields. inflate builds the layout and
 * delegates to bind, which fills ten view fields and hands them to the private constructor.
 * bottomSheet is not searched for: bind takes it to be the root itself, so bottomSheet and
 * getRoot() return the same RelativeLayout. The other nine views are found by id in a fixed order,
 * and the first missing one aborts bind with an exception naming it.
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

import core.library.com.widget.tabview.TabSelectView;

public final class ActivityShebeiHomeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so anything done to it applies to the whole layout's root; hiding
   * it, for instance, hides every view here.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ImageView ivCheckAll;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llCheckAll;

  @NonNull
  public final TabSelectView tsvToolbar;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDeviceNumb;

  /**
   * No adapter is set here; the caller must attach one before the pager shows pages.
   */
  @NonNull
  public final ViewPager vpFragment;

  private ActivityShebeiHomeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ImageView ivCheckAll,
      @NonNull LinearLayout llBottom1, @NonNull LinearLayout llCheckAll,
      @NonNull TabSelectView tsvToolbar, @NonNull TextView tvAction1, @NonNull TextView tvAction2,
      @NonNull TextView tvCheckAll, @NonNull TextView tvDeviceNumb, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivCheckAll = ivCheckAll;
    this.llBottom1 = llBottom1;
    this.llCheckAll = llCheckAll;
    this.tsvToolbar = tsvToolbar;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvCheckAll = tvCheckAll;
    this.tvDeviceNumb = tvDeviceNumb;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShebeiHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater and is handled by addView below. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_shebei_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's RelativeLayout root. The first statement casts it without
   * a check, so any other view type throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityShebeiHomeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens here, so this step cannot reach the missing-view path. id first gets a
      // value on the next lookup, and every break comes after such an assignment, which is why
      // getResourceName never sees an unassigned id.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.iv_check_all;
      ImageView ivCheckAll = rootView.findViewById(id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = rootView.findViewById(id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout llCheckAll = rootView.findViewById(id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.tsv_toolbar;
      TabSelectView tsvToolbar = rootView.findViewById(id);
      if (tsvToolbar == null) {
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

      id = R.id.tv_device_numb;
      TextView tvDeviceNumb = rootView.findViewById(id);
      if (tvDeviceNumb == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      // rootView and bottomSheet are passed as the same reference; the cast is repeated only to
      // match the constructor's first parameter type.
      return new ActivityShebeiHomeListBinding((RelativeLayout) rootView, bottomSheet, ivCheckAll,
          llBottom1, llCheckAll, tsvToolbar, tvAction1, tvAction2, tvCheckAll, tvDeviceNumb,
          vpFragment);
    }
    // id holds the last id tried, which is the first one whose lookup returned null. With
    // iv_check_all absent, for example, the message names iv_check_all and none of the later views
    // are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
