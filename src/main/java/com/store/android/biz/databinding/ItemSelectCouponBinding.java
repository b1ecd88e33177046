/*
 * Binds the item_select_coupon layout, rooted in a ConstraintLayout, to nine typed child views: a
 * CheckBox, a LinearLayout and seven TextViews. inflate builds the view tree from the resource and
 * passes its root to bind. bind looks up each child by id in a fixed order and, once all are
 * found, casts the root and calls the private constructor. The first absent view stops the
 * sequence and its resource name goes into a NullPointerException, so a layout that drops or
 * renames an id fails at bind time rather than at first use.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckCheck;

  @NonNull
  public final LinearLayout layoutcontent;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMoneyIdent1;

  @NonNull
  public final TextView tvMoneyIdent2;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTimeDate;

  private ItemSelectCouponBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckCheck,
      @NonNull LinearLayout layoutcontent, @NonNull TextView tvCouponNum,
      @NonNull TextView tvExplain, @NonNull TextView tvMoneyIdent1,
      @NonNull TextView tvMoneyIdent2, @NonNull TextView tvRemark, @NonNull TextView tvRequire,
      @NonNull TextView tvTimeDate) {
    this.rootView = rootView;
    this.ckCheck = ckCheck;
    this.layoutcontent = layoutcontent;
    this.tvCouponNum = tvCouponNum;
    this.tvExplain = tvExplain;
    this.tvMoneyIdent1 = tvMoneyIdent1;
    this.tvMoneyIdent2 = tvMoneyIdent2;
    this.tvRemark = tvRemark;
    this.tvRequire = tvRequire;
    this.tvTimeDate = tvTimeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the root then has
    // no layout params supplied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater returns the new root instead
    // of the parent.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ck_check;
      CheckBox ckCheck = rootView.findViewById(id);
      if (ckCheck == null) {
        // From here on, each null check leaves the labeled block with id still set to the view
        // just looked up.
        break missingId;
      }

      id = R.id.layoutcontent;
      LinearLayout layoutcontent = rootView.findViewById(id);
      if (layoutcontent == null) {
        break missingId;
      }

      id = R.id.tvCouponNum;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvMoneyIdent1;
      TextView tvMoneyIdent1 = rootView.findViewById(id);
      if (tvMoneyIdent1 == null) {
        break missingId;
      }

      id = R.id.tvMoneyIdent2;
      TextView tvMoneyIdent2 = rootView.findViewById(id);
      if (tvMoneyIdent2 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRequire;
      TextView tvRequire = rootView.findViewById(id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tvTimeDate;
      TextView tvTimeDate = rootView.findViewById(id);
      if (tvTimeDate == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      return new ItemSelectCouponBinding((ConstraintLayout) rootView, ckCheck, layoutcontent,
          tvCouponNum, tvExplain, tvMoneyIdent1, tvMoneyIdent2, tvRemark, tvRequire, tvTimeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is an id missing from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
