/*
 * Gives typed, final references to the views of the activity_event_coupon layout, so callers reach
 * them without doing their own lookups. Both inflate overloads inflate that layout and pass the
 * root to bind, and bind can also wrap a root that was inflated elsewhere. bind looks up 35 ids
 * beneath the root in a fixed order and calls the private constructor only when every lookup
 * returns a view. The first id that is not found ends binding with a NullPointerException naming
 * that resource. getRoot hands back the RelativeLayout root that was bound.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Instances come only from bind, since the constructor is private. Each field is final and set
 * once, so a binding keeps referring to the views found at bind time and does not follow later
 * changes to the tree.
 */
public final class ActivityEventCouponBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot. bind casts the passed root to
   * RelativeLayout only after every id lookup has succeeded, so a layout whose root is another
   * type fails at that point with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null once constructed: bind leaves before calling the
   * constructor if any lookup returns null, so callers need no null checks on these fields.
   */
  @NonNull
  public final CardView cardContent;

  /**
   * The EditText fields give access to user input. The binding only holds them and never reads or
   * sets their text, so input handling belongs to whoever uses the binding.
   */
  @NonNull
  public final EditText etCouponMoney;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etEventName;

  @NonNull
  public final EditText etGiftName;

  @NonNull
  public final EditText etMenkan;

  @NonNull
  public final EditText etPubCount;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llEventTop;

  @NonNull
  public final LinearLayout llGiftTop;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvChooseGift;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponState;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvDaijin;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGetRule;

  @NonNull
  public final TextView tvGetRule2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseEnd;

  @NonNull
  public final TextView tvUseRule;

  @NonNull
  public final TextView tvUseStart;

  @NonNull
  public final TextView tvUseType;

  @NonNull
  public final TextView tvZhekou;

  /**
   * Takes the root and then one argument per view, in field declaration order. Many arguments
   * share a type, so swapping two TextViews would still compile and would store each view under
   * the other's field. The call in bind must keep this exact order.
   */
  private ActivityEventCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardContent, @NonNull EditText etCouponMoney, @NonNull EditText etDesc,
      @NonNull EditText etEventName, @NonNull EditText etGiftName, @NonNull EditText etMenkan,
      @NonNull EditText etPubCount, @NonNull ImageView ivGift, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llEventTop, @NonNull LinearLayout llGiftTop,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRule,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvChooseGift,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponState,
      @NonNull TextView tvCouponTime, @NonNull TextView tvDaijin, @NonNull TextView tvDuihuan,
      @NonNull TextView tvEndTime, @NonNull TextView tvGetRule, @NonNull TextView tvGetRule2,
      @NonNull TextView tvPrice, @NonNull TextView tvPublish, @NonNull TextView tvRule,
      @NonNull TextView tvStartTime, @NonNull TextView tvTips, @NonNull TextView tvTitleMoney,
      @NonNull TextView tvUnit, @NonNull TextView tvUseEnd, @NonNull TextView tvUseRule,
      @NonNull TextView tvUseStart, @NonNull TextView tvUseType, @NonNull TextView tvZhekou) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.etCouponMoney = etCouponMoney;
    this.etDesc = etDesc;
    this.etEventName = etEventName;
    this.etGiftName = etGiftName;
    this.etMenkan = etMenkan;
    this.etPubCount = etPubCount;
    this.ivGift = ivGift;
    this.ivSwitch = ivSwitch;
    this.llEventTop = llEventTop;
    this.llGiftTop = llGiftTop;
    this.llPrice = llPrice;
    this.llRule = llRule;
    this.rlBottom = rlBottom;
    this.tvChooseGift = tvChooseGift;
    this.tvCouponName = tvCouponName;
    this.tvCouponState = tvCouponState;
    this.tvCouponTime = tvCouponTime;
    this.tvDaijin = tvDaijin;
    this.tvDuihuan = tvDuihuan;
    this.tvEndTime = tvEndTime;
    this.tvGetRule = tvGetRule;
    this.tvGetRule2 = tvGetRule2;
    this.tvPrice = tvPrice;
    this.tvPublish = tvPublish;
    this.tvRule = tvRule;
    this.tvStartTime = tvStartTime;
    this.tvTips = tvTips;
    this.tvTitleMoney = tvTitleMoney;
    this.tvUnit = tvUnit;
    this.tvUseEnd = tvUseEnd;
    this.tvUseRule = tvUseRule;
    this.tvUseStart = tvUseStart;
    this.tvUseType = tvUseType;
    this.tvZhekou = tvZhekou;
  }

  /**
   * Implements ViewBinding with a narrower RelativeLayout return type, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's own XML layout params are not applied until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityEventCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater create layout params for
    // the root from the parent's type. The attach itself is left to the next step, so one call
    // serves callers who want attachment and those who do not.
    View root = inflater.inflate(R.layout.activity_event_coupon, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the exception from bind is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from a layout that has these ids and a RelativeLayout at the top.
   * findViewById searches the root and all of its descendants, so a view nested at any depth
   * satisfies its lookup.
   */
  @NonNull
  public static ActivityEventCouponBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are absent the message names the earliest
      // one. For example, if et_desc and tv_tips were both missing, the search stops at et_desc
      // and tv_tips is never tried.
      id = R.id.card_content;
      CardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.et_coupon_money;
      EditText etCouponMoney = rootView.findViewById(id);
      if (etCouponMoney == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_event_name;
      EditText etEventName = rootView.findViewById(id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.et_gift_name;
      EditText etGiftName = rootView.findViewById(id);
      if (etGiftName == null) {
        break missingId;
      }

      id = R.id.et_menkan;
      EditText etMenkan = rootView.findViewById(id);
      if (etMenkan == null) {
        break missingId;
      }

      id = R.id.et_pub_count;
      EditText etPubCount = rootView.findViewById(id);
      if (etPubCount == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      // The target type of each lookup comes from the declared type of the local variable through
      // findViewById's generic result. A view of a different class under this id fails with
      // ClassCastException here rather than taking the missing-id path.
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_event_top;
      LinearLayout llEventTop = rootView.findViewById(id);
      if (llEventTop == null) {
        break missingId;
      }

      id = R.id.ll_gift_top;
      LinearLayout llGiftTop = rootView.findViewById(id);
      if (llGiftTop == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_choose_gift;
      TextView tvChooseGift = rootView.findViewById(id);
      if (tvChooseGift == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_state;
      TextView tvCouponState = rootView.findViewById(id);
      if (tvCouponState == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_daijin;
      TextView tvDaijin = rootView.findViewById(id);
      if (tvDaijin == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = rootView.findViewById(id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_get_rule;
      TextView tvGetRule = rootView.findViewById(id);
      if (tvGetRule == null) {
        break missingId;
      }

      id = R.id.tv_get_rule2;
      TextView tvGetRule2 = rootView.findViewById(id);
      if (tvGetRule2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_money;
      TextView tvTitleMoney = rootView.findViewById(id);
      if (tvTitleMoney == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_end;
      TextView tvUseEnd = rootView.findViewById(id);
      if (tvUseEnd == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      TextView tvUseRule = rootView.findViewById(id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_use_start;
      TextView tvUseStart = rootView.findViewById(id);
      if (tvUseStart == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = rootView.findViewById(id);
      if (tvZhekou == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found a view. The argument list mirrors the constructor's
      // parameter order one to one.
      return new ActivityEventCouponBinding((RelativeLayout) rootView, cardContent, etCouponMoney,
          etDesc, etEventName, etGiftName, etMenkan, etPubCount, ivGift, ivSwitch, llEventTop,
          llGiftTop, llPrice, llRule, rlBottom, tvChooseGift, tvCouponName, tvCouponState,
          tvCouponTime, tvDaijin, tvDuihuan, tvEndTime, tvGetRule, tvGetRule2, tvPrice, tvPublish,
          tvRule, tvStartTime, tvTips, tvTitleMoney, tvUnit, tvUseEnd, tvUseRule, tvUseStart,
          tvUseType, tvZhekou);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message. If the root's resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name. For example, a layout
    // lacking et_menkan gives a message ending in id/et_menkan, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
