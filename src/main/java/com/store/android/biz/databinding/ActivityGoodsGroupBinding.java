/*
 * Holds typed references to six child views of the activity_goods_group layout, whose root is a
 * LinearLayout rather than the RelativeLayout used by the other bindings here. Construction goes
 * through bind alone: inflate builds the view tree and passes its root on. bind then either
 * returns a binding with every field set or throws.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityGoodsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerLable1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv1;

  private ActivityGoodsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerLable1, @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
      @NonNull LinearLayout llAdd, @NonNull RecyclerView rvList, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.customerLable1 = customerLable1;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.llAdd = llAdd;
    this.rvList = rvList;
    this.tv1 = tv1;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; attaching is a separate addView, so bind always gets
   * the layout root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goods_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsGroupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks follow field order, customer_lable_1 first and tv_1 last. A break leaves id at the ID
    // being looked up, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.customer_lable_1;
      TextView customerLable1 = rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all six lookups have passed.
      return new ActivityGoodsGroupBinding((LinearLayout) rootView, customerLable1, ivAdd, ivDel,
          llAdd, rvList, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
