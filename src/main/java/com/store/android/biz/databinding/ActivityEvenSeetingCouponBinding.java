/*
 * Gives typed access to three views of the activity_even_seeting_coupon layout: a LinearLayout
 * container, a RecyclerView list and a TextView. inflate creates the view tree and delegates to
 * bind. bind looks the three views up by ID in a fixed order and either returns the filled holder
 * or throws a NullPointerException that names the first ID it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEvenSeetingCouponBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts its argument to RelativeLayout, so any other root class
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addPrizeTv;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView tvPublish1;

  /**
   * Private, so bind is the only creator, and it calls this only after each view is found.
   */
  private ActivityEvenSeetingCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addPrizeTv, @NonNull RecyclerView couponList,
      @NonNull TextView tvPublish1) {
    this.rootView = rootView;
    this.addPrizeTv = addPrizeTv;
    this.couponList = couponList;
    this.tvPublish1 = tvPublish1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvenSeetingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvenSeetingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false, so the parent only lends layout params. Attaching happens
    // below, and only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_even_seeting_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvenSeetingCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the ID being tried, so a break exits with id pointing at the missing view. For
    // example, if add_prize_tv and couponList are found but tv_publish1 is not, the message names
    // tv_publish1.
    missingId: {
      id = R.id.add_prize_tv;
      LinearLayout addPrizeTv = rootView.findViewById(id);
      if (addPrizeTv == null) {
        break missingId;
      }

      id = R.id.couponList;
      RecyclerView couponList = rootView.findViewById(id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.tv_publish1;
      TextView tvPublish1 = rootView.findViewById(id);
      if (tvPublish1 == null) {
        break missingId;
      }

      return new ActivityEvenSeetingCouponBinding((RelativeLayout) rootView, addPrizeTv, couponList,
          tvPublish1);
    }
    // getResourceName converts the failed numeric ID into a package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
