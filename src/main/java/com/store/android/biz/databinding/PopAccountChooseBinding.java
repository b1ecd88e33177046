/*
 * Binds the account-choice popup layout, rooted at a LinearLayout, to an object holding typed
 * references to eight child views, one of them the app's own MaxHeightRecyclerView widget. Both
 * inflate overloads lead to bind, which finds each child once and constructs the binding only when
 * none is missing.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;
import com.store.android.biz.widget.MaxHeightRecyclerView;

public final class PopAccountChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSet;

  /**
   * bind casts the found view to MaxHeightRecyclerView, so the layout must declare that class or a
   * subclass of it at rv_account.
   */
  @NonNull
  public final MaxHeightRecyclerView rvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccoutType;

  @NonNull
  public final TextView tvAddAccount;

  @NonNull
  public final TextView tvNotify;

  /**
   * Typed as plain View, so any kind of view with the view_mask id satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private, with bind as its only caller, so all eight fields are non-null.
   */
  private PopAccountChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivSet, @NonNull MaxHeightRecyclerView rvAccount,
      @NonNull TextView tvAccountName, @NonNull TextView tvAccoutType,
      @NonNull TextView tvAddAccount, @NonNull TextView tvNotify, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSet = ivSet;
    this.rvAccount = rvAccount;
    this.tvAccountName = tvAccountName;
    this.tvAccoutType = tvAccoutType;
    this.tvAddAccount = tvAddAccount;
    this.tvNotify = tvNotify;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static PopAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the addView below, when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.pop_account_choose, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAccountChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and id is written before each search, so the first absent
    // view ends the block and id identifies it.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = (ImageView) rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.rv_account;
      MaxHeightRecyclerView rvAccount = (MaxHeightRecyclerView) rootView.findViewById(id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = (TextView) rootView.findViewById(id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_accout_type;
      TextView tvAccoutType = (TextView) rootView.findViewById(id);
      if (tvAccoutType == null) {
        break missingId;
      }

      id = R.id.tv_add_account;
      TextView tvAddAccount = (TextView) rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // No cast is needed because the field's type is View itself.
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new PopAccountChooseBinding((LinearLayout) rootView, ivHeader, ivSet, rvAccount,
          tvAccountName, tvAccoutType, tvAddAccount, tvNotify, viewMask);
    }
    // Resolves the missing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
