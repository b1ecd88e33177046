/*
 * Wraps the inflated activity_reserved_details layout and exposes its header image, row
 * containers, button groups and text views as final public fields under a RelativeLayout root.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view tree they already hold. bind looks up every required child by id in a fixed
 * order and constructs the object only when all of them are present, so a binding that exists
 * never holds a null view. If a layout change drops or renames any of these ids, bind throws
 * instead of returning.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityReservedDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout llBusiRemark;

  @NonNull
  public final LinearLayout llBusinessBtns;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCallRed;

  @NonNull
  public final RelativeLayout llOrderId;

  @NonNull
  public final LinearLayout llRefuseReson;

  @NonNull
  public final RelativeLayout llRefuseTime;

  @NonNull
  public final RelativeLayout patTimeRl;

  /**
   * tips1 through tips11 are separate TextViews, each bound to its own tips_N id; fields and
   * constructor parameters run in name order, so tips10 and tips11 sit between tips1 and tips2.
   */
  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips10;

  @NonNull
  public final TextView tips11;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView tips5;

  @NonNull
  public final TextView tips6;

  @NonNull
  public final TextView tips7;

  @NonNull
  public final TextView tips8;

  @NonNull
  public final TextView tips9;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBusiRemark;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDingjin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreviewTime;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTag;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVip;

  /**
   * Private so that only bind creates instances, and only after it has found every view; the
   * argument list in bind must follow this parameter order exactly, because most parameters share
   * the type TextView and a swapped pair would still compile but wire the wrong views.
   */
  private ActivityReservedDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout llBusiRemark, @NonNull LinearLayout llBusinessBtns,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llCallRed,
      @NonNull RelativeLayout llOrderId, @NonNull LinearLayout llRefuseReson,
      @NonNull RelativeLayout llRefuseTime, @NonNull RelativeLayout patTimeRl,
      @NonNull TextView tips1, @NonNull TextView tips10, @NonNull TextView tips11,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull TextView tips4,
      @NonNull TextView tips5, @NonNull TextView tips6, @NonNull TextView tips7,
      @NonNull TextView tips8, @NonNull TextView tips9, @NonNull TextView tvAccept,
      @NonNull TextView tvBusiRemark, @NonNull TextView tvCreateTime, @NonNull TextView tvDingjin,
      @NonNull TextView tvName, @NonNull TextView tvOrderId, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPhone, @NonNull TextView tvPreviewTime, @NonNull TextView tvProject,
      @NonNull TextView tvReason, @NonNull TextView tvReasonTag, @NonNull TextView tvRefuse,
      @NonNull TextView tvRefuseTime, @NonNull TextView tvRemark, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llBusiRemark = llBusiRemark;
    this.llBusinessBtns = llBusinessBtns;
    this.llCall = llCall;
    this.llCallRed = llCallRed;
    this.llOrderId = llOrderId;
    this.llRefuseReson = llRefuseReson;
    this.llRefuseTime = llRefuseTime;
    this.patTimeRl = patTimeRl;
    this.tips1 = tips1;
    this.tips10 = tips10;
    this.tips11 = tips11;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.tips6 = tips6;
    this.tips7 = tips7;
    this.tips8 = tips8;
    this.tips9 = tips9;
    this.tvAccept = tvAccept;
    this.tvBusiRemark = tvBusiRemark;
    this.tvCreateTime = tvCreateTime;
    this.tvDingjin = tvDingjin;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvPreviewTime = tvPreviewTime;
    this.tvProject = tvProject;
    this.tvReason = tvReason;
    this.tvReasonTag = tvReasonTag;
    this.tvRefuse = tvRefuse;
    this.tvRefuseTime = tvRefuseTime;
    this.tvRemark = tvRemark;
    this.tvVip = tvVip;
  }

  /**
   * Returns the same root instance on every call; the views in the public fields are all found
   * beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflated root has no container to build layout params from, so its
   * own layout_ attributes on the root element are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityReservedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so that LayoutInflater returns the
    // inflated root rather than parent; bind needs that root, and parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_reserved_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains the required ids, not only one produced by inflate above,
   * as long as its root is a RelativeLayout.
   */
  @NonNull
  public static ActivityReservedDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; id is
    // assigned before each findViewById so that, after the jump, it still holds the id that was
    // not found.
    missingId: {
      // Lookups run in the order listed, so only the first missing id is reported: if ivHeader is
      // found but ll_busi_remark is not, id ends as R.id.ll_busi_remark and the later ids are
      // never checked.
      id = R.id.ivHeader;
      // findViewById searches rootView and its descendants and returns null when nothing matches;
      // its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the null path.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_busi_remark;
      RelativeLayout llBusiRemark = rootView.findViewById(id);
      if (llBusiRemark == null) {
        break missingId;
      }

      id = R.id.ll_business_btns;
      LinearLayout llBusinessBtns = rootView.findViewById(id);
      if (llBusinessBtns == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCallRed;
      LinearLayout llCallRed = rootView.findViewById(id);
      if (llCallRed == null) {
        break missingId;
      }

      id = R.id.ll_order_id;
      RelativeLayout llOrderId = rootView.findViewById(id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.ll_refuse_reson;
      LinearLayout llRefuseReson = rootView.findViewById(id);
      if (llRefuseReson == null) {
        break missingId;
      }

      id = R.id.ll_refuse_time;
      RelativeLayout llRefuseTime = rootView.findViewById(id);
      if (llRefuseTime == null) {
        break missingId;
      }

      id = R.id.pat_time_rl;
      RelativeLayout patTimeRl = rootView.findViewById(id);
      if (patTimeRl == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = rootView.findViewById(id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_10;
      TextView tips10 = rootView.findViewById(id);
      if (tips10 == null) {
        break missingId;
      }

      id = R.id.tips_11;
      TextView tips11 = rootView.findViewById(id);
      if (tips11 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = rootView.findViewById(id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = rootView.findViewById(id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_4;
      TextView tips4 = rootView.findViewById(id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips_5;
      TextView tips5 = rootView.findViewById(id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.tips_6;
      TextView tips6 = rootView.findViewById(id);
      if (tips6 == null) {
        break missingId;
      }

      id = R.id.tips_7;
      TextView tips7 = rootView.findViewById(id);
      if (tips7 == null) {
        break missingId;
      }

      id = R.id.tips_8;
      TextView tips8 = rootView.findViewById(id);
      if (tips8 == null) {
        break missingId;
      }

      id = R.id.tips_9;
      TextView tips9 = rootView.findViewById(id);
      if (tips9 == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = rootView.findViewById(id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_busi_remark;
      TextView tvBusiRemark = rootView.findViewById(id);
      if (tvBusiRemark == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dingjin;
      TextView tvDingjin = rootView.findViewById(id);
      if (tvDingjin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPreviewTime;
      TextView tvPreviewTime = rootView.findViewById(id);
      if (tvPreviewTime == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTag;
      TextView tvReasonTag = rootView.findViewById(id);
      if (tvReasonTag == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvRefuseTime;
      TextView tvRefuseTime = rootView.findViewById(id);
      if (tvRefuseTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the last point that can
      // fail, and only if the layout root is not a RelativeLayout.
      return new ActivityReservedDetailsBinding((RelativeLayout) rootView, ivHeader, llBusiRemark,
          llBusinessBtns, llCall, llCallRed, llOrderId, llRefuseReson, llRefuseTime, patTimeRl,
          tips1, tips10, tips11, tips2, tips3, tips4, tips5, tips6, tips7, tips8, tips9, tvAccept,
          tvBusiRemark, tvCreateTime, tvDingjin, tvName, tvOrderId, tvOrderNo, tvPhone,
          tvPreviewTime, tvProject, tvReason, tvReasonTag, tvRefuse, tvRefuseTime, tvRemark, tvVip);
    }
    // Turns the numeric id left over from the failed lookup into its resource name, in
    // package:type/entry form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a partly filled binding, which is
    // why callers never need to null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
