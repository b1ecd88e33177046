/*
 * Binds the views of the activity_withdraw_bill layout, whose root is a RelativeLayout, to typed
 * fields: a SmartRefreshLayout, a RecyclerView and six TextViews. inflate builds the layout and
 * passes the root to bind. bind checks eight ids in order and constructs the binding only when all
 * are found; the first absent id ends in an exception naming it.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class ActivityWithdrawBillBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind must cast the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout adDetSmartW;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TextView contentVtV;

  @NonNull
  public final TextView labT1;

  @NonNull
  public final TextView labT2;

  @NonNull
  public final TextView labT3;

  @NonNull
  public final TextView labT4;

  @NonNull
  public final TextView motyVCar1;

  /**
   * Private and called only by bind, so each field is non-null once a binding exists.
   */
  private ActivityWithdrawBillBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout adDetSmartW, @NonNull RecyclerView billList,
      @NonNull TextView contentVtV, @NonNull TextView labT1, @NonNull TextView labT2,
      @NonNull TextView labT3, @NonNull TextView labT4, @NonNull TextView motyVCar1) {
    this.rootView = rootView;
    this.adDetSmartW = adDetSmartW;
    this.billList = billList;
    this.contentVtV = contentVtV;
    this.labT1 = labT1;
    this.labT2 = labT2;
    this.labT3 = labT3;
    this.labT4 = labT4;
    this.motyVCar1 = motyVCar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build params from, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_bill, parent, false);
    // parent is annotated Nullable but must be non-null when attachToParent is true, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks stop at the first failure: if ad_det_smart_w is missing, the exception names it
      // even when later views are missing too.
      id = R.id.ad_det_smart_w;
      SmartRefreshLayout adDetSmartW = rootView.findViewById(id);
      if (adDetSmartW == null) {
        break missingId;
      }

      id = R.id.bill_list;
      RecyclerView billList = rootView.findViewById(id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.content_vt_v;
      TextView contentVtV = rootView.findViewById(id);
      if (contentVtV == null) {
        break missingId;
      }

      id = R.id.lab_t1;
      TextView labT1 = rootView.findViewById(id);
      if (labT1 == null) {
        break missingId;
      }

      id = R.id.lab_t2;
      TextView labT2 = rootView.findViewById(id);
      if (labT2 == null) {
        break missingId;
      }

      id = R.id.lab_t3;
      TextView labT3 = rootView.findViewById(id);
      if (labT3 == null) {
        break missingId;
      }

      id = R.id.lab_t4;
      TextView labT4 = rootView.findViewById(id);
      if (labT4 == null) {
        break missingId;
      }

      id = R.id.moty_v_car_1;
      TextView motyVCar1 = rootView.findViewById(id);
      if (motyVCar1 == null) {
        break missingId;
      }

      // Succeeds only if the layout's root is a RelativeLayout; otherwise a ClassCastException is
      // thrown after all eight lookups have passed.
      return new ActivityWithdrawBillBinding((RelativeLayout) rootView, adDetSmartW, billList,
          contentVtV, labT1, labT2, labT3, labT4, motyVCar1);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
