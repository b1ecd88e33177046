/*
 * Gives typed access to the views of the activity_apply_install layout: TextViews, four Buttons,
 * two ImageViews and several nested LinearLayout and RelativeLayout containers, all under a
 * RelativeLayout root. inflate creates the tree from the layout resource and passes its root to
 * bind. bind resolves each of the twenty-six views by id in constructor-parameter order and
 * returns a binding only when every one is present. A single missing view makes it throw with that
 * view's resource name. The resulting fields are final and point straight at views inside the tree
 * that getRoot returns.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityApplyInstallBinding implements ViewBinding {
  /**
   * Top of the tree; each public field below was found under this view by findViewById.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCityView;

  @NonNull
  public final Button agreeBtn;

  @NonNull
  public final LinearLayout allStatusLl;

  @NonNull
  public final TextView applicationTime;

  @NonNull
  public final TextView approvalStatus;

  /**
   * Has the same type as the root but is a separate view found by id under it, so changing it does
   * not affect rootView itself.
   */
  @NonNull
  public final RelativeLayout aprvRl;

  @NonNull
  public final TextView circleTv;

  @NonNull
  public final Button contactTheMerchant;

  /**
   * ImageView fields must match the type of the view under their id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView coverImgV;

  @NonNull
  public final Button customerService;

  @NonNull
  public final ImageView heardViewImg;

  @NonNull
  public final TextView industryTv;

  @NonNull
  public final TextView installRegionTv;

  @NonNull
  public final TextView nameShop;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final Button refuseBtn;

  @NonNull
  public final TextView regionRegionInfo;

  @NonNull
  public final TextView shopVTime;

  /**
   * A container looked up by id like any other view. Because it is required, a layout without it
   * makes bind throw even if all the leaf views exist.
   */
  @NonNull
  public final RelativeLayout timeApplication;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvInstallCount;

  @NonNull
  public final TextView tvShopPeople;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView verifyTime;

  /**
   * The parameter order must match the argument order in bind's return statement. All arguments
   * are the same few view types, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityApplyInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityView, @NonNull Button agreeBtn,
      @NonNull LinearLayout allStatusLl, @NonNull TextView applicationTime,
      @NonNull TextView approvalStatus, @NonNull RelativeLayout aprvRl,
      @NonNull TextView circleTv, @NonNull Button contactTheMerchant, @NonNull ImageView coverImgV,
      @NonNull Button customerService, @NonNull ImageView heardViewImg,
      @NonNull TextView industryTv, @NonNull TextView installRegionTv, @NonNull TextView nameShop,
      @NonNull LinearLayout reasonLl, @NonNull TextView reasonTv, @NonNull Button refuseBtn,
      @NonNull TextView regionRegionInfo, @NonNull TextView shopVTime,
      @NonNull RelativeLayout timeApplication, @NonNull TextView tvApplyTime,
      @NonNull TextView tvInstallCount, @NonNull TextView tvShopPeople, @NonNull TextView tvUserName,
      @NonNull TextView userPhone, @NonNull TextView verifyTime) {
    this.rootView = rootView;
    this.addressCityView = addressCityView;
    this.agreeBtn = agreeBtn;
    this.allStatusLl = allStatusLl;
    this.applicationTime = applicationTime;
    this.approvalStatus = approvalStatus;
    this.aprvRl = aprvRl;
    this.circleTv = circleTv;
    this.contactTheMerchant = contactTheMerchant;
    this.coverImgV = coverImgV;
    this.customerService = customerService;
    this.heardViewImg = heardViewImg;
    this.industryTv = industryTv;
    this.installRegionTv = installRegionTv;
    this.nameShop = nameShop;
    this.reasonLl = reasonLl;
    this.reasonTv = reasonTv;
    this.refuseBtn = refuseBtn;
    this.regionRegionInfo = regionRegionInfo;
    this.shopVTime = shopVTime;
    this.timeApplication = timeApplication;
    this.tvApplyTime = tvApplyTime;
    this.tvInstallCount = tvInstallCount;
    this.tvShopPeople = tvShopPeople;
    this.tvUserName = tvUserName;
    this.userPhone = userPhone;
    this.verifyTime = verifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. LayoutInflater then returns the layout root itself, which
    // is what bind needs, while a non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_apply_install, parent, false);
    // When this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInstallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The int id is overwritten before each lookup, so whichever lookup first returns null leaves
    // its own id behind when the block breaks. For example, if only reasonTv is absent, the
    // fifteen lookups before it succeed, id becomes R.id.reasonTv, and refuseBtn and the lookups
    // after it are never tried. The code after the block therefore always reports the first
    // missing view in this order, never a later one.
    missingId: {
      id = R.id.addressCityView;
      TextView addressCityView = rootView.findViewById(id);
      if (addressCityView == null) {
        break missingId;
      }

      id = R.id.agreeBtn;
      Button agreeBtn = rootView.findViewById(id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.all_status_ll;
      LinearLayout allStatusLl = rootView.findViewById(id);
      if (allStatusLl == null) {
        break missingId;
      }

      id = R.id.applicationTime;
      TextView applicationTime = rootView.findViewById(id);
      if (applicationTime == null) {
        break missingId;
      }

      id = R.id.approvalStatus;
      TextView approvalStatus = rootView.findViewById(id);
      if (approvalStatus == null) {
        break missingId;
      }

      id = R.id.aprv_rl;
      RelativeLayout aprvRl = rootView.findViewById(id);
      if (aprvRl == null) {
        break missingId;
      }

      id = R.id.circleTv;
      TextView circleTv = rootView.findViewById(id);
      if (circleTv == null) {
        break missingId;
      }

      id = R.id.contactTheMerchant;
      Button contactTheMerchant = rootView.findViewById(id);
      if (contactTheMerchant == null) {
        break missingId;
      }

      id = R.id.coverImgV;
      ImageView coverImgV = rootView.findViewById(id);
      if (coverImgV == null) {
        break missingId;
      }

      id = R.id.customerService;
      Button customerService = rootView.findViewById(id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.heard_view_img;
      ImageView heardViewImg = rootView.findViewById(id);
      if (heardViewImg == null) {
        break missingId;
      }

      id = R.id.industryTv;
      TextView industryTv = rootView.findViewById(id);
      if (industryTv == null) {
        break missingId;
      }

      id = R.id.installRegionTv;
      TextView installRegionTv = rootView.findViewById(id);
      if (installRegionTv == null) {
        break missingId;
      }

      id = R.id.name_shop;
      TextView nameShop = rootView.findViewById(id);
      if (nameShop == null) {
        break missingId;
      }

      id = R.id.reasonLl;
      LinearLayout reasonLl = rootView.findViewById(id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.reasonTv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.refuseBtn;
      Button refuseBtn = rootView.findViewById(id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.regionRegionInfo;
      TextView regionRegionInfo = rootView.findViewById(id);
      if (regionRegionInfo == null) {
        break missingId;
      }

      id = R.id.shop_v_time;
      TextView shopVTime = rootView.findViewById(id);
      if (shopVTime == null) {
        break missingId;
      }

      id = R.id.time_application;
      RelativeLayout timeApplication = rootView.findViewById(id);
      if (timeApplication == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvInstallCount;
      TextView tvInstallCount = rootView.findViewById(id);
      if (tvInstallCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_people;
      TextView tvShopPeople = rootView.findViewById(id);
      if (tvShopPeople == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.verifyTime;
      TextView verifyTime = rootView.findViewById(id);
      if (verifyTime == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups have returned non-null. The cast requires the
      // root to be a RelativeLayout.
      return new ActivityApplyInstallBinding((RelativeLayout) rootView, addressCityView, agreeBtn,
          allStatusLl, applicationTime, approvalStatus, aprvRl, circleTv, contactTheMerchant,
          coverImgV, customerService, heardViewImg, industryTv, installRegionTv, nameShop, reasonLl,
          reasonTv, refuseBtn, regionRegionInfo, shopVTime, timeApplication, tvApplyTime,
          tvInstallCount, tvShopPeople, tvUserName, userPhone, verifyTime);
    }
    // Converts the numeric id to its package:type/entry name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
