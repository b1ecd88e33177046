/*
 * Binds the item_commodity layout: a LinearLayout root with fifteen required children, mostly text
 * labels plus a cover image, a bottom LinearLayout and a status RelativeLayout. Callers either
 * inflate the layout or pass an existing root to bind. bind resolves every child in a fixed order,
 * and the constructor stores them as public final fields, so once built the holder never changes
 * which views it points at. Any absent child aborts the whole bind with a NullPointerException, so
 * no partly filled holder is returned.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemCommodityBinding implements ViewBinding {
  /**
   * Root of the inflated item, exposed through getRoot as a LinearLayout, the type bind casts the
   * given view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delTvImg;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView guoqiTv;

  @NonNull
  public final TextView inStockTv;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView onTheShelfTv;

  @NonNull
  public final TextView promotionTv;

  @NonNull
  public final RelativeLayout statusViewRl;

  @NonNull
  public final TextView statusViewTv;

  @NonNull
  public final TextView takeDownTv;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCountGoodsStock;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvSelfName;

  /**
   * Takes each child in the same order bind resolves them. Every argument is non-null because bind
   * only reaches the constructor after every lookup succeeds.
   */
  private ItemCommodityBinding(@NonNull LinearLayout rootView, @NonNull TextView delTvImg,
      @NonNull TextView editTv, @NonNull TextView guoqiTv, @NonNull TextView inStockTv,
      @NonNull ImageView ivCover, @NonNull LinearLayout layoutBottom,
      @NonNull TextView onTheShelfTv, @NonNull TextView promotionTv,
      @NonNull RelativeLayout statusViewRl, @NonNull TextView statusViewTv,
      @NonNull TextView takeDownTv, @NonNull TextView tvAllMoney,
      @NonNull TextView tvCountGoodsStock, @NonNull TextView tvMoneyCount,
      @NonNull TextView tvSelfName) {
    this.rootView = rootView;
    this.delTvImg = delTvImg;
    this.editTv = editTv;
    this.guoqiTv = guoqiTv;
    this.inStockTv = inStockTv;
    this.ivCover = ivCover;
    this.layoutBottom = layoutBottom;
    this.onTheShelfTv = onTheShelfTv;
    this.promotionTv = promotionTv;
    this.statusViewRl = statusViewRl;
    this.statusViewTv = statusViewTv;
    this.takeDownTv = takeDownTv;
    this.tvAllMoney = tvAllMoney;
    this.tvCountGoodsStock = tvCountGoodsStock;
    this.tvMoneyCount = tvMoneyCount;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root
   * manually when attachToParent is true. In that case parent must be non-null, since addView is
   * called on it directly.
   */
  @NonNull
  public static ItemCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommodityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so when a break happens id names the view that
    // just failed.
    missingId: {
      id = R.id.del_tv_img;
      TextView delTvImg = rootView.findViewById(id);
      if (delTvImg == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.guoqi_tv;
      TextView guoqiTv = rootView.findViewById(id);
      if (guoqiTv == null) {
        break missingId;
      }

      id = R.id.in_stock_tv;
      TextView inStockTv = rootView.findViewById(id);
      if (inStockTv == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // below the root, not only directly under it.
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.on_the_shelf_tv;
      TextView onTheShelfTv = rootView.findViewById(id);
      if (onTheShelfTv == null) {
        break missingId;
      }

      id = R.id.promotion_tv;
      TextView promotionTv = rootView.findViewById(id);
      if (promotionTv == null) {
        break missingId;
      }

      id = R.id.status_view_rl;
      RelativeLayout statusViewRl = rootView.findViewById(id);
      if (statusViewRl == null) {
        break missingId;
      }

      id = R.id.status_view_tv;
      TextView statusViewTv = rootView.findViewById(id);
      if (statusViewTv == null) {
        break missingId;
      }

      id = R.id.take_down_tv;
      TextView takeDownTv = rootView.findViewById(id);
      if (takeDownTv == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = rootView.findViewById(id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tvCount_goodsStock;
      TextView tvCountGoodsStock = rootView.findViewById(id);
      if (tvCountGoodsStock == null) {
        break missingId;
      }

      id = R.id.tvMoney_count;
      TextView tvMoneyCount = rootView.findViewById(id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tvSelf_name;
      TextView tvSelfName = rootView.findViewById(id);
      if (tvSelfName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCommodityBinding((LinearLayout) rootView, delTvImg, editTv, guoqiTv, inStockTv,
          ivCover, layoutBottom, onTheShelfTv, promotionTv, statusViewRl, statusViewTv, takeDownTv,
          tvAllMoney, tvCountGoodsStock, tvMoneyCount, tvSelfName);
    }
    // Example: if the first eleven views are found but tv_all_money is missing, id holds
    // R.id.tv_all_money, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
