/*
 * Gives typed access to the two text labels moneyTv and nameViewItem in the
 * item_commodity_details_guige layout, whose root is a LinearLayout. Inflating goes through bind,
 * which checks money_tv and then name_view_item and throws on the first one that is absent. A
 * returned holder therefore always has both labels.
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

public final class ItemCommodityDetailsGuigeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameViewItem;

  private ItemCommodityDetailsGuigeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyTv, @NonNull TextView nameViewItem) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.nameViewItem = nameViewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityDetailsGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root then has no parent and no layout params
    // resolved from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommodityDetailsGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity_details_guige, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityDetailsGuigeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_view_item;
      TextView nameViewItem = rootView.findViewById(id);
      if (nameViewItem == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded. The root itself is cast, so a root of another
      // type fails with ClassCastException.
      return new ItemCommodityDetailsGuigeBinding((LinearLayout) rootView, moneyTv, nameViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
