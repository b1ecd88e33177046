/*
 * Gives typed access to the root RelativeLayout and three child views of the item_pub_plan_choose
 * layout. inflate builds the views and passes the root to bind, which finds each child by ID. bind
 * builds the binding only when all three exist and throws otherwise.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemPubPlanChooseBinding implements ViewBinding {
  /**
   * Root of the layout; no public field aliases it, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivChooseState;

  @NonNull
  public final TextView tvTitle;

  private ItemPubPlanChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView installNumber, @NonNull ImageView ivChooseState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.installNumber = installNumber;
    this.ivChooseState = ivChooseState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubPlanChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubPlanChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_pub_plan_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubPlanChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(R.id.install_number);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_choose_state;
      ImageView ivChooseState = rootView.findViewById(R.id.iv_choose_state);
      if (ivChooseState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all three lookups succeed.
      return new ItemPubPlanChooseBinding((RelativeLayout) rootView, installNumber, ivChooseState,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
