/*
 * Binds the activity_business_theme layout to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up ten descendant views by ID and stores them, with the
 * root, in final fields. The root must be a CoordinatorLayout, and it is stored twice: as the
 * private root and as the public mainContent field, so both refer to one object. Binding happens
 * once per instance, so a view swapped into the tree later is not reflected in these fields.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.store.android.biz.R;

public final class ActivityBusinessThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView basetitleTv;

  @NonNull
  public final LinearLayout basetopView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityBusinessThemeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView basetitleTv, @NonNull LinearLayout basetopView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout flContent,
      @NonNull TextView installNumber, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.basetitleTv = basetitleTv;
    this.basetopView = basetopView;
    this.collapsingToolbar = collapsingToolbar;
    this.flContent = flContent;
    this.installNumber = installNumber;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout params have no container to resolve against, and
    // the result is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies layout params. Attaching below keeps the returned view as the layout's own root;
    // inflate would return the parent if it attached.
    View root = inflater.inflate(R.layout.activity_business_theme, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing view's ID, so
    // the return below is reached only when all lookups succeed. Lookups run in order, so if
    // appbar and toolbar are both missing the message names appbar.
    missingId: {
      id = R.id.appbar;
      // findViewById's generic result is cast to the declared type here, so a view with this ID
      // but of another class throws ClassCastException instead of breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.basetitle_tv;
      TextView basetitleTv = rootView.findViewById(id);
      if (basetitleTv == null) {
        break missingId;
      }

      id = R.id.basetop_view;
      LinearLayout basetopView = rootView.findViewById(id);
      if (basetopView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // mainContent is not looked up: the root itself is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than the NullPointerException
      // below.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityBusinessThemeBinding((CoordinatorLayout) rootView, appbar, basetitleTv,
          basetopView, collapsingToolbar, flContent, installNumber, ivBack, ivShare, mainContent,
          toolbar, tvTitle);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // names the ID, e.g. the entry tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
