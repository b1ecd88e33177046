/*
 * Inflates or wraps the item_in_stock layout and keeps typed references to its LinearLayout root,
 * one EditText and two TextViews. The inflate overloads build the tree and defer to bind. bind
 * checks each child in turn and either returns a fully filled binding or throws for the first
 * missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemInStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editStock;

  @NonNull
  public final TextView specName;

  @NonNull
  public final TextView stockTvV;

  private ItemInStockBinding(@NonNull LinearLayout rootView, @NonNull EditText editStock,
      @NonNull TextView specName, @NonNull TextView stockTvV) {
    this.rootView = rootView;
    this.editStock = editStock;
    this.specName = specName;
    this.stockTvV = stockTvV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView below and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_in_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInStockBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup checks for null only. The found view is then assigned to an EditText, so a view
      // of another type under this id fails with ClassCastException.
      id = R.id.edit_stock;
      EditText editStock = rootView.findViewById(id);
      if (editStock == null) {
        break missingId;
      }

      id = R.id.spec_name;
      TextView specName = rootView.findViewById(id);
      if (specName == null) {
        break missingId;
      }

      id = R.id.stock_tv_v;
      TextView stockTvV = rootView.findViewById(id);
      if (stockTvV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the three children are passed in lookup order.
      return new ItemInStockBinding((LinearLayout) rootView, editStock, specName, stockTvV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
