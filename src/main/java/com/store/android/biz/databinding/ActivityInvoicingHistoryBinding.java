/*
 * Connects the invoicing-history layout to typed fields. `inflate` builds the view tree and passes
 * it to `bind`. `bind` finds the list and the refresh container by id and stores them, with the
 * root, in one object whose fields never change. Callers show `getRoot` as the screen content and
 * use the two fields directly.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityInvoicingHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contentInvoList;

  @NonNull
  public final SmartRefreshLayout historySmart;

  private ActivityInvoicingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contentInvoList, @NonNull SmartRefreshLayout historySmart) {
    this.rootView = rootView;
    this.contentInvoList = contentInvoList;
    this.historySmart = historySmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching is
   * done separately by `addView`, so a null parent with `attachToParent` true throws
   * `NullPointerException`.
   */
  @NonNull
  public static ActivityInvoicingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoicing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while `id` still holds the
    // id that was not found. Ids are checked in order, so if both views are absent the message
    // names `content_invo_list`.
    missingId: {
      id = R.id.content_invo_list;
      RecyclerView contentInvoList = (RecyclerView) rootView.findViewById(id);
      if (contentInvoList == null) {
        break missingId;
      }

      id = R.id.history_smart;
      SmartRefreshLayout historySmart = (SmartRefreshLayout) rootView.findViewById(id);
      if (historySmart == null) {
        break missingId;
      }

      return new ActivityInvoicingHistoryBinding((RelativeLayout) rootView, contentInvoList,
          historySmart);
    }
    // `getResourceName` turns the integer id into text of the form `package:id/history_smart`, so
    // the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
