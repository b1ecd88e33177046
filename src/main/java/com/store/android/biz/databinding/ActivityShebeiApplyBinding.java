/*
 * Connects the activity_shebei_apply layout under a FrameLayout root to 26 typed views: cards,
 * text inputs, image toggles, row containers and labels. Both inflate overloads end in bind, which
 * finds every view in a fixed order. On success, the private constructor stores all 26 views in
 * public final fields. If any lookup returns null, bind stops and throws with that view's resource
 * name. A partially filled binding can never be built.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityShebeiApplyBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot, which returns the narrower FrameLayout
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and marked NonNull, because bind passes only views it has checked
   * against null.
   */
  @NonNull
  public final CardView cardCode;

  @NonNull
  public final CardView cardPhone;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumb;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivDeviceAdd;

  @NonNull
  public final ImageView ivDeviceDel;

  @NonNull
  public final ImageView ivRuleCheck;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llStates;

  @NonNull
  public final LinearLayout llVerifyState;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiNumb;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final TextView tvState2;

  @NonNull
  public final TextView tvState3;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView verificationCode;

  /**
   * There are 26 child parameters, in the same order that bind looks them up. Many neighbours
   * share a type, such as the three EditTexts and the long run of TextViews. A misplaced argument
   * would therefore compile and silently bind the wrong view.
   */
  private ActivityShebeiApplyBinding(@NonNull FrameLayout rootView, @NonNull CardView cardCode,
      @NonNull CardView cardPhone, @NonNull CardView cardShebei, @NonNull EditText etCode,
      @NonNull EditText etNumb, @NonNull EditText etPhone, @NonNull TextView installNumber,
      @NonNull ImageView ivDeviceAdd, @NonNull ImageView ivDeviceDel,
      @NonNull ImageView ivRuleCheck, @NonNull ImageView ivShebeiImg, @NonNull ImageView ivVerify,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llRule, @NonNull LinearLayout llStates,
      @NonNull LinearLayout llVerifyState, @NonNull TextView tvApply, @NonNull TextView tvRule,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiNumb, @NonNull TextView tvState1,
      @NonNull TextView tvState2, @NonNull TextView tvState3, @NonNull TextView tvTips,
      @NonNull TextView tvVerify, @NonNull TextView verificationCode) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.cardPhone = cardPhone;
    this.cardShebei = cardShebei;
    this.etCode = etCode;
    this.etNumb = etNumb;
    this.etPhone = etPhone;
    this.installNumber = installNumber;
    this.ivDeviceAdd = ivDeviceAdd;
    this.ivDeviceDel = ivDeviceDel;
    this.ivRuleCheck = ivRuleCheck;
    this.ivShebeiImg = ivShebeiImg;
    this.ivVerify = ivVerify;
    this.llApply = llApply;
    this.llRule = llRule;
    this.llStates = llStates;
    this.llVerifyState = llVerifyState;
    this.tvApply = tvApply;
    this.tvRule = tvRule;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiNumb = tvShebeiNumb;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvState3 = tvState3;
    this.tvTips = tvTips;
    this.tvVerify = tvVerify;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // ViewBinding declares getRoot as returning View. The override narrows it to FrameLayout, so
    // callers get the concrete root type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShebeiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller is responsible for placing getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShebeiApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the return value is the FrameLayout root. If a parent is
    // supplied, it still provides layout params. An attach request then adds the root explicitly,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shebei_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShebeiApplyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // There are 26 lookups in this block, and each one reassigns id before its search. When a
    // break leaves the block, id therefore holds the first id that failed. For example, if et_code
    // and tv_tips are both absent, only et_code is reported.
    missingId: {
      id = R.id.card_code;
      // The CardView type comes from androidx.cardview. A view with this id that is not that class
      // fails at this assignment with ClassCastException.
      CardView cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.card_phone;
      CardView cardPhone = rootView.findViewById(id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.card_shebei;
      CardView cardShebei = rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The three input fields are each checked in turn, et_code, et_numb and then et_phone, so
      // the order of absence decides which one is named.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_numb;
      EditText etNumb = rootView.findViewById(id);
      if (etNumb == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.install_number;
      TextView installNumber = rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_device_add;
      ImageView ivDeviceAdd = rootView.findViewById(id);
      if (ivDeviceAdd == null) {
        break missingId;
      }

      id = R.id.iv_device_del;
      ImageView ivDeviceDel = rootView.findViewById(id);
      if (ivDeviceDel == null) {
        break missingId;
      }

      id = R.id.iv_rule_check;
      ImageView ivRuleCheck = rootView.findViewById(id);
      if (ivRuleCheck == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = rootView.findViewById(id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_states;
      LinearLayout llStates = rootView.findViewById(id);
      if (llStates == null) {
        break missingId;
      }

      id = R.id.ll_verify_state;
      LinearLayout llVerifyState = rootView.findViewById(id);
      if (llVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_numb;
      TextView tvShebeiNumb = rootView.findViewById(id);
      if (tvShebeiNumb == null) {
        break missingId;
      }

      // tv_state1 to tv_state3 are three separate ids. All three must exist, even though they sit
      // under the ll_states container found earlier.
      id = R.id.tv_state1;
      TextView tvState1 = rootView.findViewById(id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      TextView tvState2 = rootView.findViewById(id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_state3;
      TextView tvState3 = rootView.findViewById(id);
      if (tvState3 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextView verificationCode = rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root must be the layout's FrameLayout, so bind needs the top view, not any view that
      // merely contains these ids.
      return new ActivityShebeiApplyBinding((FrameLayout) rootView, cardCode, cardPhone, cardShebei,
          etCode, etNumb, etPhone, installNumber, ivDeviceAdd, ivDeviceDel, ivRuleCheck,
          ivShebeiImg, ivVerify, llApply, llRule, llStates, llVerifyState, tvApply, tvRule,
          tvShebeiName, tvShebeiNumb, tvState1, tvState2, tvState3, tvTips, tvVerify,
          verificationCode);
    }
    // This runs only after a break, never after the return above. It converts the saved int id to
    // its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
