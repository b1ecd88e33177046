/*
 * Gives typed access to the activity_guide layout's views. Either inflate overload builds the tree
 * and passes its root to bind, which finds the required children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * 引导页数据绑定
 */
public final class ActivityGuideBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigned the root view itself in bind, not a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityGuideBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent,
      @NonNull ImageView ivGuide,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivGuide = ivGuide;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root itself is returned; a non-null parent still lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a FrameLayout; a root of another type fails here with a
      // ClassCastException before any child is looked up.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_guide;
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivityGuideBinding((FrameLayout) rootView, flContent, ivGuide,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
