/*
 * Connects the qualification-viewing layout to seventeen typed child views under a
 * `NestedScrollView` root: text views, image views and two containers. `inflate` builds the tree
 * and hands it to `bind`. `bind` walks the ids in one fixed sequence, keeping each found view in a
 * local variable. When every lookup succeeds, it passes all of them to the private constructor at
 * once; the first missing id ends the walk and raises `NullPointerException` with that id's name.
 * The binding only holds references, so loading images or setting text is done by whoever owns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityLookQualificAttestationBinding implements ViewBinding {
  /**
   * The root is a `NestedScrollView`, so `getRoot` returns that type, and `bind` requires it
   * through a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field keeps the capitalized spelling of its resource id `ApprovalStatus`, unlike the other
   * fields, which are in camel case.
   */
  @NonNull
  public final TextView ApprovalStatus;

  @NonNull
  public final TextView areaTv1;

  @NonNull
  public final TextView comperName1;

  @NonNull
  public final ImageView frontCarid1;

  @NonNull
  public final ImageView idCardImg1;

  @NonNull
  public final ImageView idCardTwo1;

  @NonNull
  public final TextView industryTv1;

  @NonNull
  public final LinearLayout llView;

  /**
   * `negative1`, `negative1Rl` and `negative1Tv1` come from three separate ids, `negative_1`,
   * `negative_1_rl` and `negative_1_tv_1`. They are an image, a container and a text view
   * respectively.
   */
  @NonNull
  public final ImageView negative1;

  @NonNull
  public final RelativeLayout negative1Rl;

  @NonNull
  public final TextView negative1Tv1;

  @NonNull
  public final TextView signEmail1;

  @NonNull
  public final TextView signName1;

  @NonNull
  public final TextView signPhone1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Seventeen views plus the root, assigned in parameter order. Many parameters share a type, so
   * swapping two `TextView` arguments in `bind` would compile but attach fields to the wrong
   * views.
   */
  private ActivityLookQualificAttestationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ApprovalStatus, @NonNull TextView areaTv1, @NonNull TextView comperName1,
      @NonNull ImageView frontCarid1, @NonNull ImageView idCardImg1, @NonNull ImageView idCardTwo1,
      @NonNull TextView industryTv1, @NonNull LinearLayout llView, @NonNull ImageView negative1,
      @NonNull RelativeLayout negative1Rl, @NonNull TextView negative1Tv1,
      @NonNull TextView signEmail1, @NonNull TextView signName1, @NonNull TextView signPhone1,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.ApprovalStatus = ApprovalStatus;
    this.areaTv1 = areaTv1;
    this.comperName1 = comperName1;
    this.frontCarid1 = frontCarid1;
    this.idCardImg1 = idCardImg1;
    this.idCardTwo1 = idCardTwo1;
    this.industryTv1 = industryTv1;
    this.llView = llView;
    this.negative1 = negative1;
    this.negative1Rl = negative1Rl;
    this.negative1Tv1 = negative1Tv1;
    this.signEmail1 = signEmail1;
    this.signName1 = signName1;
    this.signPhone1 = signPhone1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookQualificAttestationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then decides where `getRoot` goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookQualificAttestationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens separately, so `bind` always
    // sees the layout's own root.
    View root = inflater.inflate(R.layout.activity_look_qualific_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookQualificAttestationBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a `break` it still holds the id whose lookup returned
    // null.
    int id;
    // A `break` from any step skips the constructor call and lands on the error code. Label and
    // local variable names are in separate namespaces, so the later `String missingId` does not
    // clash with this label.
    missingId: {
      // The first lookup; if this view is absent, no other id is checked.
      id = R.id.ApprovalStatus;
      TextView ApprovalStatus = (TextView) rootView.findViewById(id);
      if (ApprovalStatus == null) {
        break missingId;
      }

      id = R.id.area_tv1;
      TextView areaTv1 = (TextView) rootView.findViewById(id);
      if (areaTv1 == null) {
        break missingId;
      }

      id = R.id.comper_name1;
      TextView comperName1 = (TextView) rootView.findViewById(id);
      if (comperName1 == null) {
        break missingId;
      }

      id = R.id.front_carid_1;
      ImageView frontCarid1 = (ImageView) rootView.findViewById(id);
      if (frontCarid1 == null) {
        break missingId;
      }

      id = R.id.id_card_img_1;
      ImageView idCardImg1 = (ImageView) rootView.findViewById(id);
      if (idCardImg1 == null) {
        break missingId;
      }

      id = R.id.id_card_two_1;
      ImageView idCardTwo1 = (ImageView) rootView.findViewById(id);
      if (idCardTwo1 == null) {
        break missingId;
      }

      id = R.id.industry_tv_1;
      TextView industryTv1 = (TextView) rootView.findViewById(id);
      if (industryTv1 == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // These three ids differ only by suffix. Each is looked up and cast to its own class:
      // `ImageView`, `RelativeLayout` and `TextView`.
      id = R.id.negative_1;
      ImageView negative1 = (ImageView) rootView.findViewById(id);
      if (negative1 == null) {
        break missingId;
      }

      id = R.id.negative_1_rl;
      RelativeLayout negative1Rl = (RelativeLayout) rootView.findViewById(id);
      if (negative1Rl == null) {
        break missingId;
      }

      id = R.id.negative_1_tv_1;
      TextView negative1Tv1 = (TextView) rootView.findViewById(id);
      if (negative1Tv1 == null) {
        break missingId;
      }

      id = R.id.sign_email_1;
      TextView signEmail1 = (TextView) rootView.findViewById(id);
      if (signEmail1 == null) {
        break missingId;
      }

      id = R.id.sign_name_1;
      TextView signName1 = (TextView) rootView.findViewById(id);
      if (signName1 == null) {
        break missingId;
      }

      id = R.id.sign_phone_1;
      TextView signPhone1 = (TextView) rootView.findViewById(id);
      if (signPhone1 == null) {
        break missingId;
      }

      // The three generic text views are looked up last. A missing `tv_1` is reported only if all
      // fourteen earlier views were found.
      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast throws
      // `ClassCastException` if it is not a `NestedScrollView`.
      return new ActivityLookQualificAttestationBinding((NestedScrollView) rootView,
          ApprovalStatus, areaTv1, comperName1, frontCarid1, idCardImg1, idCardTwo1, industryTv1,
          llView, negative1, negative1Rl, negative1Tv1, signEmail1, signName1, signPhone1, tv1,
          tv2, tv3);
    }
    // Resolves the failing id to a name such as `package:id/sign_email_1` for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
