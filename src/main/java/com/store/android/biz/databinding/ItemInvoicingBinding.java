/*
 * Wraps the item_invoicing layout, whose root is a RelativeLayout, and exposes its check image,
 * creation-time, money and title views as fields. Both inflate methods pass the new tree to bind.
 * bind looks up each child by ID once and hands them to the private constructor, so every instance
 * holds non-null views. The constructor is private, so an instance can only come from inflate or
 * bind.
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

public final class ItemInvoicingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxImg;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView titleView;

  private ItemInvoicingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkboxImg,
      @NonNull TextView createTimeTv, @NonNull TextView moneyTv, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.checkboxImg = checkboxImg;
    this.createTimeTv = createTimeTv;
    this.moneyTv = moneyTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the step below. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_invoicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id naming the
    // missing view. For example, a missing create_time_tv after a found checkbox_img is reported
    // as create_time_tv. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.checkbox_img;
      ImageView checkboxImg = rootView.findViewById(id);
      if (checkboxImg == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemInvoicingBinding((RelativeLayout) rootView, checkboxImg, createTimeTv,
          moneyTv, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
