/*
 * Inflates the item_order_service layout and binds two required TextViews under a LinearLayout
 * root. inflate hands the root to bind, which looks up tvOrderPracticalSum and then
 * tv_service_money and builds the binding only when both exist.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemOrderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderPracticalSum;

  @NonNull
  public final TextView tvServiceMoney;

  private ItemOrderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderPracticalSum, @NonNull TextView tvServiceMoney) {
    this.rootView = rootView;
    this.tvOrderPracticalSum = tvOrderPracticalSum;
    this.tvServiceMoney = tvServiceMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens after inflation and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tvOrderPracticalSum;
      TextView tvOrderPracticalSum = rootView.findViewById(id);
      if (tvOrderPracticalSum == null) {
        // A missing tvOrderPracticalSum ends binding here, before tv_service_money is checked, so
        // only the first absent ID is ever reported.
        break missingId;
      }

      id = R.id.tv_service_money;
      TextView tvServiceMoney = rootView.findViewById(id);
      if (tvServiceMoney == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; another type throws ClassCastException here.
      return new ItemOrderServiceBinding((LinearLayout) rootView, tvOrderPracticalSum,
          tvServiceMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
