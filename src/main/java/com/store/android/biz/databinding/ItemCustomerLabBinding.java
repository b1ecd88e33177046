/*
 * Wraps the item_customer_lab layout, a RelativeLayout root with one required TextView, la_tv_v,
 * exposed as laTvV. inflate builds the layout, and bind checks for that label, returning the
 * holder or throwing with the missing id's resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemCustomerLabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView laTvV;

  private ItemCustomerLabBinding(@NonNull RelativeLayout rootView, @NonNull TextView laTvV) {
    this.rootView = rootView;
    this.laTvV = laTvV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root keeps layout params derived from parent, then
    // attaches it only when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_customer_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.la_tv_v;
      TextView laTvV = rootView.findViewById(id);
      if (laTvV == null) {
        break missingId;
      }

      // With a single required view, the only way to reach the throw below is la_tv_v being
      // absent.
      return new ItemCustomerLabBinding((RelativeLayout) rootView, laTvV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
