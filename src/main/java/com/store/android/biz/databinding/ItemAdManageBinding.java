/*
 * Wraps the inflated item_ad_manage layout and exposes sixteen typed child views: text views,
 * images, linear layouts and two card views. inflate creates the view tree and hands its root to
 * bind. bind resolves each required id in a fixed order and builds the binding only when every one
 * is present. The root must be a CardView: it is cast once to fill cardShebei and again to fill
 * the private root field. If any id is missing, bind throws a NullPointerException whose message
 * names the first id that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemAdManageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it already typed as CardView, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bussNaMe;

  /**
   * A CardView found by id somewhere below the root, so it is a different object from cardShebei.
   */
  @NonNull
  public final CardView carAdManage;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final LinearLayout conLl;

  @NonNull
  public final ImageView coverUrlIcon;

  @NonNull
  public final ImageView ivShebeiState;

  @NonNull
  public final LinearLayout llShebeiContent;

  @NonNull
  public final TextView needCoinTvT;

  @NonNull
  public final TextView playCountTv;

  @NonNull
  public final TextView playCycleAdvanceCount;

  @NonNull
  public final TextView roleTvV;

  @NonNull
  public final TextView screenCountTv;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvShebeiState2;

  @NonNull
  public final TextView tvShebeiTime;

  @NonNull
  public final TextView tvplanName;

  private ItemAdManageBinding(@NonNull CardView rootView, @NonNull TextView bussNaMe,
      @NonNull CardView carAdManage, @NonNull CardView cardShebei, @NonNull LinearLayout conLl,
      @NonNull ImageView coverUrlIcon, @NonNull ImageView ivShebeiState,
      @NonNull LinearLayout llShebeiContent, @NonNull TextView needCoinTvT,
      @NonNull TextView playCountTv, @NonNull TextView playCycleAdvanceCount,
      @NonNull TextView roleTvV, @NonNull TextView screenCountTv, @NonNull TextView tvShebeiState,
      @NonNull TextView tvShebeiState2, @NonNull TextView tvShebeiTime,
      @NonNull TextView tvplanName) {
    this.rootView = rootView;
    this.bussNaMe = bussNaMe;
    this.carAdManage = carAdManage;
    this.cardShebei = cardShebei;
    this.conLl = conLl;
    this.coverUrlIcon = coverUrlIcon;
    this.ivShebeiState = ivShebeiState;
    this.llShebeiContent = llShebeiContent;
    this.needCoinTvT = needCoinTvT;
    this.playCountTv = playCountTv;
    this.playCycleAdvanceCount = playCycleAdvanceCount;
    this.roleTvV = roleTvV;
    this.screenCountTv = screenCountTv;
    this.tvShebeiState = tvShebeiState;
    this.tvShebeiState2 = tvShebeiState2;
    this.tvShebeiTime = tvShebeiTime;
    this.tvplanName = tvplanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root is detached and has no parent, so the caller must add getRoot
    // to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root itself, which bind
    // needs, rather than the parent. When attachToParent is true, the root is added afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ad_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing, only the earliest one in the
      // sequence is reported.
      id = R.id.buss_na_me;
      TextView bussNaMe = rootView.findViewById(id);
      if (bussNaMe == null) {
        break missingId;
      }

      id = R.id.car_ad_manage;
      CardView carAdManage = rootView.findViewById(id);
      if (carAdManage == null) {
        break missingId;
      }

      // Unlike the other fields, this assignment cannot fail a null check. A root that is not a
      // CardView makes the cast throw ClassCastException instead.
      CardView cardShebei = (CardView) rootView;

      id = R.id.con_ll;
      LinearLayout conLl = rootView.findViewById(id);
      if (conLl == null) {
        break missingId;
      }

      id = R.id.cover_url_icon;
      ImageView coverUrlIcon = rootView.findViewById(id);
      if (coverUrlIcon == null) {
        break missingId;
      }

      id = R.id.iv_shebei_state;
      ImageView ivShebeiState = rootView.findViewById(id);
      if (ivShebeiState == null) {
        break missingId;
      }

      id = R.id.ll_shebei_content;
      LinearLayout llShebeiContent = rootView.findViewById(id);
      if (llShebeiContent == null) {
        break missingId;
      }

      id = R.id.needCoin_tv_t;
      TextView needCoinTvT = rootView.findViewById(id);
      if (needCoinTvT == null) {
        break missingId;
      }

      id = R.id.playCount_tv;
      TextView playCountTv = rootView.findViewById(id);
      if (playCountTv == null) {
        break missingId;
      }

      id = R.id.playCycle_advanceCount;
      TextView playCycleAdvanceCount = rootView.findViewById(id);
      if (playCycleAdvanceCount == null) {
        break missingId;
      }

      id = R.id.role_tv_v;
      TextView roleTvV = rootView.findViewById(id);
      if (roleTvV == null) {
        break missingId;
      }

      id = R.id.screenCount_tv;
      TextView screenCountTv = rootView.findViewById(id);
      if (screenCountTv == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = rootView.findViewById(id);
      if (tvShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state2;
      TextView tvShebeiState2 = rootView.findViewById(id);
      if (tvShebeiState2 == null) {
        break missingId;
      }

      id = R.id.tv_shebei_time;
      TextView tvShebeiTime = rootView.findViewById(id);
      if (tvShebeiTime == null) {
        break missingId;
      }

      id = R.id.tvplan_name;
      TextView tvplanName = rootView.findViewById(id);
      if (tvplanName == null) {
        break missingId;
      }

      // Reached only after all fifteen findViewById results have passed their null checks, so
      // every field of the binding is non-null.
      return new ItemAdManageBinding((CardView) rootView, bussNaMe, carAdManage, cardShebei, conLl,
          coverUrlIcon, ivShebeiState, llShebeiContent, needCoinTvT, playCountTv,
          playCycleAdvanceCount, roleTvV, screenCountTv, tvShebeiState, tvShebeiState2, tvShebeiTime,
          tvplanName);
    }
    // The resource name is looked up only on failure. For example, if tv_shebei_state2 is missing
    // while everything before it was found, the message names tv_shebei_state2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
