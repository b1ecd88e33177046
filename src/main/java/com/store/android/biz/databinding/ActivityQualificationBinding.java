/*
 * Binds an inflated layout with a LinearLayout root to typed references for twelve of its
 * children: three RelativeLayouts and nine ImageViews. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order, then either builds the holder through the private
 * constructor or throws an exception that names the first id it could not find. Once built, the
 * object holds only final references. Callers read the views straight from its public fields and
 * reach the whole tree through getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityQualificationBinding implements ViewBinding {
  /**
   * The tree every field below was found under. bind casts the View it receives to LinearLayout to
   * fill this, and getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountRlR;

  @NonNull
  public final ImageView certified1;

  @NonNull
  public final ImageView certified2;

  @NonNull
  public final ImageView certified3;

  @NonNull
  public final ImageView certifieding;

  @NonNull
  public final RelativeLayout invoiceCenter;

  @NonNull
  public final ImageView notCertified1;

  @NonNull
  public final ImageView notCertified2;

  @NonNull
  public final ImageView notCertified3;

  @NonNull
  public final RelativeLayout qualificationTv;

  @NonNull
  public final ImageView underReview;

  @NonNull
  public final ImageView underReview1;

  /**
   * Private, so an instance can only come from bind, and bind has already checked that every
   * argument is non-null before calling here.
   */
  private ActivityQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountRlR, @NonNull ImageView certified1,
      @NonNull ImageView certified2, @NonNull ImageView certified3,
      @NonNull ImageView certifieding, @NonNull RelativeLayout invoiceCenter,
      @NonNull ImageView notCertified1, @NonNull ImageView notCertified2,
      @NonNull ImageView notCertified3, @NonNull RelativeLayout qualificationTv,
      @NonNull ImageView underReview, @NonNull ImageView underReview1) {
    this.rootView = rootView;
    this.accountRlR = accountRlR;
    this.certified1 = certified1;
    this.certified2 = certified2;
    this.certified3 = certified3;
    this.certifieding = certifieding;
    this.invoiceCenter = invoiceCenter;
    this.notCertified1 = notCertified1;
    this.notCertified2 = notCertified2;
    this.notCertified3 = notCertified3;
    this.qualificationTv = qualificationTv;
    this.underReview = underReview;
    this.underReview1 = underReview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With a non-null parent,
    // the parent only supplies layout params. The explicit addView below does the attaching, so
    // root stays the inflated view and is not replaced by the parent, which bind relies on.
    // attachToParent set to true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing. Reaching the return means all twelve lookups succeeded. The checks run in field
    // order, so if both certified_2 and under_review are absent, the break fires at certified_2
    // and only that one is reported.
    missingId: {
      id = R.id.account_rl_r;
      RelativeLayout accountRlR = rootView.findViewById(id);
      if (accountRlR == null) {
        break missingId;
      }

      id = R.id.certified_1;
      ImageView certified1 = rootView.findViewById(id);
      if (certified1 == null) {
        break missingId;
      }

      id = R.id.certified_2;
      ImageView certified2 = rootView.findViewById(id);
      if (certified2 == null) {
        break missingId;
      }

      id = R.id.certified_3;
      ImageView certified3 = rootView.findViewById(id);
      if (certified3 == null) {
        break missingId;
      }

      id = R.id.certifieding;
      ImageView certifieding = rootView.findViewById(id);
      if (certifieding == null) {
        break missingId;
      }

      id = R.id.invoice_center;
      RelativeLayout invoiceCenter = rootView.findViewById(id);
      if (invoiceCenter == null) {
        break missingId;
      }

      id = R.id.not_certified_1;
      ImageView notCertified1 = rootView.findViewById(id);
      if (notCertified1 == null) {
        break missingId;
      }

      id = R.id.not_certified_2;
      ImageView notCertified2 = rootView.findViewById(id);
      if (notCertified2 == null) {
        break missingId;
      }

      id = R.id.not_certified_3;
      ImageView notCertified3 = rootView.findViewById(id);
      if (notCertified3 == null) {
        break missingId;
      }

      id = R.id.qualificationTv;
      RelativeLayout qualificationTv = rootView.findViewById(id);
      if (qualificationTv == null) {
        break missingId;
      }

      id = R.id.under_review;
      ImageView underReview = rootView.findViewById(id);
      if (underReview == null) {
        break missingId;
      }

      id = R.id.under_review_1;
      ImageView underReview1 = rootView.findViewById(id);
      if (underReview1 == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout. Any other root type throws ClassCastException
      // here, and only after every child has been found.
      return new ActivityQualificationBinding((LinearLayout) rootView, accountRlR, certified1,
          certified2, certified3, certifieding, invoiceCenter, notCertified1, notCertified2,
          notCertified3, qualificationTv, underReview, underReview1);
    }
    // Turns the number left in id into its resource name, so the exception message names the
    // missing view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
