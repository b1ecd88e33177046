/*
 * Binds item_merchant_remark, a LinearLayout root with one TextView, tvMerchantRemark. inflate
 * creates the tree and calls bind, which checks for tv_merchant_remark before building the
 * binding. Binding an already inflated view skips inflation but runs the same check.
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

public final class ItemMerchantRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMerchantRemark;

  private ItemMerchantRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMerchantRemark) {
    this.rootView = rootView;
    this.tvMerchantRemark = tvMerchantRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ width and height attributes are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_merchant_remark;
      TextView tvMerchantRemark = rootView.findViewById(id);
      if (tvMerchantRemark == null) {
        break missingId;
      }

      // Both the cast and the lookup depend on the layout. A root that is not a LinearLayout
      // throws ClassCastException, and a missing child throws the NullPointerException below.
      return new ItemMerchantRemarkBinding((LinearLayout) rootView, tvMerchantRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
