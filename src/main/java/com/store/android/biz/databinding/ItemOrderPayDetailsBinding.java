/*
 * Binds the item_order_pay_details layout, a LinearLayout root holding two nested LinearLayouts,
 * four text views and a plain View, to a typed holder. Each inflate overload inflates the layout,
 * optionally adds it to the given parent, and passes the root to bind. bind resolves the seven
 * children in declaration order and hands them to the private constructor only when all exist, so
 * every field of a returned instance is non-null. A missing child makes bind throw with that
 * child's resource name.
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

public final class ItemOrderPayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPayTime;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvcreateTime;

  @NonNull
  public final TextView tvpayType;

  /**
   * Because the field is typed as plain View, the view at view_item may be of any class without a
   * cast failure.
   */
  @NonNull
  public final View viewItem;

  private ItemOrderPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayTime, @NonNull LinearLayout layoutPayType,
      @NonNull TextView tvCopy, @NonNull TextView tvPayTime, @NonNull TextView tvcreateTime,
      @NonNull TextView tvpayType, @NonNull View viewItem) {
    this.rootView = rootView;
    this.layoutPayTime = layoutPayTime;
    this.layoutPayType = layoutPayType;
    this.tvCopy = tvCopy;
    this.tvPayTime = tvPayTime;
    this.tvcreateTime = tvcreateTime;
    this.tvpayType = tvpayType;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only lends layout params here. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_order_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPayDetailsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break always leaves it pointing at the view that
      // was not found. For example, if layout_pay_time and layout_pay_type exist but tv_copy does
      // not, the message names tv_copy.
      id = R.id.layout_pay_time;
      LinearLayout layoutPayTime = rootView.findViewById(id);
      if (layoutPayTime == null) {
        break missingId;
      }

      id = R.id.layout_pay_type;
      LinearLayout layoutPayType = rootView.findViewById(id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // The resource ID is tvcreate_time, and the field name tvcreateTime is derived from it
      // exactly as written.
      id = R.id.tvcreate_time;
      TextView tvcreateTime = rootView.findViewById(id);
      if (tvcreateTime == null) {
        break missingId;
      }

      id = R.id.tvpay_type;
      TextView tvpayType = rootView.findViewById(id);
      if (tvpayType == null) {
        break missingId;
      }

      // This is the last of seven checks, so reaching the constructor means every lookup returned
      // a view.
      id = R.id.view_item;
      View viewItem = rootView.findViewById(id);
      if (viewItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type fails with ClassCastException at this point.
      return new ItemOrderPayDetailsBinding((LinearLayout) rootView, layoutPayTime, layoutPayType,
          tvCopy, tvPayTime, tvcreateTime, tvpayType, viewItem);
    }
    // Reached only by a break, where id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
