/*
 * Wraps the activity_plan_shop layout, whose root RelativeLayout is the only view bound. inflate
 * parses the layout and passes its root to bind, which exposes that one view both through getRoot
 * and as flContent.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityPlanShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flContent;

  private ActivityPlanShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanShopBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts below and yield a binding with null fields, so it
    // is rejected here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root itself, not a child looked up by id, so flContent and getRoot() return
    // the same object.
    RelativeLayout flContent = (RelativeLayout) rootView;

    return new ActivityPlanShopBinding((RelativeLayout) rootView, flContent);
  }
}
