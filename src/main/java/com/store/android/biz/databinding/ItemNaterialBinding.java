/*
 * Wraps an inflated item_naterial layout, whose root is a RelativeLayout, in a ViewBinding that
 * binds no child views. Both inflate overloads end in bind, which casts the root and builds the
 * holder, and getRoot returns that same root.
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

public final class ItemNaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemNaterialBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params;
    // attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_naterial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaterialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails with ClassCastException.
    return new ItemNaterialBinding((RelativeLayout) rootView);
  }
}
