/*
 * Connects the views of the activity_qualific_attestation layout, whose root is a
 * NestedScrollView, to seventeen public final fields. Among them are four EditTexts, four
 * ImageViews, seven TextViews, a CheckBox, a LinearLayout and a Button. The inflate overloads
 * produce the view tree and pass its root to bind. bind fetches each child by id in a fixed order
 * and calls the private constructor only after every lookup succeeds. A missing child ends binding
 * with a NullPointerException whose message gives that child's resource name, so any binding that
 * exists has all its fields non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityQualificAttestationBinding implements ViewBinding {
  /**
   * findViewById searches all descendants of this root, so the bound views can sit at any depth
   * inside the scrolled content.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView areaTv;

  /**
   * Typed as EditText, as are signEmailTv, signNameTv and signPhoneTv; the matching layout
   * elements must be EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText comperName;

  @NonNull
  public final ImageView frontCarid;

  @NonNull
  public final ImageView idCardImg;

  @NonNull
  public final ImageView idCardTwo;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final LinearLayout llView;

  /**
   * A CheckBox; its checked state is read from the live view each time, not captured when binding.
   */
  @NonNull
  public final CheckBox lookProtocol;

  @NonNull
  public final ImageView negative;

  @NonNull
  public final EditText signEmailTv;

  @NonNull
  public final EditText signNameTv;

  @NonNull
  public final EditText signPhoneTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBusinessRule;

  @NonNull
  public final Button uploadBtn;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null;
   * no checks are repeated here.
   */
  private ActivityQualificAttestationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView areaTv, @NonNull EditText comperName, @NonNull ImageView frontCarid,
      @NonNull ImageView idCardImg, @NonNull ImageView idCardTwo, @NonNull TextView industryTv,
      @NonNull LinearLayout llView, @NonNull CheckBox lookProtocol, @NonNull ImageView negative,
      @NonNull EditText signEmailTv, @NonNull EditText signNameTv, @NonNull EditText signPhoneTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvBusinessRule, @NonNull Button uploadBtn) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.comperName = comperName;
    this.frontCarid = frontCarid;
    this.idCardImg = idCardImg;
    this.idCardTwo = idCardTwo;
    this.industryTv = industryTv;
    this.llView = llView;
    this.lookProtocol = lookProtocol;
    this.negative = negative;
    this.signEmailTv = signEmailTv;
    this.signNameTv = signNameTv;
    this.signPhoneTv = signPhoneTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBusinessRule = tvBusinessRule;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received; its type follows the unconditional cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityQualificAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is the scroll view itself; a supplied
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_qualific_attestation, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificAttestationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out of this labeled block, so execution skips the constructor and id
    // still holds the value that was not found.
    missingId: {
      // area_tv is looked up first; if it and later views are both missing, only area_tv is
      // reported.
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.comper_name;
      EditText comperName = rootView.findViewById(id);
      if (comperName == null) {
        break missingId;
      }

      id = R.id.front_carid;
      ImageView frontCarid = rootView.findViewById(id);
      if (frontCarid == null) {
        break missingId;
      }

      id = R.id.id_card_img;
      ImageView idCardImg = rootView.findViewById(id);
      if (idCardImg == null) {
        break missingId;
      }

      id = R.id.id_card_two;
      ImageView idCardTwo = rootView.findViewById(id);
      if (idCardTwo == null) {
        break missingId;
      }

      id = R.id.industry_tv;
      TextView industryTv = rootView.findViewById(id);
      if (industryTv == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.look_protocol;
      CheckBox lookProtocol = rootView.findViewById(id);
      if (lookProtocol == null) {
        break missingId;
      }

      id = R.id.negative;
      ImageView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.sign_email_tv;
      EditText signEmailTv = rootView.findViewById(id);
      if (signEmailTv == null) {
        break missingId;
      }

      id = R.id.sign_name_tv;
      EditText signNameTv = rootView.findViewById(id);
      if (signNameTv == null) {
        break missingId;
      }

      id = R.id.sign_phone_tv;
      EditText signPhoneTv = rootView.findViewById(id);
      if (signPhoneTv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_business_rule;
      TextView tvBusinessRule = rootView.findViewById(id);
      if (tvBusinessRule == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the cast throws ClassCastException if the layout's root
      // is not a NestedScrollView.
      return new ActivityQualificAttestationBinding((NestedScrollView) rootView, areaTv,
          comperName, frontCarid, idCardImg, idCardTwo, industryTv, llView, lookProtocol, negative,
          signEmailTv, signNameTv, signPhoneTv, tv1, tv2, tv3, tvBusinessRule, uploadBtn);
    }
    // getResourceName gives the package:type/entry form of the missing id, for instance a name
    // ending in id/upload_btn when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
