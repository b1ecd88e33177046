/*
 * Binds the activity_commodity_details layout, with a RelativeLayout root, to twenty-two
 * descendant views found by ID: mostly TextViews, plus a Banner, a LinearLayout, a WebView and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up each view in
 * turn and throws NullPointerException naming the first missing ID. Only when every lookup
 * succeeds does it build the instance, so every public field is non-null. Nothing here sets up the
 * views' content; the banner, web view and list are only located, and a caller must configure them
 * after binding.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;
import com.youth.banner.Banner;

public final class ActivityCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView browseTv;

  @NonNull
  public final Banner commBannner;

  @NonNull
  public final TextView delTv;

  @NonNull
  public final TextView downShelfV;

  @NonNull
  public final TextView godsNameTv;

  @NonNull
  public final TextView goodsBuUpjia;

  @NonNull
  public final TextView goodsEditTv;

  @NonNull
  public final TextView groupingTv;

  @NonNull
  public final TextView groupingTvView;

  @NonNull
  public final TextView inStockTv1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final WebView loadWebviewH5;

  @NonNull
  public final TextView monthCountTv;

  @NonNull
  public final TextView placeAnOrder;

  @NonNull
  public final RecyclerView rvGuiGeList;

  @NonNull
  public final TextView sellingPriceTv;

  @NonNull
  public final TextView specificationTv;

  @NonNull
  public final TextView statusTvT;

  @NonNull
  public final TextView storehouseTv;

  @NonNull
  public final TextView totleMoneyTv;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView upShelfV;

  /**
   * Private; reached only from bind after all twenty-two lookups succeed, so callers can use every
   * field without null checks.
   */
  private ActivityCommodityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView browseTv, @NonNull Banner commBannner, @NonNull TextView delTv,
      @NonNull TextView downShelfV, @NonNull TextView godsNameTv, @NonNull TextView goodsBuUpjia,
      @NonNull TextView goodsEditTv, @NonNull TextView groupingTv,
      @NonNull TextView groupingTvView, @NonNull TextView inStockTv1,
      @NonNull LinearLayout layoutBottom, @NonNull WebView loadWebviewH5,
      @NonNull TextView monthCountTv, @NonNull TextView placeAnOrder,
      @NonNull RecyclerView rvGuiGeList, @NonNull TextView sellingPriceTv,
      @NonNull TextView specificationTv, @NonNull TextView statusTvT, @NonNull TextView storehouseTv,
      @NonNull TextView totleMoneyTv, @NonNull TextView tvActivityName, @NonNull TextView upShelfV) {
    this.rootView = rootView;
    this.browseTv = browseTv;
    this.commBannner = commBannner;
    this.delTv = delTv;
    this.downShelfV = downShelfV;
    this.godsNameTv = godsNameTv;
    this.goodsBuUpjia = goodsBuUpjia;
    this.goodsEditTv = goodsEditTv;
    this.groupingTv = groupingTv;
    this.groupingTvView = groupingTvView;
    this.inStockTv1 = inStockTv1;
    this.layoutBottom = layoutBottom;
    this.loadWebviewH5 = loadWebviewH5;
    this.monthCountTv = monthCountTv;
    this.placeAnOrder = placeAnOrder;
    this.rvGuiGeList = rvGuiGeList;
    this.sellingPriceTv = sellingPriceTv;
    this.specificationTv = specificationTv;
    this.statusTvT = statusTvT;
    this.storehouseTv = storehouseTv;
    this.totleMoneyTv = totleMoneyTv;
    this.tvActivityName = tvActivityName;
    this.upShelfV = upShelfV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's RelativeLayout root, the view to hand to the activity or to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result is a detached tree for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id set to that view's ID. Lookups follow the
    // IDs in alphabetical order, from browse_tv to up_shelf_v, so when several views are missing
    // the exception names the one earliest in that order.
    missingId: {
      id = R.id.browse_tv;
      // findViewById searches the root and its descendants; if the layout repeats an ID, the first
      // match found is bound.
      TextView browseTv = rootView.findViewById(id);
      if (browseTv == null) {
        break missingId;
      }

      id = R.id.comm_bannner;
      // The generic result is cast to Banner on assignment, so a view with this ID but of another
      // class throws ClassCastException instead of breaking out.
      Banner commBannner = rootView.findViewById(id);
      if (commBannner == null) {
        break missingId;
      }

      id = R.id.del_tv;
      TextView delTv = rootView.findViewById(id);
      if (delTv == null) {
        break missingId;
      }

      id = R.id.down_shelf_v;
      TextView downShelfV = rootView.findViewById(id);
      if (downShelfV == null) {
        break missingId;
      }

      id = R.id.gods_name_tv;
      TextView godsNameTv = rootView.findViewById(id);
      if (godsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_bu_upjia;
      TextView goodsBuUpjia = rootView.findViewById(id);
      if (goodsBuUpjia == null) {
        break missingId;
      }

      id = R.id.goods_edit_tv;
      TextView goodsEditTv = rootView.findViewById(id);
      if (goodsEditTv == null) {
        break missingId;
      }

      id = R.id.grouping_tv;
      TextView groupingTv = rootView.findViewById(id);
      if (groupingTv == null) {
        break missingId;
      }

      id = R.id.grouping_tv_view;
      TextView groupingTvView = rootView.findViewById(id);
      if (groupingTvView == null) {
        break missingId;
      }

      id = R.id.in_stock_tv1;
      TextView inStockTv1 = rootView.findViewById(id);
      if (inStockTv1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.load_webview_h5;
      // Only located here; a caller must configure the WebView's settings and content after
      // binding.
      WebView loadWebviewH5 = rootView.findViewById(id);
      if (loadWebviewH5 == null) {
        break missingId;
      }

      id = R.id.month_count_tv;
      TextView monthCountTv = rootView.findViewById(id);
      if (monthCountTv == null) {
        break missingId;
      }

      id = R.id.place_an_order;
      TextView placeAnOrder = rootView.findViewById(id);
      if (placeAnOrder == null) {
        break missingId;
      }

      id = R.id.rv_gui_ge_list;
      // The RecyclerView is bound without a layout manager or adapter; the caller must attach both
      // before it shows items.
      RecyclerView rvGuiGeList = rootView.findViewById(id);
      if (rvGuiGeList == null) {
        break missingId;
      }

      id = R.id.selling_price_tv;
      TextView sellingPriceTv = rootView.findViewById(id);
      if (sellingPriceTv == null) {
        break missingId;
      }

      id = R.id.specification_tv;
      TextView specificationTv = rootView.findViewById(id);
      if (specificationTv == null) {
        break missingId;
      }

      id = R.id.status_tv_t;
      TextView statusTvT = rootView.findViewById(id);
      if (statusTvT == null) {
        break missingId;
      }

      id = R.id.storehouse_tv;
      TextView storehouseTv = rootView.findViewById(id);
      if (storehouseTv == null) {
        break missingId;
      }

      id = R.id.totle_money_tv;
      TextView totleMoneyTv = rootView.findViewById(id);
      if (totleMoneyTv == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.up_shelf_v;
      TextView upShelfV = rootView.findViewById(id);
      if (upShelfV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups, so a wrong root type is
      // reported as ClassCastException here, not as a missing view.
      return new ActivityCommodityDetailsBinding((RelativeLayout) rootView, browseTv, commBannner,
          delTv, downShelfV, godsNameTv, goodsBuUpjia, goodsEditTv, groupingTv, groupingTvView,
          inStockTv1, layoutBottom, loadWebviewH5, monthCountTv, placeAnOrder, rvGuiGeList,
          sellingPriceTv, specificationTv, statusTvT, storehouseTv, totleMoneyTv, tvActivityName,
          upShelfV);
    }
    // getResourceName gives the full package:id/entry name of the failed ID, which becomes the
    // message of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
