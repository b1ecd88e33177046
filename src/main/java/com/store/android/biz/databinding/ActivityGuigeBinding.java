/*
 * Gives typed access to the views of the activity_guige layout: a button, three text inputs and
 * three text views. inflate builds the tree and passes its root to bind, which looks the seven
 * children up in a fixed order and builds the binding only when all are found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * 规格页数据绑定
 */
public final class ActivityGuigeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText customerLable1;

  @NonNull
  public final EditText customerLable2;

  @NonNull
  public final EditText customerLable3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ActivityGuigeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText customerLable1, @NonNull EditText customerLable2,
      @NonNull EditText customerLable3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.customerLable1 = customerLable1;
    this.customerLable2 = customerLable2;
    this.customerLable3 = customerLable3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only if asked.
    View root = inflater.inflate(R.layout.activity_guige, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuigeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order btn_add, customer_lable_1 to 3, then tv_1 to 3; if btn_add
      // and tv_3 are both absent, only btn_add is reported.
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.customer_lable_1;
      EditText customerLable1 = rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.customer_lable_2;
      EditText customerLable2 = rootView.findViewById(id);
      if (customerLable2 == null) {
        break missingId;
      }

      id = R.id.customer_lable_3;
      EditText customerLable3 = rootView.findViewById(id);
      if (customerLable3 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException; arguments
      // follow the constructor's parameter order, and the three EditTexts or the three TextViews
      // could be swapped without a compile error.
      return new ActivityGuigeBinding((RelativeLayout) rootView, btnAdd, customerLable1,
          customerLable2, customerLable3, tv1, tv2, tv3);
    }
    // id still holds the constant of the lookup that failed, so getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
