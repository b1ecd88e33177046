/*
 * Wraps the item_data_statistics layout, a RelativeLayout root with two text views, and gives
 * typed access to both. inflate creates the view tree and passes it to bind, which resolves both
 * children by id and throws if either is absent.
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

public final class ItemDataStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNumber;

  @NonNull
  public final TextView nameView;

  /**
   * Only bind calls this, after confirming that both text views exist.
   */
  private ItemDataStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countNumber, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.countNumber = countNumber;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so that inflate returns the layout root and not the
    // parent; with attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so on a break it names the first missing view;
    // count_number is checked before name_view.
    missingId: {
      id = R.id.count_number;
      TextView countNumber = rootView.findViewById(R.id.count_number);
      if (countNumber == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemDataStatisticsBinding((RelativeLayout) rootView, countNumber, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
