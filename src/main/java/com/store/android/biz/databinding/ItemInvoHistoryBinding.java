/*
 * Inflates or wraps the item_invo_history layout and keeps typed references to its RelativeLayout
 * root, a LinearLayout and two TextViews. The inflate overloads build the tree and pass it to
 * bind. bind resolves the three children in order and builds the binding only when all are found.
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

public final class ItemInvoHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addViewLl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  private ItemInvoHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addViewLl, @NonNull TextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.addViewLl = addViewLl;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only sets the root's layout parameters;
    // attachToParent true adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoHistoryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if it and later children are all missing, add_view_ll is the id named
      // in the exception.
      id = R.id.add_view_ll;
      LinearLayout addViewLl = rootView.findViewById(id);
      if (addViewLl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the children are passed in the order they
      // were looked up.
      return new ItemInvoHistoryBinding((RelativeLayout) rootView, addViewLl, tvTime, tvTotal);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
