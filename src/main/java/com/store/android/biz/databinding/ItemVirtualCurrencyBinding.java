/*
 * Holds typed references to two TextViews, count_tv_number and money_v, and a LinearLayout,
 * select_vv_ll, under the RelativeLayout root of item_virtual_currency. Inflate builds the tree,
 * optionally attaches it to the given parent, and hands it to bind. Bind checks the three ids in
 * order and builds the instance. A missing id ends binding with a NullPointerException that names
 * the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemVirtualCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTvNumber;

  @NonNull
  public final TextView moneyV;

  @NonNull
  public final LinearLayout selectVvLl;

  private ItemVirtualCurrencyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countTvNumber, @NonNull TextView moneyV,
      @NonNull LinearLayout selectVvLl) {
    this.rootView = rootView;
    this.countTvNumber = countTvNumber;
    this.moneyV = moneyV;
    this.selectVvLl = selectVvLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is handed to bind. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_virtual_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualCurrencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // The lookups run in a fixed order. If money_v and select_vv_ll are both absent, id is
    // R.id.money_v at the break, and select_vv_ll is never searched.
    missingId: {
      id = R.id.count_tv_number;
      TextView countTvNumber = rootView.findViewById(R.id.count_tv_number);
      if (countTvNumber == null) {
        break missingId;
      }
      id = R.id.money_v;
      TextView moneyV = rootView.findViewById(R.id.money_v);
      if (moneyV == null) {
        break missingId;
      }
      id = R.id.select_vv_ll;
      LinearLayout selectVvLl = rootView.findViewById(R.id.select_vv_ll);
      if (selectVvLl == null) {
        break missingId;
      }
      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemVirtualCurrencyBinding((RelativeLayout) rootView, countTvNumber, moneyV,
          selectVvLl);
    }
    // Only the id held at the break is converted to its resource name, so one message reports one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
