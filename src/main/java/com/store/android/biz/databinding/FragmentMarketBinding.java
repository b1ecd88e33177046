/*
 * Gives typed, non-null access to the views of the fragment_market layout. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required view by id in a fixed order and
 * stops at the first one that is missing, throwing an exception that names that id. Only when all
 * 57 views are found does it build the binding through the private constructor. The resulting
 * object holds only final references, so it keeps pointing at the views found at bind time even if
 * the tree changes later.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

/**
 * Instances come only from bind, because the constructor is private. The root passed to bind must
 * be a RelativeLayout, or the cast made just before construction fails.
 */
public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same view that was passed to bind, cast to RelativeLayout,
   * and it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSumbit;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final CardView cardFliper;

  @NonNull
  public final CardView cardVerifyState;

  @NonNull
  public final CardView cardYanshi;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAdvise;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMessage;

  /**
   * Declared as a TextView, not an ImageView, so bind needs iv_step1 to be a TextView or a
   * subclass of it, and callers get text methods here. The same holds for ivStep2 and ivStep3.
   */
  @NonNull
  public final TextView ivStep1;

  @NonNull
  public final TextView ivStep2;

  @NonNull
  public final TextView ivStep3;

  /**
   * A RelativeLayout rather than a LinearLayout, so the view with id ll_change in the layout must
   * be a RelativeLayout for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout llChange;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCoverContent;

  @NonNull
  public final LinearLayout llFliper;

  @NonNull
  public final LinearLayout llLiucheng;

  @NonNull
  public final LinearLayout llMarketContent1;

  @NonNull
  public final LinearLayout llMarketContent2;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llYingxiao;

  @NonNull
  public final ImageView portraitImg;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Its id, refreshLayout, is the
   * only id in this class not written in snake_case, and the field name copies it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCover;

  /**
   * A FrameLayout despite the rl prefix, so bind expects rl_message to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvKownList;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvYingxiao;

  @NonNull
  public final TextView tvAgentAll;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvFliperContent;

  @NonNull
  public final TextView tvHeadNum1;

  @NonNull
  public final TextView tvHeadNum2;

  @NonNull
  public final TextView tvHeadNum3;

  @NonNull
  public final TextView tvHeadNum4;

  @NonNull
  public final TextView tvHeadNum5;

  @NonNull
  public final TextView tvKown;

  @NonNull
  public final TextView tvKownAnalyse;

  @NonNull
  public final TextView tvKownCase;

  @NonNull
  public final TextView tvKownMore;

  @NonNull
  public final TextView tvKownNew;

  @NonNull
  public final TextView tvKownYunying;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvYingxiao;

  /**
   * Private so that bind is the only caller. By the time this runs, every argument has already
   * passed a null check.
   */
  private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSumbit,
      @NonNull CardView cardCategory, @NonNull CardView cardCover, @NonNull CardView cardFliper,
      @NonNull CardView cardVerifyState, @NonNull CardView cardYanshi, @NonNull FrameLayout flTop,
      @NonNull ImageView ivAdvise, @NonNull ImageView ivKefu, @NonNull ImageView ivMessage,
      @NonNull TextView ivStep1, @NonNull TextView ivStep2, @NonNull TextView ivStep3,
      @NonNull RelativeLayout llChange, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCoverContent, @NonNull LinearLayout llFliper,
      @NonNull LinearLayout llLiucheng, @NonNull LinearLayout llMarketContent1,
      @NonNull LinearLayout llMarketContent2, @NonNull LinearLayout llVerify,
      @NonNull LinearLayout llYingxiao, @NonNull ImageView portraitImg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCover,
      @NonNull FrameLayout rlMessage, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvKownList,
      @NonNull RecyclerView rvTags, @NonNull RecyclerView rvYingxiao, @NonNull TextView tvAgentAll,
      @NonNull TextView tvBadge, @NonNull TextView tvChange, @NonNull TextView tvCover,
      @NonNull TextView tvFliperContent, @NonNull TextView tvHeadNum1,
      @NonNull TextView tvHeadNum2, @NonNull TextView tvHeadNum3, @NonNull TextView tvHeadNum4,
      @NonNull TextView tvHeadNum5, @NonNull TextView tvKown, @NonNull TextView tvKownAnalyse,
      @NonNull TextView tvKownCase, @NonNull TextView tvKownMore, @NonNull TextView tvKownNew,
      @NonNull TextView tvKownYunying, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvState, @NonNull TextView tvYingxiao) {
    // Each argument is stored once in a final field. Nothing in the class reassigns these fields,
    // so removing or replacing a view in the tree later does not update them.
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.cardCategory = cardCategory;
    this.cardCover = cardCover;
    this.cardFliper = cardFliper;
    this.cardVerifyState = cardVerifyState;
    this.cardYanshi = cardYanshi;
    this.flTop = flTop;
    this.ivAdvise = ivAdvise;
    this.ivKefu = ivKefu;
    this.ivMessage = ivMessage;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.llChange = llChange;
    this.llContent = llContent;
    this.llCoverContent = llCoverContent;
    this.llFliper = llFliper;
    this.llLiucheng = llLiucheng;
    this.llMarketContent1 = llMarketContent1;
    this.llMarketContent2 = llMarketContent2;
    this.llVerify = llVerify;
    this.llYingxiao = llYingxiao;
    this.portraitImg = portraitImg;
    this.refreshLayout = refreshLayout;
    this.rlCover = rlCover;
    this.rlMessage = rlMessage;
    this.rlToolbar = rlToolbar;
    this.rvCategory = rvCategory;
    this.rvKownList = rvKownList;
    this.rvTags = rvTags;
    this.rvYingxiao = rvYingxiao;
    this.tvAgentAll = tvAgentAll;
    this.tvBadge = tvBadge;
    this.tvChange = tvChange;
    this.tvCover = tvCover;
    this.tvFliperContent = tvFliperContent;
    this.tvHeadNum1 = tvHeadNum1;
    this.tvHeadNum2 = tvHeadNum2;
    this.tvHeadNum3 = tvHeadNum3;
    this.tvHeadNum4 = tvHeadNum4;
    this.tvHeadNum5 = tvHeadNum5;
    this.tvKown = tvKown;
    this.tvKownAnalyse = tvKownAnalyse;
    this.tvKownCase = tvKownCase;
    this.tvKownMore = tvKownMore;
    this.tvKownNew = tvKownNew;
    this.tvKownYunying = tvKownYunying;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvState = tvState;
    this.tvYingxiao = tvYingxiao;
  }

  /**
   * Returns the view that was passed to bind. After inflate, that is the inflated root itself,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so that form's rule on
    // a null parent is always met here.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from parent without adding it. Attaching is then left to the next step.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // The inflater is not asked to attach because it would then return parent instead of the
    // inflated root. Adding the root here keeps the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including one inflated elsewhere.
   * findViewById checks the view itself and its descendants, and each id's first match is used.
   */
  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks out to the throw below, and
    // the success path returns from inside the block, so code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in this
      // order is reported; for example, if btn_sumbit and tv_state are both absent, the message
      // names btn_sumbit.
      id = R.id.btn_sumbit;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view with this id but an incompatible class throws ClassCastException here instead of
      // producing null. The same applies to every lookup below.
      Button btnSumbit = rootView.findViewById(id);
      if (btnSumbit == null) {
        break missingId;
      }

      id = R.id.card_category;
      CardView cardCategory = rootView.findViewById(id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.card_cover;
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.card_fliper;
      CardView cardFliper = rootView.findViewById(id);
      if (cardFliper == null) {
        break missingId;
      }

      id = R.id.card_verify_state;
      CardView cardVerifyState = rootView.findViewById(id);
      if (cardVerifyState == null) {
        break missingId;
      }

      id = R.id.card_yanshi;
      CardView cardYanshi = rootView.findViewById(id);
      if (cardYanshi == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_advise;
      ImageView ivAdvise = rootView.findViewById(id);
      if (ivAdvise == null) {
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

      id = R.id.iv_step1;
      TextView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      TextView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      TextView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      // A ll_change view that exists but is not a RelativeLayout fails at this line with
      // ClassCastException, not with the missing-view exception at the end of the method.
      id = R.id.ll_change;
      RelativeLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_cover_content;
      LinearLayout llCoverContent = rootView.findViewById(id);
      if (llCoverContent == null) {
        break missingId;
      }

      id = R.id.ll_fliper;
      LinearLayout llFliper = rootView.findViewById(id);
      if (llFliper == null) {
        break missingId;
      }

      id = R.id.ll_liucheng;
      LinearLayout llLiucheng = rootView.findViewById(id);
      if (llLiucheng == null) {
        break missingId;
      }

      id = R.id.ll_market_content1;
      LinearLayout llMarketContent1 = rootView.findViewById(id);
      if (llMarketContent1 == null) {
        break missingId;
      }

      id = R.id.ll_market_content2;
      LinearLayout llMarketContent2 = rootView.findViewById(id);
      if (llMarketContent2 == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.ll_yingxiao;
      LinearLayout llYingxiao = rootView.findViewById(id);
      if (llYingxiao == null) {
        break missingId;
      }

      id = R.id.portrait_img;
      ImageView portraitImg = rootView.findViewById(id);
      if (portraitImg == null) {
        break missingId;
      }

      // If refreshLayout is absent, id still holds R.id.refreshLayout when the break runs. The
      // message then names that id, and the lookups from rl_cover onward never take place.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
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

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_kown_list;
      RecyclerView rvKownList = rootView.findViewById(id);
      if (rvKownList == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rv_yingxiao;
      RecyclerView rvYingxiao = rootView.findViewById(id);
      if (rvYingxiao == null) {
        break missingId;
      }

      id = R.id.tv_agent_all;
      TextView tvAgentAll = rootView.findViewById(id);
      if (tvAgentAll == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_fliper_content;
      TextView tvFliperContent = rootView.findViewById(id);
      if (tvFliperContent == null) {
        break missingId;
      }

      // tv_head_num1 to tv_head_num5, and tv_num1 to tv_num8 further down, are each a separate
      // required id. Removing any single one from the layout makes bind throw, even if the rest
      // are present.
      id = R.id.tv_head_num1;
      TextView tvHeadNum1 = rootView.findViewById(id);
      if (tvHeadNum1 == null) {
        break missingId;
      }

      id = R.id.tv_head_num2;
      TextView tvHeadNum2 = rootView.findViewById(id);
      if (tvHeadNum2 == null) {
        break missingId;
      }

      id = R.id.tv_head_num3;
      TextView tvHeadNum3 = rootView.findViewById(id);
      if (tvHeadNum3 == null) {
        break missingId;
      }

      id = R.id.tv_head_num4;
      TextView tvHeadNum4 = rootView.findViewById(id);
      if (tvHeadNum4 == null) {
        break missingId;
      }

      id = R.id.tv_head_num5;
      TextView tvHeadNum5 = rootView.findViewById(id);
      if (tvHeadNum5 == null) {
        break missingId;
      }

      id = R.id.tv_kown;
      TextView tvKown = rootView.findViewById(id);
      if (tvKown == null) {
        break missingId;
      }

      id = R.id.tv_kown_analyse;
      TextView tvKownAnalyse = rootView.findViewById(id);
      if (tvKownAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_kown_case;
      TextView tvKownCase = rootView.findViewById(id);
      if (tvKownCase == null) {
        break missingId;
      }

      id = R.id.tv_kown_more;
      TextView tvKownMore = rootView.findViewById(id);
      if (tvKownMore == null) {
        break missingId;
      }

      id = R.id.tv_kown_new;
      TextView tvKownNew = rootView.findViewById(id);
      if (tvKownNew == null) {
        break missingId;
      }

      id = R.id.tv_kown_yunying;
      TextView tvKownYunying = rootView.findViewById(id);
      if (tvKownYunying == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = rootView.findViewById(id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = rootView.findViewById(id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = rootView.findViewById(id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = rootView.findViewById(id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = rootView.findViewById(id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Last lookup. A new view needs its own lookup inside this block, before the constructor
      // call, and its argument must sit in the matching position of the constructor's parameter
      // list.
      id = R.id.tv_yingxiao;
      TextView tvYingxiao = rootView.findViewById(id);
      if (tvYingxiao == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens only here, so a
      // root of another type passes all the lookups and then fails with ClassCastException.
      return new FragmentMarketBinding((RelativeLayout) rootView, btnSumbit, cardCategory,
          cardCover, cardFliper, cardVerifyState, cardYanshi, flTop, ivAdvise, ivKefu, ivMessage,
          ivStep1, ivStep2, ivStep3, llChange, llContent, llCoverContent, llFliper, llLiucheng,
          llMarketContent1, llMarketContent2, llVerify, llYingxiao, portraitImg, refreshLayout,
          rlCover, rlMessage, rlToolbar, rvCategory, rvKownList, rvTags, rvYingxiao, tvAgentAll,
          tvBadge, tvChange, tvCover, tvFliperContent, tvHeadNum1, tvHeadNum2, tvHeadNum3,
          tvHeadNum4, tvHeadNum5, tvKown, tvKownAnalyse, tvKownCase, tvKownMore, tvKownNew,
          tvKownYunying, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvState,
          tvYingxiao);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/entry form, so a missing tv_state gives a name ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than later when a field is used. The message
    // carries the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
