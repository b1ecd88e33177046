/*
 * Binds the ppw_for_user_protrol layout, whose root is a FrameLayout, to six typed child views.
 * The inflate overloads create the layout and hand its root to bind, which finds each child by ID
 * in a fixed order and builds an immutable holder with public fields for them. If any ID is not
 * found, the lookup stops at that view and a NullPointerException names its resource.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class PpwForUserProtrolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView ppwCenterAttention;

  @NonNull
  public final TextView ppwCenterDescription;

  @NonNull
  public final TextView ppwCenterItemLeft;

  @NonNull
  public final TextView ppwCenterItemRight;

  @NonNull
  public final TextView ppwCenterTitl;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private PpwForUserProtrolBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView ppwCenterAttention, @NonNull TextView ppwCenterDescription,
      @NonNull TextView ppwCenterItemLeft, @NonNull TextView ppwCenterItemRight,
      @NonNull TextView ppwCenterTitl) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.ppwCenterAttention = ppwCenterAttention;
    this.ppwCenterDescription = ppwCenterDescription;
    this.ppwCenterItemLeft = ppwCenterItemLeft;
    this.ppwCenterItemRight = ppwCenterItemRight;
    this.ppwCenterTitl = ppwCenterTitl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwForUserProtrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwForUserProtrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so root is the layout's own top view, which bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.ppw_for_user_protrol, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwForUserProtrolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any lookup that returns null breaks out of this block to the error path; the return inside
    // runs only when all six children were found.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ppw_center_attention;
      TextView ppwCenterAttention = rootView.findViewById(id);
      if (ppwCenterAttention == null) {
        break missingId;
      }

      id = R.id.ppw_center_description;
      TextView ppwCenterDescription = rootView.findViewById(id);
      if (ppwCenterDescription == null) {
        break missingId;
      }

      id = R.id.ppw_center_item_left;
      TextView ppwCenterItemLeft = rootView.findViewById(id);
      if (ppwCenterItemLeft == null) {
        break missingId;
      }

      id = R.id.ppw_center_item_right;
      TextView ppwCenterItemRight = rootView.findViewById(id);
      if (ppwCenterItemRight == null) {
        break missingId;
      }

      id = R.id.ppw_center_titl;
      TextView ppwCenterTitl = rootView.findViewById(id);
      if (ppwCenterTitl == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PpwForUserProtrolBinding((FrameLayout) rootView, llContainer, ppwCenterAttention,
          ppwCenterDescription, ppwCenterItemLeft, ppwCenterItemRight, ppwCenterTitl);
    }
    // id still holds the failed lookup, so the message names that view, for example ending in
    // id/ppw_center_titl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
