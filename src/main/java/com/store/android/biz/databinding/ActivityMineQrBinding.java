/*
 * Wraps the activity_mine_qr view tree in an object with one typed field per required child view,
 * so callers reach those views without repeated lookups. Both inflate overloads build the tree and
 * pass it to bind. bind finds all twelve child views by ID and only then calls the private
 * constructor, so a returned instance never holds a null field. Callers that already have an
 * inflated tree call bind directly. The root must be a RelativeLayout, and every field is set
 * once, so an instance stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;

public final class ActivityMineQrBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete RelativeLayout
   * type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its type comes from the core.library widget package, so bind's lookup and cast rely on that
   * module's class being what the layout declares for this ID.
   */
  @NonNull
  public final RadiusCardView allLayout;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView heradImageV;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final RelativeLayout ivIndentity;

  @NonNull
  public final TextView nameV;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ActivityMineQrBinding(@NonNull RelativeLayout rootView, @NonNull RadiusCardView allLayout,
      @NonNull ImageView backImg, @NonNull ImageView heradImageV, @NonNull TextView inviteCodeTv,
      @NonNull RelativeLayout ivIndentity, @NonNull TextView nameV, @NonNull ImageView qrImg,
      @NonNull TextView rightTv, @NonNull RelativeLayout rlToolbar, @NonNull TextView saveBtn,
      @NonNull TextView shareBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.backImg = backImg;
    this.heradImageV = heradImageV;
    this.inviteCodeTv = inviteCodeTv;
    this.ivIndentity = ivIndentity;
    this.nameV = nameV;
    this.qrImg = qrImg;
    this.rightTv = rightTv;
    this.rlToolbar = rlToolbar;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, and the new tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params, and the
    // inflater is always told not to attach. Attaching is left to the explicit addView below, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_mine_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // ID that was not found. For example, if allLayout is found but back_img is not, the break
    // runs with id equal to R.id.back_img, and that is the entry the exception names.
    missingId: {
      id = R.id.allLayout;
      RadiusCardView allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.herad_image_v;
      ImageView heradImageV = rootView.findViewById(id);
      if (heradImageV == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.iv_indentity;
      RelativeLayout ivIndentity = rootView.findViewById(id);
      if (ivIndentity == null) {
        break missingId;
      }

      id = R.id.name_v;
      TextView nameV = rootView.findViewById(id);
      if (nameV == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = rootView.findViewById(id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivityMineQrBinding((RelativeLayout) rootView, allLayout, backImg, heradImageV,
          inviteCodeTv, ivIndentity, nameV, qrImg, rightTv, rlToolbar, saveBtn, shareBtn, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
