/*
 * Binds the item_device_rundata_2 layout, a RelativeLayout with two text views, to typed fields.
 * inflate builds the tree and passes it to bind, which looks up each text view by id and throws if
 * one is missing.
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

public final class ItemDeviceRundata2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  /**
   * Private; bind is the only caller, and it supplies views already checked for null.
   */
  private ItemDeviceRundata2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvData1,
      @NonNull TextView tvData2) {
    this.rootView = rootView;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRundata2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRundata2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the layout root. A true attachToParent adds
    // the view by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_rundata_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRundata2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id being looked up, so when both views are absent a break reports tv_data_1
    // before tv_data_2.
    missingId: {
      id = R.id.tv_data_1;
      TextView tvData1 = rootView.findViewById(R.id.tv_data_1);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data_2;
      TextView tvData2 = rootView.findViewById(R.id.tv_data_2);
      if (tvData2 == null) {
        break missingId;
      }

      return new ItemDeviceRundata2Binding((RelativeLayout) rootView, tvData1, tvData2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
