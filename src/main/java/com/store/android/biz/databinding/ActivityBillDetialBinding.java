/*
 * Binds the activity_bill_detial layout, which exposes no child views; the binding only wraps its
 * ConstraintLayout root for getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityBillDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBillDetialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_bill_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetialBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no ids to look up. A non-null view that
    // is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBillDetialBinding((ConstraintLayout) rootView);
  }
}
