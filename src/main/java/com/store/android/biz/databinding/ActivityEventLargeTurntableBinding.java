/*
 * Binds the large turntable event layout's nineteen views into one object under a RelativeLayout
 * root. The views are four edit fields, seven text views, three image views, two linear layouts
 * and three relative layouts. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves each id in a fixed order and constructs the binding only after every lookup
 * succeeds. The first id that cannot be found ends the search and is reported by its resource name
 * in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEventLargeTurntableBinding implements ViewBinding {
  /**
   * This is the object getRoot hands back. It must be a RelativeLayout because bind casts the root
   * to that type before constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText actionName;

  @NonNull
  public final TextView activitPit;

  @NonNull
  public final ImageView activityimg;

  @NonNull
  public final LinearLayout addPrizeTv;

  @NonNull
  public final ImageView ediotImg;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final EditText etDescRemark;

  @NonNull
  public final RelativeLayout itemAllCount;

  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final EditText maxpersionnumb;

  @NonNull
  public final RelativeLayout phoneBind;

  @NonNull
  public final EditText prizeNum;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView sizeNumberTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView tvPublish1;

  @NonNull
  public final TextView tvRule1;

  /**
   * Stores the views exactly as passed, with no checks of its own. It is private and reached only
   * through bind, which has already proved every argument non-null.
   */
  private ActivityEventLargeTurntableBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText actionName, @NonNull TextView activitPit, @NonNull ImageView activityimg,
      @NonNull LinearLayout addPrizeTv, @NonNull ImageView ediotImg, @NonNull TextView endTimeTv,
      @NonNull EditText etDescRemark, @NonNull RelativeLayout itemAllCount,
      @NonNull ImageView ivSwitch1, @NonNull LinearLayout llRule, @NonNull EditText maxpersionnumb,
      @NonNull RelativeLayout phoneBind, @NonNull EditText prizeNum,
      @NonNull RelativeLayout rlBottom, @NonNull TextView ruleTv,
      @NonNull TextView sizeNumberTv, @NonNull TextView startTimeTv, @NonNull TextView tvPublish1,
      @NonNull TextView tvRule1) {
    this.rootView = rootView;
    this.actionName = actionName;
    this.activitPit = activitPit;
    this.activityimg = activityimg;
    this.addPrizeTv = addPrizeTv;
    this.ediotImg = ediotImg;
    this.endTimeTv = endTimeTv;
    this.etDescRemark = etDescRemark;
    this.itemAllCount = itemAllCount;
    this.ivSwitch1 = ivSwitch1;
    this.llRule = llRule;
    this.maxpersionnumb = maxpersionnumb;
    this.phoneBind = phoneBind;
    this.prizeNum = prizeNum;
    this.rlBottom = rlBottom;
    this.ruleTv = ruleTv;
    this.sizeNumberTv = sizeNumberTv;
    this.startTimeTv = startTimeTv;
    this.tvPublish1 = tvPublish1;
    this.tvRule1 = tvRule1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventLargeTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the caller must attach the returned root to a parent itself if one is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLargeTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root instead of the parent, which
    // bind depends on. The optional parent is still used for layout params. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_event_large_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLargeTurntableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order their fields are declared, and any break leaves the block with id
    // set to the view that was not found. If the first twelve views resolve but prize_num does
    // not, the exception names prize_num and the last six ids are never looked up.
    missingId: {
      id = R.id.action_name;
      // findViewById searches this view and its descendants. Its result is cast to the declared
      // type, so an id that belongs to a different widget class fails with a ClassCastException
      // rather than at the null check.
      EditText actionName = rootView.findViewById(id);
      if (actionName == null) {
        break missingId;
      }

      id = R.id.activit_pit;
      TextView activitPit = rootView.findViewById(id);
      if (activitPit == null) {
        break missingId;
      }

      id = R.id.activityimg;
      ImageView activityimg = rootView.findViewById(id);
      if (activityimg == null) {
        break missingId;
      }

      id = R.id.add_prize_tv;
      LinearLayout addPrizeTv = rootView.findViewById(id);
      if (addPrizeTv == null) {
        break missingId;
      }

      id = R.id.ediot_img;
      ImageView ediotImg = rootView.findViewById(id);
      if (ediotImg == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.et_desc_remark;
      EditText etDescRemark = rootView.findViewById(id);
      if (etDescRemark == null) {
        break missingId;
      }

      id = R.id.item_all_count;
      // Three of the bound views are RelativeLayouts, so a layout that swaps one of them for
      // another container type fails here at the cast.
      RelativeLayout itemAllCount = rootView.findViewById(id);
      if (itemAllCount == null) {
        break missingId;
      }

      id = R.id.iv_switch1;
      ImageView ivSwitch1 = rootView.findViewById(id);
      if (ivSwitch1 == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.maxpersionnumb;
      EditText maxpersionnumb = rootView.findViewById(id);
      if (maxpersionnumb == null) {
        break missingId;
      }

      id = R.id.phone_bind;
      RelativeLayout phoneBind = rootView.findViewById(id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.prize_num;
      EditText prizeNum = rootView.findViewById(id);
      if (prizeNum == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.size_number_tv;
      TextView sizeNumberTv = rootView.findViewById(id);
      if (sizeNumberTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.tv_publish1;
      TextView tvPublish1 = rootView.findViewById(id);
      if (tvPublish1 == null) {
        break missingId;
      }

      id = R.id.tv_rule1;
      TextView tvRule1 = rootView.findViewById(id);
      if (tvRule1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast is the last point
      // where bind can fail.
      return new ActivityEventLargeTurntableBinding((RelativeLayout) rootView, actionName,
          activitPit, activityimg, addPrizeTv, ediotImg, endTimeTv, etDescRemark, itemAllCount,
          ivSwitch1, llRule, maxpersionnumb, phoneBind, prizeNum, rlBottom, ruleTv, sizeNumberTv,
          startTimeTv, tvPublish1, tvRule1);
    }
    // Turns the numeric id left by the break into its package:id/entry name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
