/*
 * Gives typed access to the activity_invoicing layout: an image, a RecyclerView, a text view, a
 * SmartRefreshLayout, a button and a RelativeLayout under a RelativeLayout root. inflate builds
 * the tree and hands its root to bind, which looks up the six children in declaration order and
 * returns a binding only if all exist; otherwise a NullPointerException names the first missing
 * id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityInvoicingBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkNumber;

  @NonNull
  public final RecyclerView contentVList;

  @NonNull
  public final TextView fapiaoTvV;

  @NonNull
  public final SmartRefreshLayout invoicingSmart;

  @NonNull
  public final Button nextView;

  @NonNull
  public final RelativeLayout selectAll;

  /**
   * Private, so every instance comes from bind, after all six lookups have succeeded.
   */
  private ActivityInvoicingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkNumber, @NonNull RecyclerView contentVList,
      @NonNull TextView fapiaoTvV, @NonNull SmartRefreshLayout invoicingSmart,
      @NonNull Button nextView, @NonNull RelativeLayout selectAll) {
    this.rootView = rootView;
    this.checkNumber = checkNumber;
    this.contentVList = contentVList;
    this.fapiaoTvV = fapiaoTvV;
    this.invoicingSmart = invoicingSmart;
    this.nextView = nextView;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind.
    View root = inflater.inflate(R.layout.activity_invoicing, parent, false);
    // With this true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoicingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if check_number exists but content_v_list does not, the break happens at the next
      // step with id set to R.id.content_v_list, and the later four ids are never looked up.
      id = R.id.check_number;
      ImageView checkNumber = rootView.findViewById(id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.content_v_list;
      RecyclerView contentVList = rootView.findViewById(id);
      if (contentVList == null) {
        break missingId;
      }

      id = R.id.fapiao_tv_v;
      TextView fapiaoTvV = rootView.findViewById(id);
      if (fapiaoTvV == null) {
        break missingId;
      }

      id = R.id.invoicing_smart;
      SmartRefreshLayout invoicingSmart = rootView.findViewById(id);
      if (invoicingSmart == null) {
        break missingId;
      }

      id = R.id.next_view;
      Button nextView = rootView.findViewById(id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.select_all;
      RelativeLayout selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws a ClassCastException.
      return new ActivityInvoicingBinding((RelativeLayout) rootView, checkNumber, contentVList,
          fapiaoTvV, invoicingSmart, nextView, selectAll);
    }
    // getResourceName turns the failed id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
