/*
 * Holds the twenty-one views of R.layout.fragment_income_balance, rooted at a LinearLayout. They
 * include a SmartRefreshLayout, a RecyclerView, and four tab and four leb TextViews. inflate turns
 * the layout into views and calls bind, which checks each id in a fixed order and constructs the
 * binding only if all are present. The first missing id ends the lookups and is reported in a
 * NullPointerException. Every field is final and set once, so the instance stays tied to the tree
 * it was built from.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

/**
 * Binding implementation for the fragment_income_balance.xml layout.
 */
public final class FragmentIncomeBalanceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView allIncime;

  public final SmartRefreshLayout balanceSmartLl;

  public final TextView beWithdrawTv;

  public final TextView businessProfitTv;

  public final RecyclerView detailList;

  public final TextView leb1;

  public final TextView leb2;

  public final TextView leb3;

  public final TextView leb4;

  /**
   * Typed as View, so any view class at R.id.merchant_lin satisfies bind, while callers get only
   * View methods.
   */
  public final View merchantLin;

  public final LinearLayout merchantLl1;

  public final TextView settleMoneyTv;

  public final TextView tab1;

  public final TextView tab2;

  public final TextView tab3;

  public final TextView tab4;

  public final TextView timeSelectTv;

  public final TextView totalRevenueTv;

  public final TextView totalTgv;

  public final TextView totleTvV;

  public final TextView unionProfitTv;

  /**
   * Called only from bind, with arguments already checked non-null; the parameter order matches
   * the field order.
   */
  private FragmentIncomeBalanceBinding(LinearLayout rootView, TextView allIncime,
      SmartRefreshLayout balanceSmartLl, TextView beWithdrawTv, TextView businessProfitTv,
      RecyclerView detailList, TextView leb1, TextView leb2, TextView leb3, TextView leb4,
      View merchantLin, LinearLayout merchantLl1, TextView settleMoneyTv, TextView tab1,
      TextView tab2, TextView tab3, TextView tab4, TextView timeSelectTv, TextView totalRevenueTv,
      TextView totalTgv, TextView totleTvV, TextView unionProfitTv) {
    this.rootView = rootView;
    this.allIncime = allIncime;
    this.balanceSmartLl = balanceSmartLl;
    this.beWithdrawTv = beWithdrawTv;
    this.businessProfitTv = businessProfitTv;
    this.detailList = detailList;
    this.leb1 = leb1;
    this.leb2 = leb2;
    this.leb3 = leb3;
    this.leb4 = leb4;
    this.merchantLin = merchantLin;
    this.merchantLl1 = merchantLl1;
    this.settleMoneyTv = settleMoneyTv;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.timeSelectTv = timeSelectTv;
    this.totalRevenueTv = totalRevenueTv;
    this.totalTgv = totalTgv;
    this.totleTvV = totleTvV;
    this.unionProfitTv = unionProfitTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to decide where the root
   * goes.
   */
  public static FragmentIncomeBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static FragmentIncomeBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is given only so the root's layout_ attributes become LayoutParams. Passing false
    // keeps the returned view as the inflated root, which bind requires to be a LinearLayout.
    View root = inflater.inflate(R.layout.fragment_income_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every id below; a wrong root type fails
   * with ClassCastException on construction.
   */
  public static FragmentIncomeBalanceBinding bind(View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id set to the view that was not found. Success returns from
    // within, so the throw below is reached only on a failed lookup.
    missingId: {
      id = R.id.all_incime;
      TextView allIncime = rootView.findViewById(id);
      if (allIncime == null) {
        break missingId;
      }

      id = R.id.balance_smart_ll;
      SmartRefreshLayout balanceSmartLl = rootView.findViewById(id);
      if (balanceSmartLl == null) {
        break missingId;
      }

      id = R.id.be_withdraw_tv;
      TextView beWithdrawTv = rootView.findViewById(id);
      if (beWithdrawTv == null) {
        break missingId;
      }

      id = R.id.business_profit_tv;
      TextView businessProfitTv = rootView.findViewById(id);
      if (businessProfitTv == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = rootView.findViewById(id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.leb1;
      TextView leb1 = rootView.findViewById(id);
      if (leb1 == null) {
        break missingId;
      }

      id = R.id.leb2;
      TextView leb2 = rootView.findViewById(id);
      if (leb2 == null) {
        break missingId;
      }

      id = R.id.leb3;
      TextView leb3 = rootView.findViewById(id);
      if (leb3 == null) {
        break missingId;
      }

      // leb4 is read from R.id.leb_4, with an underscore, unlike leb1 to leb3. Renaming that id in
      // the layout requires changing this line too.
      id = R.id.leb_4;
      TextView leb4 = rootView.findViewById(id);
      if (leb4 == null) {
        break missingId;
      }

      id = R.id.merchant_lin;
      View merchantLin = rootView.findViewById(id);
      if (merchantLin == null) {
        break missingId;
      }

      id = R.id.merchant_ll1;
      LinearLayout merchantLl1 = rootView.findViewById(id);
      if (merchantLl1 == null) {
        break missingId;
      }

      id = R.id.settle_money_tv;
      TextView settleMoneyTv = rootView.findViewById(id);
      if (settleMoneyTv == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TextView tab4 = rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.time_select_tv;
      TextView timeSelectTv = rootView.findViewById(id);
      if (timeSelectTv == null) {
        break missingId;
      }

      id = R.id.total_revenue_tv;
      TextView totalRevenueTv = rootView.findViewById(id);
      if (totalRevenueTv == null) {
        break missingId;
      }

      id = R.id.total_tgv;
      TextView totalTgv = rootView.findViewById(id);
      if (totalTgv == null) {
        break missingId;
      }

      id = R.id.totle_tv_v;
      TextView totleTvV = rootView.findViewById(id);
      if (totleTvV == null) {
        break missingId;
      }

      id = R.id.union_profit_tv;
      TextView unionProfitTv = rootView.findViewById(id);
      if (unionProfitTv == null) {
        break missingId;
      }

      // All twenty-one views have been found by this point. Seventeen of the arguments are
      // TextViews, so a swap in this list would still compile and bind the wrong view to a field.
      return new FragmentIncomeBalanceBinding((LinearLayout) rootView, allIncime, balanceSmartLl,
          beWithdrawTv, businessProfitTv, detailList, leb1, leb2, leb3, leb4, merchantLin,
          merchantLl1, settleMoneyTv, tab1, tab2, tab3, tab4, timeSelectTv, totalRevenueTv,
          totalTgv, totleTvV, unionProfitTv);
    }
    // If leb_4 were absent, for example, the message would end in id/leb_4: the resource name, not
    // the field name leb4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
