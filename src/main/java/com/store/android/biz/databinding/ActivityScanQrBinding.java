/*
 * Binds the activity_scan_qr layout: a RelativeLayout root holding an app bar RelativeLayout, a
 * FrameLayout, two ImageViews, a CameraX PreviewView and a zxing ViewfinderView. The inflate
 * overloads inflate the layout and pass its root to bind. bind checks the six children in turn and
 * builds the binding only then, so a caller gets non-null preview and viewfinder views or an
 * exception naming the missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.store.android.biz.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView ivFlashlight;

  /**
   * Typed as CameraX's PreviewView, so the view under previewView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * ViewfinderView comes from com.king.zxing, not the framework, so the layout must declare that
   * library class under viewfinderView.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityScanQrBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appBar,
      @NonNull FrameLayout flMyContainer, @NonNull ImageView ivFlashlight,
      @NonNull PreviewView previewView, @NonNull ImageView toolbarBack,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flMyContainer = flMyContainer;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.toolbarBack = toolbarBack;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id searched for, skipping
    // construction.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityScanQrBinding((RelativeLayout) rootView, appBar, flMyContainer,
          ivFlashlight, previewView, toolbarBack, viewfinderView);
    }
    // Resolves the leftover id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
