/*
 * Binds an inflated layout with a LinearLayout root to typed references for one Button, two
 * ImageViews and two RelativeLayouts. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order, then either returns a filled holder or throws an exception naming the first
 * id it could not find.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtnView;

  @NonNull
  public final ImageView resgisterImg1;

  @NonNull
  public final ImageView resgisterImg2;

  @NonNull
  public final RelativeLayout resgisterSelect1;

  @NonNull
  public final RelativeLayout resgisterSelect2;

  /**
   * Reached only from bind, and only after all five lookups have returned non-null views, which is
   * what makes the NonNull field annotations hold.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtnView,
      @NonNull ImageView resgisterImg1, @NonNull ImageView resgisterImg2,
      @NonNull RelativeLayout resgisterSelect1, @NonNull RelativeLayout resgisterSelect2) {
    this.rootView = rootView;
    this.nextBtnView = nextBtnView;
    this.resgisterImg1 = resgisterImg1;
    this.resgisterImg2 = resgisterImg2;
    this.resgisterSelect1 = resgisterSelect1;
    this.resgisterSelect2 = resgisterSelect2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are neither applied nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false, so it only shapes layout params. Attaching is
    // left to addView so that bind receives the inflated view itself and not the parent. Passing
    // true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed. Falling through to the return means
    // next_btn_view and the four ids after it were all present, checked in that order.
    missingId: {
      id = R.id.next_btn_view;
      Button nextBtnView = rootView.findViewById(id);
      if (nextBtnView == null) {
        break missingId;
      }

      id = R.id.resgister_img1;
      ImageView resgisterImg1 = rootView.findViewById(id);
      if (resgisterImg1 == null) {
        break missingId;
      }

      id = R.id.resgister_img2;
      ImageView resgisterImg2 = rootView.findViewById(id);
      if (resgisterImg2 == null) {
        break missingId;
      }

      id = R.id.resgister_select1;
      RelativeLayout resgisterSelect1 = rootView.findViewById(id);
      if (resgisterSelect1 == null) {
        break missingId;
      }

      id = R.id.resgister_select2;
      RelativeLayout resgisterSelect2 = rootView.findViewById(id);
      if (resgisterSelect2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, nextBtnView, resgisterImg1,
          resgisterImg2, resgisterSelect1, resgisterSelect2);
    }
    // Looks up the name of the id that broke the block, so the exception message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
