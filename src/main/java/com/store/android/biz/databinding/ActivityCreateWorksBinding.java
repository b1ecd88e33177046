/*
 * Binds the activity_create_works layout, whose root must be a LinearLayout, to two LinearLayouts
 * found by ID. inflate builds the tree and passes its root to bind, which throws
 * NullPointerException naming the first missing ID. Any instance it returns therefore holds both
 * views non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityCreateWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jumpView;

  @NonNull
  public final LinearLayout jumpView1;

  private ActivityCreateWorksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jumpView, @NonNull LinearLayout jumpView1) {
    this.rootView = rootView;
    this.jumpView = jumpView;
    this.jumpView1 = jumpView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root; the parent only shapes its
    // layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.activity_create_works, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // jump_view is checked before jump_view1, so if both are missing the message names jump_view.
    missingId: {
      id = R.id.jump_view;
      LinearLayout jumpView = rootView.findViewById(id);
      if (jumpView == null) {
        break missingId;
      }

      id = R.id.jump_view1;
      LinearLayout jumpView1 = rootView.findViewById(id);
      if (jumpView1 == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-LinearLayout root is reported as
      // ClassCastException, not as a missing view.
      return new ActivityCreateWorksBinding((LinearLayout) rootView, jumpView, jumpView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
