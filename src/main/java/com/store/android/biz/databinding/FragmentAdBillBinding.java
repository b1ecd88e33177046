/*
 * Gives typed access to the views of the fragment_ad_bill layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up eight descendant views by ID
 * in a fixed order. It throws at the first one that is absent; otherwise it hands all of them to
 * the private constructor. The fields are final and set once, so a binding always refers to the
 * views under the single root it was built from.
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

public final class FragmentAdBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout adDetSmart;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final TextView contentVtV;

  @NonNull
  public final TextView lab1;

  @NonNull
  public final TextView lab2;

  @NonNull
  public final TextView lab3;

  @NonNull
  public final TextView lab4;

  @NonNull
  public final TextView motyVCar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentAdBillBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout adDetSmart, @NonNull RecyclerView billList,
      @NonNull TextView contentVtV, @NonNull TextView lab1, @NonNull TextView lab2,
      @NonNull TextView lab3, @NonNull TextView lab4, @NonNull TextView motyVCar) {
    this.rootView = rootView;
    this.adDetSmart = adDetSmart;
    this.billList = billList;
    this.contentVtV = contentVtV;
    this.lab1 = lab1;
    this.lab2 = lab2;
    this.lab3 = lab3;
    this.lab4 = lab4;
    this.motyVCar = motyVCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Passing false
    // keeps the returned view the layout's own root rather than the parent, which inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_ad_bill, parent, false);
    if (attachToParent) {
      // A caller passing true must also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a check breaks out of this block, id still holds
    // the first absent view. For example, if ad_det_smart is found but bill_list is not, id is
    // R.id.bill_list and the later views are never looked up.
    missingId: {
      id = R.id.ad_det_smart;
      SmartRefreshLayout adDetSmart = rootView.findViewById(id);
      if (adDetSmart == null) {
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

      id = R.id.lab1;
      TextView lab1 = rootView.findViewById(id);
      if (lab1 == null) {
        break missingId;
      }

      id = R.id.lab2;
      TextView lab2 = rootView.findViewById(id);
      if (lab2 == null) {
        break missingId;
      }

      id = R.id.lab3;
      TextView lab3 = rootView.findViewById(id);
      if (lab3 == null) {
        break missingId;
      }

      id = R.id.lab4;
      TextView lab4 = rootView.findViewById(id);
      if (lab4 == null) {
        break missingId;
      }

      id = R.id.moty_v_car;
      TextView motyVCar = rootView.findViewById(id);
      if (motyVCar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all eight children were found.
      return new FragmentAdBillBinding((RelativeLayout) rootView, adDetSmart, billList, contentVtV,
          lab1, lab2, lab3, lab4, motyVCar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
