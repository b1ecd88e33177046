/*
 * Connects the activity_share_dialog layout under a LinearLayout root to ten typed views. These
 * are a RadiusCardView from core.library.com.widget, an ImageView and eight TextViews. The inflate
 * overloads pass their inflated root to bind. bind checks each id in a fixed order and returns a
 * binding only when all ten exist. Otherwise it reports the first missing one by its resource
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusCardView backView;

  @NonNull
  public final ImageView finishV;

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

  /**
   * Every reference is final and set once here, so a binding keeps pointing at the same views for
   * its whole life.
   */
  private ActivityShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusCardView backView, @NonNull ImageView finishV, @NonNull TextView titTv,
      @NonNull TextView tvCopy, @NonNull TextView tvQq, @NonNull TextView tvQqZone,
      @NonNull TextView tvReport, @NonNull TextView tvWeibo, @NonNull TextView tvWx,
      @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.backView = backView;
    this.finishV = finishV;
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
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is for callers that attach the root themselves. No parent is given,
    // so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated LinearLayout rather than the parent,
    // which is what bind and its cast expect.
    View root = inflater.inflate(R.layout.activity_share_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but this line needs it non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.back_view;
      // findViewById is generic, so the cast to RadiusCardView happens at this assignment. A view
      // with this id but of another class throws ClassCastException instead of reaching the null
      // check.
      RadiusCardView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.finish_v;
      ImageView finishV = rootView.findViewById(id);
      if (finishV == null) {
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

      // tv_qq and tv_qq_zone are separate ids. Each is looked up and null-checked on its own, so
      // either one being absent stops the binding.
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

      // The argument order must match the constructor's parameter order. Eight of these are
      // TextViews, so a swap would compile without error.
      return new ActivityShareDialogBinding((LinearLayout) rootView, backView, finishV, titTv,
          tvCopy, tvQq, tvQqZone, tvReport, tvWeibo, tvWx, tvWxCircle);
    }
    // This is reached only by a break, with id holding the first id that was not found. The
    // resource lookup turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
