/*
 * Gives typed access to the views of the fragment_mine layout, so callers reach them without
 * repeated id lookups. An instance comes only from inflate or bind. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id
 * under that root in a fixed order, then hands all of them to the private constructor. If any id
 * is absent, bind throws before an object exists, so every field of a finished instance refers to
 * a real view in the tree.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Instances do not change after construction: every field is final, and the private constructor
 * leaves bind as the only way to create one.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that was passed to
   * bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountBalanceTv;

  @NonNull
  public final RelativeLayout accountManage;

  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final TextView advertCoinAllTv;

  @NonNull
  public final RelativeLayout applyForServiceProvider;

  @NonNull
  public final LinearLayout balanceV;

  @NonNull
  public final RelativeLayout deviceCashLedge;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final RelativeLayout invoiceCenter;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final RelativeLayout mineQr;

  @NonNull
  public final RelativeLayout mineSchool;

  @NonNull
  public final TextView nikeViewName;

  @NonNull
  public final RelativeLayout noticeMsg;

  @NonNull
  public final ImageView portraitImg;

  @NonNull
  public final TextView profitTv;

  /**
   * Typed as a RelativeLayout even though the name ends in Tv, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final RelativeLayout qualificationTv;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAdvice;

  /**
   * Typed as a FrameLayout, unlike the other rl-prefixed fields here, which are RelativeLayouts;
   * code that assumes a RelativeLayout for it would fail to compile.
   */
  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView roleV;

  @NonNull
  public final LinearLayout shouyiV;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView waitTv;

  /**
   * Stores references without checking them. The non-null guarantee on each field holds only
   * because bind has already rejected every missing view before calling this.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountBalanceTv,
      @NonNull RelativeLayout accountManage, @NonNull RelativeLayout accountRl,
      @NonNull TextView advertCoinAllTv, @NonNull RelativeLayout applyForServiceProvider,
      @NonNull LinearLayout balanceV, @NonNull RelativeLayout deviceCashLedge,
      @NonNull TextView incomeTv, @NonNull RelativeLayout invoiceCenter, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llInfo, @NonNull Button logoutBtn,
      @NonNull RelativeLayout mineQr, @NonNull RelativeLayout mineSchool,
      @NonNull TextView nikeViewName, @NonNull RelativeLayout noticeMsg,
      @NonNull ImageView portraitImg, @NonNull TextView profitTv,
      @NonNull RelativeLayout qualificationTv, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlAdvice, @NonNull FrameLayout rlMessage,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView roleV, @NonNull LinearLayout shouyiV,
      @NonNull TextView tvBadge, @NonNull TextView waitTv) {
    this.rootView = rootView;
    this.accountBalanceTv = accountBalanceTv;
    this.accountManage = accountManage;
    this.accountRl = accountRl;
    this.advertCoinAllTv = advertCoinAllTv;
    this.applyForServiceProvider = applyForServiceProvider;
    this.balanceV = balanceV;
    this.deviceCashLedge = deviceCashLedge;
    this.incomeTv = incomeTv;
    this.invoiceCenter = invoiceCenter;
    this.ivKefu = ivKefu;
    this.ivMessage = ivMessage;
    this.llInfo = llInfo;
    this.logoutBtn = logoutBtn;
    this.mineQr = mineQr;
    this.mineSchool = mineSchool;
    this.nikeViewName = nikeViewName;
    this.noticeMsg = noticeMsg;
    this.portraitImg = portraitImg;
    this.profitTv = profitTv;
    this.qualificationTv = qualificationTv;
    this.rlAboutUs = rlAboutUs;
    this.rlAdvice = rlAdvice;
    this.rlMessage = rlMessage;
    this.rlToolbar = rlToolbar;
    this.roleV = roleV;
    this.shouyiV = shouyiV;
    this.tvBadge = tvBadge;
    this.waitTv = waitTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root is inflated without
   * a parent, so any layout params declared on its root element are not turned into a LayoutParams
   * object.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. With true and null, parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself. The parent is still used to
    // build the root's LayoutParams, so attaching and building params are handled separately.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The root is added to the parent before bind runs. If bind then throws for a missing view,
    // the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. findViewById searches the view itself
   * and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup first stores its id in id and then breaks out of the block if the view is
    // absent. As a result, id always names the first missing view in the order below. For example,
    // if account_balance_tv is found but account_manage is not, the block exits with id equal to
    // R.id.account_manage, and the later lookups never run.
    missingId: {
      id = R.id.account_balance_tv;
      TextView accountBalanceTv = rootView.findViewById(id);
      if (accountBalanceTv == null) {
        break missingId;
      }

      id = R.id.account_manage;
      RelativeLayout accountManage = rootView.findViewById(id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.account_rl;
      RelativeLayout accountRl = rootView.findViewById(id);
      if (accountRl == null) {
        break missingId;
      }

      id = R.id.advert_coin_all_tv;
      TextView advertCoinAllTv = rootView.findViewById(id);
      if (advertCoinAllTv == null) {
        break missingId;
      }

      id = R.id.apply_for_service_provider;
      RelativeLayout applyForServiceProvider = rootView.findViewById(id);
      if (applyForServiceProvider == null) {
        break missingId;
      }

      id = R.id.balance_v;
      LinearLayout balanceV = rootView.findViewById(id);
      if (balanceV == null) {
        break missingId;
      }

      id = R.id.device_cash_ledge;
      RelativeLayout deviceCashLedge = rootView.findViewById(id);
      if (deviceCashLedge == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = rootView.findViewById(id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.invoice_center;
      RelativeLayout invoiceCenter = rootView.findViewById(id);
      if (invoiceCenter == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = rootView.findViewById(id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.mine_qr;
      RelativeLayout mineQr = rootView.findViewById(id);
      if (mineQr == null) {
        break missingId;
      }

      id = R.id.mine_school;
      RelativeLayout mineSchool = rootView.findViewById(id);
      if (mineSchool == null) {
        break missingId;
      }

      id = R.id.nike_view_name;
      TextView nikeViewName = rootView.findViewById(id);
      if (nikeViewName == null) {
        break missingId;
      }

      id = R.id.notice_msg;
      RelativeLayout noticeMsg = rootView.findViewById(id);
      if (noticeMsg == null) {
        break missingId;
      }

      id = R.id.portrait_img;
      ImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = rootView.findViewById(id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.qualification_tv;
      RelativeLayout qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_advice;
      RelativeLayout rlAdvice = rootView.findViewById(id);
      if (rlAdvice == null) {
        break missingId;
      }

      id = R.id.rl_message;
      FrameLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.role_v;
      TextView roleV = rootView.findViewById(id);
      if (roleV == null) {
        break missingId;
      }

      id = R.id.shouyi_v;
      LinearLayout shouyiV = rootView.findViewById(id);
      if (shouyiV == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.wait_tv;
      TextView waitTv = rootView.findViewById(id);
      if (waitTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore raises ClassCastException, while a missing child is reported first as a
      // NullPointerException.
      return new FragmentMineBinding((RelativeLayout) rootView, accountBalanceTv, accountManage,
          accountRl, advertCoinAllTv, applyForServiceProvider, balanceV, deviceCashLedge,
          incomeTv, invoiceCenter, ivKefu, ivMessage, llInfo, logoutBtn, mineQr, mineSchool,
          nikeViewName, noticeMsg, portraitImg, profitTv, qualificationTv, rlAboutUs, rlAdvice,
          rlMessage, rlToolbar, roleV, shouyiV, tvBadge, waitTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view. In the account_manage example, the message ends with that id's entry name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive an instance with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
