/*
 * Looks up the child views of the activity_place_ad layout and holds them in typed, non-null
 * fields, so callers don't have to search the view tree again. Either inflate overload inflates
 * the layout, optionally attaches it to a parent, and hands the root to bind. bind finds the 26
 * required child IDs in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that ID. Only bind calls the private constructor, so any instance it
 * returns holds every view, and getRoot gives back the layout's RelativeLayout root.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

/**
 * Every field is public and final, so callers read views straight from the instance; none of them
 * can be reassigned after bind builds the object.
 */
public final class ActivityPlaceAdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAdvise;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardSuoke;

  @NonNull
  public final CardView cardYouhui;

  @NonNull
  public final ImageView closImg;

  @NonNull
  public final CardView demonstrationCarview;

  @NonNull
  public final ImageView iconTabelV1;

  @NonNull
  public final ImageView iconTabelV2;

  @NonNull
  public final ImageView iconTabelV3;

  @NonNull
  public final ImageView iconTabelV4;

  @NonNull
  public final ImageView iconTabelV5;

  @NonNull
  public final CardView interactionManage;

  @NonNull
  public final TextView lableFive;

  @NonNull
  public final TextView lableFiveTip;

  @NonNull
  public final TextView lableFour;

  @NonNull
  public final TextView lableFourTip;

  @NonNull
  public final TextView lableOne;

  @NonNull
  public final TextView lableOneTip;

  @NonNull
  public final TextView lableThree;

  @NonNull
  public final TextView lableThreeTip;

  @NonNull
  public final TextView lableTwo;

  @NonNull
  public final TextView lableTwoTip;

  @NonNull
  public final CardView largeTurntable1;

  @NonNull
  public final CardView remoteControl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tipsTvOne;

  private ActivityPlaceAdBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAdvise,
      @NonNull CardView cardContent, @NonNull CardView cardSuoke, @NonNull CardView cardYouhui,
      @NonNull ImageView closImg, @NonNull CardView demonstrationCarview,
      @NonNull ImageView iconTabelV1, @NonNull ImageView iconTabelV2, @NonNull ImageView iconTabelV3,
      @NonNull ImageView iconTabelV4, @NonNull ImageView iconTabelV5,
      @NonNull CardView interactionManage, @NonNull TextView lableFive,
      @NonNull TextView lableFiveTip, @NonNull TextView lableFour, @NonNull TextView lableFourTip,
      @NonNull TextView lableOne, @NonNull TextView lableOneTip, @NonNull TextView lableThree,
      @NonNull TextView lableThreeTip, @NonNull TextView lableTwo, @NonNull TextView lableTwoTip,
      @NonNull CardView largeTurntable1, @NonNull CardView remoteControl, @NonNull TextView tipsTv,
      @NonNull TextView tipsTvOne) {
    this.rootView = rootView;
    this.cardAdvise = cardAdvise;
    this.cardContent = cardContent;
    this.cardSuoke = cardSuoke;
    this.cardYouhui = cardYouhui;
    this.closImg = closImg;
    this.demonstrationCarview = demonstrationCarview;
    this.iconTabelV1 = iconTabelV1;
    this.iconTabelV2 = iconTabelV2;
    this.iconTabelV3 = iconTabelV3;
    this.iconTabelV4 = iconTabelV4;
    this.iconTabelV5 = iconTabelV5;
    this.interactionManage = interactionManage;
    this.lableFive = lableFive;
    this.lableFiveTip = lableFiveTip;
    this.lableFour = lableFour;
    this.lableFourTip = lableFourTip;
    this.lableOne = lableOne;
    this.lableOneTip = lableOneTip;
    this.lableThree = lableThree;
    this.lableThreeTip = lableThreeTip;
    this.lableTwo = lableTwo;
    this.lableTwoTip = lableTwoTip;
    this.largeTurntable1 = largeTurntable1;
    this.remoteControl = remoteControl;
    this.tipsTv = tipsTv;
    this.tipsTvOne = tipsTvOne;
  }

  /**
   * Returns the same root view that was passed to bind, so callers can hand it to setContentView
   * or add it to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout parameters are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPlaceAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_place_ad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceAdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Each failed lookup leaves this block with a break, which skips the return and falls through
    // to the exception, so no partly filled binding can be built.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if card_advise is
      // found but card_content is not, id still holds R.id.card_content at the break and the error
      // names that view.
      id = R.id.card_advise;
      // findViewById searches the root and all of its descendants, so these views can sit at any
      // depth inside the layout.
      CardView cardAdvise = rootView.findViewById(id);
      if (cardAdvise == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.card_suoke;
      CardView cardSuoke = rootView.findViewById(id);
      if (cardSuoke == null) {
        break missingId;
      }

      id = R.id.card_youhui;
      CardView cardYouhui = rootView.findViewById(id);
      if (cardYouhui == null) {
        break missingId;
      }

      id = R.id.clos_img;
      ImageView closImg = rootView.findViewById(id);
      if (closImg == null) {
        break missingId;
      }

      id = R.id.demonstration_carview;
      CardView demonstrationCarview = rootView.findViewById(id);
      if (demonstrationCarview == null) {
        break missingId;
      }

      id = R.id.icon_tabelV_1;
      ImageView iconTabelV1 = rootView.findViewById(id);
      if (iconTabelV1 == null) {
        break missingId;
      }

      id = R.id.icon_tabelV_2;
      ImageView iconTabelV2 = rootView.findViewById(id);
      if (iconTabelV2 == null) {
        break missingId;
      }

      id = R.id.icon_tabelV_3;
      ImageView iconTabelV3 = rootView.findViewById(id);
      if (iconTabelV3 == null) {
        break missingId;
      }

      id = R.id.icon_tabelV_4;
      ImageView iconTabelV4 = rootView.findViewById(id);
      if (iconTabelV4 == null) {
        break missingId;
      }

      id = R.id.icon_tabelV_5;
      ImageView iconTabelV5 = rootView.findViewById(id);
      if (iconTabelV5 == null) {
        break missingId;
      }

      id = R.id.interaction_manage;
      CardView interactionManage = rootView.findViewById(id);
      if (interactionManage == null) {
        break missingId;
      }

      id = R.id.lable_five;
      TextView lableFive = rootView.findViewById(id);
      if (lableFive == null) {
        break missingId;
      }

      id = R.id.lable_five_tip;
      TextView lableFiveTip = rootView.findViewById(id);
      if (lableFiveTip == null) {
        break missingId;
      }

      id = R.id.lable_four;
      TextView lableFour = rootView.findViewById(id);
      if (lableFour == null) {
        break missingId;
      }

      id = R.id.lable_four_tip;
      TextView lableFourTip = rootView.findViewById(id);
      if (lableFourTip == null) {
        break missingId;
      }

      id = R.id.lable_one;
      TextView lableOne = rootView.findViewById(id);
      if (lableOne == null) {
        break missingId;
      }

      id = R.id.lable_one_tip;
      TextView lableOneTip = rootView.findViewById(id);
      if (lableOneTip == null) {
        break missingId;
      }

      id = R.id.lable_three;
      TextView lableThree = rootView.findViewById(id);
      if (lableThree == null) {
        break missingId;
      }

      id = R.id.lable_three_tip;
      TextView lableThreeTip = rootView.findViewById(id);
      if (lableThreeTip == null) {
        break missingId;
      }

      id = R.id.lable_two;
      TextView lableTwo = rootView.findViewById(id);
      if (lableTwo == null) {
        break missingId;
      }

      id = R.id.lable_two_tip;
      TextView lableTwoTip = rootView.findViewById(id);
      if (lableTwoTip == null) {
        break missingId;
      }

      // Views are checked even when nothing else here uses them; every listed ID must be present,
      // or the whole binding fails.
      id = R.id.large_turntable_1;
      CardView largeTurntable1 = rootView.findViewById(id);
      if (largeTurntable1 == null) {
        break missingId;
      }

      id = R.id.remote_control;
      CardView remoteControl = rootView.findViewById(id);
      if (remoteControl == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tips_tv_one;
      TextView tipsTvOne = rootView.findViewById(id);
      if (tipsTvOne == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of any other type
      // would throw ClassCastException here rather than the missing-ID error.
      return new ActivityPlaceAdBinding((RelativeLayout) rootView, cardAdvise, cardContent,
          cardSuoke, cardYouhui, closImg, demonstrationCarview, iconTabelV1, iconTabelV2,
          iconTabelV3, iconTabelV4, iconTabelV5, interactionManage, lableFive, lableFiveTip,
          lableFour, lableFourTip, lableOne, lableOneTip, lableThree, lableThreeTip, lableTwo,
          lableTwoTip, largeTurntable1, remoteControl, tipsTv, tipsTvOne);
    }
    // getResourceName turns the numeric ID back into its package:id/entry form, so the message
    // names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the method's @NonNull promise; callers see the
    // exception the moment they bind a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
