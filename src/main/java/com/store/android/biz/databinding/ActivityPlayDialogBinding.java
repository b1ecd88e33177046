/*
 * Binds fourteen child views of the activity_play_dialog layout to public final fields under a
 * LinearLayout root. The children include two check boxes, a submit button and a RadiusCardView.
 * The inflate overloads parse the layout and pass its root to bind. bind looks each child up by id
 * in a fixed order and builds the instance only when all were found. The first absent view stops
 * binding with a NullPointerException that names its resource, so a caller never receives a
 * binding with a null field.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityPlayDialogBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it must be a LinearLayout because bind casts it without
   * checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's RadiusCardView, so the element with id back_view must be that class or
   * a subclass; otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusCardView backView;

  @NonNull
  public final ImageView finishV;

  @NonNull
  public final CheckBox lookCheckBox1;

  @NonNull
  public final CheckBox lookCheckBox2;

  @NonNull
  public final Button shopingVSubmit;

  @NonNull
  public final TextView tipsName;

  @NonNull
  public final TextView titTv;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqZone;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  private ActivityPlayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCardView backView, @NonNull ImageView finishV,
      @NonNull CheckBox lookCheckBox1, @NonNull CheckBox lookCheckBox2,
      @NonNull Button shopingVSubmit, @NonNull TextView tipsName, @NonNull TextView titTv,
      @NonNull TextView tvCopy, @NonNull TextView tvQq, @NonNull TextView tvQqZone,
      @NonNull TextView tvReport, @NonNull TextView tvWeibo, @NonNull TextView tvWx,
      @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.backView = backView;
    this.finishV = finishV;
    this.lookCheckBox1 = lookCheckBox1;
    this.lookCheckBox2 = lookCheckBox2;
    this.shopingVSubmit = shopingVSubmit;
    this.tipsName = tipsName;
    this.titTv = titTv;
    this.tvCopy = tvCopy;
    this.tvQq = tvQq;
    this.tvQqZone = tvQqZone;
    this.tvReport = tvReport;
    this.tvWeibo = tvWeibo;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout's own top view; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_play_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and leaving
    // id set to the failing resource.
    missingId: {
      // back_view is checked first, so when several views are missing it is the one reported.
      id = R.id.back_view;
      RadiusCardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.finishV;
      ImageView finishV = rootView.findViewById(id);
      if (finishV == null) {
        break missingId;
      }

      id = R.id.look_checkBox1;
      CheckBox lookCheckBox1 = rootView.findViewById(id);
      if (lookCheckBox1 == null) {
        break missingId;
      }

      id = R.id.look_checkBox2;
      CheckBox lookCheckBox2 = rootView.findViewById(id);
      if (lookCheckBox2 == null) {
        break missingId;
      }

      id = R.id.shoping_v_submit;
      Button shopingVSubmit = rootView.findViewById(id);
      if (shopingVSubmit == null) {
        break missingId;
      }

      id = R.id.tips_name;
      TextView tipsName = rootView.findViewById(id);
      if (tipsName == null) {
        break missingId;
      }

      id = R.id.tit_tv;
      TextView titTv = rootView.findViewById(id);
      if (titTv == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_zone;
      TextView tvQqZone = rootView.findViewById(id);
      if (tvQqZone == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_weibo;
      TextView tvWeibo = rootView.findViewById(id);
      if (tvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle;
      TextView tvWxCircle = rootView.findViewById(id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // All fourteen children were found; the root cast throws ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new ActivityPlayDialogBinding((LinearLayout) rootView, backView, finishV,
          lookCheckBox1, lookCheckBox2, shopingVSubmit, tipsName, titTv, tvCopy, tvQq, tvQqZone,
          tvReport, tvWeibo, tvWx, tvWxCircle);
    }
    // Converts the failing id into a readable resource name for the message; for example, a
    // missing tv_wx_circle yields a name ending in id/tv_wx_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
