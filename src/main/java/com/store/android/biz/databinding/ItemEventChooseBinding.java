/*
 * Holds typed references to the views of the item_event_choose layout: a CardView root and twelve
 * required children. Both inflate overloads end in bind, which looks up each child by id under the
 * root and, only when every lookup succeeds, passes them all to the private constructor. The
 * references sit in final fields, so callers can update the card's text and images without
 * searching the view tree again. If any child is absent, bind throws rather than returning a
 * partly filled binding.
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

public final class ItemEventChooseBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to CardView; getRoot returns exactly this object, so
   * attaching the item means attaching this card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView contentView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseType;

  /**
   * Private, so an instance can only come from bind after every lookup returned non-null; the
   * non-null promise on each public field rests on those checks.
   */
  private ItemEventChooseBinding(@NonNull CardView rootView, @NonNull ImageView contentView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivState, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTitle, @NonNull TextView tvCate, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvUseType) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivCheck = ivCheck;
    this.ivState = ivState;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvCate = tvCate;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false and the view is added by hand afterwards, but the
    // parent still lets LayoutInflater build layout params of the parent's type from the root's
    // declared size. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_event_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. The checks run in a fixed order, so when several views are missing only the first in
    // this sequence is reported.
    missingId: {
      id = R.id.content_view;
      ImageView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_type;
      TextView tvUseType = rootView.findViewById(id);
      if (tvUseType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemEventChooseBinding((CardView) rootView, contentView, ivCheck, ivState, llPrice,
          llTitle, tvCate, tvContent, tvPrice, tvTime, tvTitle, tvUnit, tvUseType);
    }
    // getResourceName gives the id in package:type/name form, so the message ends in, for example,
    // id/tv_unit when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
