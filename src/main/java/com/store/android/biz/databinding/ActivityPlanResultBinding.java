/*
 * Holds typed references to the views of the activity_plan_result layout so callers can reach them
 * without repeated lookups. Either inflate overload parses that layout and hands the resulting
 * root to bind. bind finds each required child by id and passes all of them to the private
 * constructor; it can also be called directly on a view that is already inflated. Every field is
 * set once in the constructor and never reassigned, so a binding reflects the view tree as it
 * stood when bind ran. A missing child aborts binding with a NullPointerException naming that
 * view, so a half-filled binding is never returned.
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

public final class ActivityPlanResultBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the root to
   * LinearLayout unconditionally, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llInvoic;

  @NonNull
  public final LinearLayout llNotEnough;

  @NonNull
  public final LinearLayout llSubmitState;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBack2;

  @NonNull
  public final TextView tvBuyCoins;

  @NonNull
  public final TextView tvInvoicHis;

  @NonNull
  public final TextView tvMyPlan;

  @NonNull
  public final TextView tvNotEnoughTips;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checking.
   */
  private ActivityPlanResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llCoins, @NonNull LinearLayout llInvoic,
      @NonNull LinearLayout llNotEnough, @NonNull LinearLayout llSubmitState,
      @NonNull TextView tvBack, @NonNull TextView tvBack2, @NonNull TextView tvBuyCoins,
      @NonNull TextView tvInvoicHis, @NonNull TextView tvMyPlan, @NonNull TextView tvNotEnoughTips,
      @NonNull TextView tvState, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llBtns = llBtns;
    this.llCoins = llCoins;
    this.llInvoic = llInvoic;
    this.llNotEnough = llNotEnough;
    this.llSubmitState = llSubmitState;
    this.tvBack = tvBack;
    this.tvBack2 = tvBack2;
    this.tvBuyCoins = tvBuyCoins;
    this.tvInvoicHis = tvInvoicHis;
    this.tvMyPlan = tvMyPlan;
    this.tvNotEnoughTips = tvNotEnoughTips;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, the one to place in a window or parent.
    return rootView;
  }

  @NonNull
  public static ActivityPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no layout params derived from a
    // parent, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, which lets the inflater build layout params
    // from it while leaving attachment to the step below; with a null parent no such params are
    // produced.
    View root = inflater.inflate(R.layout.activity_plan_result, parent, false);
    // Attaching by hand keeps root as the inflated layout itself rather than the parent that
    // inflate returns when it attaches. A null parent here with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the value that failed.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_coins;
      LinearLayout llCoins = rootView.findViewById(id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.ll_invoic;
      LinearLayout llInvoic = rootView.findViewById(id);
      if (llInvoic == null) {
        break missingId;
      }

      id = R.id.ll_not_enough;
      LinearLayout llNotEnough = rootView.findViewById(id);
      if (llNotEnough == null) {
        break missingId;
      }

      id = R.id.ll_submit_state;
      LinearLayout llSubmitState = rootView.findViewById(id);
      if (llSubmitState == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_2;
      TextView tvBack2 = rootView.findViewById(id);
      if (tvBack2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_coins;
      TextView tvBuyCoins = rootView.findViewById(id);
      if (tvBuyCoins == null) {
        break missingId;
      }

      id = R.id.tv_invoic_his;
      TextView tvInvoicHis = rootView.findViewById(id);
      if (tvInvoicHis == null) {
        break missingId;
      }

      id = R.id.tv_my_plan;
      TextView tvMyPlan = rootView.findViewById(id);
      if (tvMyPlan == null) {
        break missingId;
      }

      id = R.id.tv_not_enough_tips;
      TextView tvNotEnoughTips = rootView.findViewById(id);
      if (tvNotEnoughTips == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = rootView.findViewById(id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityPlanResultBinding((LinearLayout) rootView, ivState, llBtns, llCoins,
          llInvoic, llNotEnough, llSubmitState, tvBack, tvBack2, tvBuyCoins, tvInvoicHis, tvMyPlan,
          tvNotEnoughTips, tvState, tvStateDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout lacking
    // tv_state gives a message ending in id/tv_state. Because the lookups run in the order above,
    // only the first missing view is named even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
