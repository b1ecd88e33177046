/*
 * Inflates the item_order_willcall_time_list layout and binds one ImageView and four TextViews
 * under a LinearLayout root. inflate passes the root to bind, which looks the five views up in
 * order and constructs the binding only when each is found, so its fields are never null; the
 * first absent one aborts with a NullPointerException naming its ID.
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

public final class ItemOrderWillcallTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.ivCover is also looked up by the refund list item binding; because findViewById searches
   * only this root and its descendants, the shared ID does not mix views between the two layouts.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvallMoney;

  private ItemOrderWillcallTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvCount, @NonNull TextView tvMoney,
      @NonNull TextView tvSelf, @NonNull TextView tvallMoney) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvMoney = tvMoney;
    this.tvSelf = tvSelf;
    this.tvallMoney = tvallMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWillcallTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWillcallTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, since addView is called on it
    // unchecked.
    View root = inflater.inflate(R.layout.item_order_willcall_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderWillcallTimeListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = rootView.findViewById(id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tvallMoney;
      TextView tvallMoney = rootView.findViewById(id);
      if (tvallMoney == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, after all
      // five lookups passed.
      return new ItemOrderWillcallTimeListBinding((LinearLayout) rootView, ivCover, tvCount,
          tvMoney, tvSelf, tvallMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
