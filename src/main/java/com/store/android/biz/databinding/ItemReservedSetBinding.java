/*
 * Binds the item_reserved_set layout to typed fields. inflate builds the view tree from the
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up the five
 * child views by id and passes them to the private constructor. The root must be a RelativeLayout,
 * because bind casts it once every lookup succeeds.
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

public final class ItemReservedSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  private ItemReservedSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvDel, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservedSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_reserved_set, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservedSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      // findViewById searches the root and all its descendants. The first null leaves the block
      // with id still naming that view, so views later in the order are not checked.
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_data_1;
      TextView tvData1 = rootView.findViewById(id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data_2;
      TextView tvData2 = rootView.findViewById(id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ItemReservedSetBinding((RelativeLayout) rootView, llContent, tvData1, tvData2,
          tvDel, tvEdit);
    }
    // getResourceName turns the failed id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
