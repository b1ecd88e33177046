/*
 * Gives typed access to the item_device_rundata_4 layout, a LinearLayout root that is exposed both
 * as the root and as llPlanTitle, plus four text views. inflate builds the tree and hands it to
 * bind. bind finds the four text views by id in order and builds the binding only when all are
 * present. The first missing one is reported in a NullPointerException.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemDeviceRundata4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the root itself in bind.
   */
  @NonNull
  public final LinearLayout llPlanTitle;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvData4;

  /**
   * Only bind constructs instances, so every field is guaranteed non-null.
   */
  private ItemDeviceRundata4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlanTitle, @NonNull TextView tvData1, @NonNull TextView tvData2,
      @NonNull TextView tvData3, @NonNull TextView tvData4) {
    this.rootView = rootView;
    this.llPlanTitle = llPlanTitle;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRundata4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRundata4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so that root is the inflated layout rather than the
    // parent. attachToParent is applied below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_rundata_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceRundata4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout root is not a LinearLayout.
      LinearLayout llPlanTitle = (LinearLayout) rootView;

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

      id = R.id.tv_data_3;
      TextView tvData3 = rootView.findViewById(R.id.tv_data_3);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_data_4;
      TextView tvData4 = rootView.findViewById(R.id.tv_data_4);
      if (tvData4 == null) {
        break missingId;
      }

      return new ItemDeviceRundata4Binding((LinearLayout) rootView, llPlanTitle, tvData1, tvData2,
          tvData3, tvData4);
    }
    // id is one of tv_data_1 through tv_data_4, whichever failed first; for a missing tv_data_3,
    // the message ends with the resource name of tv_data_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
