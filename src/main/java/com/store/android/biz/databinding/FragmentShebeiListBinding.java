/*
 * Binds the fragment_shebei_list layout into a holder of thirteen views. Five LinearLayout
 * containers pair by name with TextViews: hangye, shangquan, shop, state and xinghao. There is
 * also an ll_shaixuan container, a refresh layout and a RecyclerView. Both inflate overloads lead
 * to bind. bind looks each id up under the root and builds the holder only when all thirteen are
 * found; otherwise it throws a NullPointerException naming the first missing id. Callers read the
 * final public fields after construction, and getRoot returns the view to place in the fragment.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentShebeiListBinding implements ViewBinding {
  /**
   * Root view as received by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ll field has a TextView field with the same suffix, except llShaixuan, which has no
   * paired TextView.
   */
  @NonNull
  public final LinearLayout llHangye;

  @NonNull
  public final LinearLayout llShaixuan;

  @NonNull
  public final LinearLayout llShangquan;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llXinghao;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvShangquan;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvXinghao;

  /**
   * The argument order matches the field order and the single call in bind. Many arguments share a
   * type (six LinearLayouts, five TextViews), so swapping two of them still compiles but binds the
   * wrong views. Keep the order aligned when editing.
   */
  private FragmentShebeiListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHangye,
      @NonNull LinearLayout llShaixuan, @NonNull LinearLayout llShangquan,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llState, @NonNull LinearLayout llXinghao,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvHangye, @NonNull TextView tvShangquan, @NonNull TextView tvShop,
      @NonNull TextView tvState, @NonNull TextView tvXinghao) {
    this.rootView = rootView;
    this.llHangye = llHangye;
    this.llShaixuan = llShaixuan;
    this.llShangquan = llShangquan;
    this.llShop = llShop;
    this.llState = llState;
    this.llXinghao = llXinghao;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvHangye = tvHangye;
    this.tvShangquan = tvShangquan;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvXinghao = tvXinghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebeiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root is added to it below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shebei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShebeiListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookups are scoped to rootView and its descendants, so ids shared with other layouts, such
      // as refreshLayout and rv_list, resolve to this layout's views only.
      id = R.id.ll_hangye;
      LinearLayout llHangye = rootView.findViewById(id);
      if (llHangye == null) {
        break missingId;
      }

      id = R.id.ll_shaixuan;
      LinearLayout llShaixuan = rootView.findViewById(id);
      if (llShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_shangquan;
      LinearLayout llShangquan = rootView.findViewById(id);
      if (llShangquan == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_xinghao;
      LinearLayout llXinghao = rootView.findViewById(id);
      if (llXinghao == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others in this layout, and the field keeps the same
      // spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_shangquan;
      TextView tvShangquan = rootView.findViewById(id);
      if (tvShangquan == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      // tv_state is looked up after tv_shop. With both missing, the error names tv_shop, since the
      // first failing check breaks out.
      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_xinghao;
      TextView tvXinghao = rootView.findViewById(id);
      if (tvXinghao == null) {
        break missingId;
      }

      // The cast fixes the layout's top element as a LinearLayout; any other type throws
      // ClassCastException here instead of returning a binding.
      return new FragmentShebeiListBinding((LinearLayout) rootView, llHangye, llShaixuan,
          llShangquan, llShop, llState, llXinghao, refreshLayout, rvList, tvHangye, tvShangquan,
          tvShop, tvState, tvXinghao);
    }
    // Reached only by a break. The id variable still holds the lookup that failed, and
    // getResourceName turns it into a full name such as package:id/ll_xinghao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
