/*
 * Holds typed references to a RecyclerView, grid_list_view, and a TextView, industry_tv, inside
 * the LinearLayout root of item_template_more_label. Inflate builds the tree, optionally attaches
 * it to the given parent, and passes it to bind. Bind looks up both ids in order, casts the root
 * and builds the instance. The first missing id stops binding with a NullPointerException. Nothing
 * here sets an adapter or layout manager on the RecyclerView.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemTemplateMoreLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridListView;

  @NonNull
  public final TextView industryTv;

  private ItemTemplateMoreLabelBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridListView, @NonNull TextView industryTv) {
    this.rootView = rootView;
    this.gridListView = gridListView;
    this.industryTv = industryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMoreLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMoreLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_template_more_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMoreLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // If grid_list_view is absent, id still holds R.id.grid_list_view at the break, and
    // industry_tv is never looked up.
    missingId: {
      id = R.id.grid_list_view;
      RecyclerView gridListView = rootView.findViewById(R.id.grid_list_view);
      if (gridListView == null) {
        break missingId;
      }
      id = R.id.industry_tv;
      TextView industryTv = rootView.findViewById(R.id.industry_tv);
      if (industryTv == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after both children are found. A root of another
      // type throws ClassCastException at this point.
      return new ItemTemplateMoreLabelBinding((LinearLayout) rootView, gridListView, industryTv);
    }
    // Turns the recorded int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
