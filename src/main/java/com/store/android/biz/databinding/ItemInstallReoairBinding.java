/*
 * Inflates or wraps the item_install_reoair layout and exposes only its RelativeLayout root, since
 * no child views are bound. The inflate overloads create the tree and pass it to bind. bind does
 * no child lookups, so the only ways it fails are a null view or a root of another type.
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

import java.util.Objects;

public final class ItemInstallReoairBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemInstallReoairBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallReoairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallReoairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the addView below attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_install_reoair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallReoairBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a null view throws
    // NullPointerException with the message rootView before the cast runs.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemInstallReoairBinding((RelativeLayout) rootView);
  }
}
