/*
 * Inflates or wraps the item_guige layout and keeps typed references to its LinearLayout root and
 * eight children: six TextViews and two ImageViews. The inflate overloads create the tree and pass
 * it to bind, which can also wrap an existing tree. bind resolves every child before building the
 * object, so a returned binding never holds a null view. The private constructor only stores what
 * bind found.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemGuigeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerLable1;

  @NonNull
  public final TextView customerLable2;

  @NonNull
  public final TextView customerLable3;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemGuigeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerLable1, @NonNull TextView customerLable2,
      @NonNull TextView customerLable3, @NonNull ImageView ivDel, @NonNull ImageView ivEdit,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.customerLable1 = customerLable1;
    this.customerLable2 = customerLable2;
    this.customerLable3 = customerLable3;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters from that
    // parent without being added twice; the manual addView below does the one attach when asked.
    View root = inflater.inflate(R.layout.item_guige, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuigeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, and a null result jumps out of the labeled
    // block. The first missing child in this order is the one reported, even if later ones are
    // also absent.
    missingId: {
      id = R.id.customer_lable_1;
      TextView customerLable1 = rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.customer_lable_2;
      TextView customerLable2 = rootView.findViewById(id);
      if (customerLable2 == null) {
        break missingId;
      }

      id = R.id.customer_lable_3;
      TextView customerLable3 = rootView.findViewById(id);
      if (customerLable3 == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // findViewById searches only inside rootView, so ids such as tv_1 that other layouts also
      // use resolve to this row's own views.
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

      // The constructor arguments follow the lookup order; the root is cast to LinearLayout, and a
      // different root type throws ClassCastException here.
      return new ItemGuigeBinding((LinearLayout) rootView, customerLable1, customerLable2,
          customerLable3, ivDel, ivEdit, tv1, tv2, tv3);
    }
    // getResourceName turns the numeric id into a readable name such as a package-qualified id
    // string, so the failure names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
