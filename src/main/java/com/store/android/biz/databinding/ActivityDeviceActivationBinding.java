/*
 * Gives typed, non-null access to the views of the activity_device_activation layout by turning
 * one inflated tree into a set of final fields. Callers either use one of the two inflate methods,
 * which create the tree and hand it to bind, or call bind directly on a tree they already hold.
 * bind looks up each of forty required ids under the root in a fixed order and builds an instance
 * only once all are found. The first absent id ends the process with a NullPointerException naming
 * it. An instance keeps nothing beyond these references and the root returned by getRoot.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

import core.library.com.widget.RadiusCardView;
import core.library.com.widget.selgridView.SelectImgGridView;

public final class ActivityDeviceActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object passed to bind,
   * narrowed to RelativeLayout by the cast in the final constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activationBtn;

  /**
   * Declared with the library type RadiusCardView, so the view under card_facility_status0 must be
   * that class or a subclass; any other class fails with a ClassCastException when bind assigns
   * the lookup result, not with the missing-view message.
   */
  @NonNull
  public final RadiusCardView cardFacilityStatus0;

  @NonNull
  public final EditText coverTheCrowd;

  @NonNull
  public final TextView customerLable;

  @NonNull
  public final TextView customerLable1;

  @NonNull
  public final TextView deviceFacilityNo;

  @NonNull
  public final CardView deviceListView;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceWarehousing;

  @NonNull
  public final EditText etCustomerLable;

  @NonNull
  public final TextView facilityStatusTv0;

  @NonNull
  public final LinearLayout haveEquipment;

  @NonNull
  public final TextView industryVvv0;

  @NonNull
  public final RelativeLayout installLocationLl;

  @NonNull
  public final EditText macIdTv;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final CardView merchantCar;

  @NonNull
  public final ImageView merchantCover;

  @NonNull
  public final LinearLayout merchantLlDetial;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final TextView modelTbv0;

  @NonNull
  public final EditText phoneV;

  @NonNull
  public final ImageView portraitIgm;

  @NonNull
  public final EditText remarkEdTv;

  @NonNull
  public final RelativeLayout rlQueryPhone;

  @NonNull
  public final ImageView scanActvity;

  @NonNull
  public final ImageView scanPhone;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Button searchBtnV;

  /**
   * The same type rule applies to this library grid view: a view of another class under select_img
   * makes bind throw ClassCastException at assignment.
   */
  @NonNull
  public final SelectImgGridView selectImg;

  @NonNull
  public final TextView shangquanTv0;

  @NonNull
  public final RelativeLayout sizeDialog;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBusinessTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInstallWay;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share
   * TextView, EditText or ImageView, so a reordering here that is not matched in bind's
   * constructor call would still compile but wire the wrong views to fields.
   */
  private ActivityDeviceActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activationBtn, @NonNull RadiusCardView cardFacilityStatus0,
      @NonNull EditText coverTheCrowd, @NonNull TextView customerLable,
      @NonNull TextView customerLable1, @NonNull TextView deviceFacilityNo,
      @NonNull CardView deviceListView, @NonNull TextView deviceModel,
      @NonNull TextView deviceWarehousing, @NonNull EditText etCustomerLable,
      @NonNull TextView facilityStatusTv0, @NonNull LinearLayout haveEquipment,
      @NonNull TextView industryVvv0, @NonNull RelativeLayout installLocationLl,
      @NonNull EditText macIdTv, @NonNull TextView merchantAddress, @NonNull CardView merchantCar,
      @NonNull ImageView merchantCover, @NonNull LinearLayout merchantLlDetial,
      @NonNull TextView merchantName, @NonNull TextView merchantPhone, @NonNull TextView modelTbv0,
      @NonNull EditText phoneV, @NonNull ImageView portraitIgm, @NonNull EditText remarkEdTv,
      @NonNull RelativeLayout rlQueryPhone, @NonNull ImageView scanActvity,
      @NonNull ImageView scanPhone, @NonNull Button searchBtn, @NonNull Button searchBtnV,
      @NonNull SelectImgGridView selectImg, @NonNull TextView shangquanTv0,
      @NonNull RelativeLayout sizeDialog, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvBusinessTitle, @NonNull TextView tvEndTime, @NonNull TextView tvIndustry,
      @NonNull TextView tvInstallWay, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.activationBtn = activationBtn;
    this.cardFacilityStatus0 = cardFacilityStatus0;
    this.coverTheCrowd = coverTheCrowd;
    this.customerLable = customerLable;
    this.customerLable1 = customerLable1;
    this.deviceFacilityNo = deviceFacilityNo;
    this.deviceListView = deviceListView;
    this.deviceModel = deviceModel;
    this.deviceWarehousing = deviceWarehousing;
    this.etCustomerLable = etCustomerLable;
    this.facilityStatusTv0 = facilityStatusTv0;
    this.haveEquipment = haveEquipment;
    this.industryVvv0 = industryVvv0;
    this.installLocationLl = installLocationLl;
    this.macIdTv = macIdTv;
    this.merchantAddress = merchantAddress;
    this.merchantCar = merchantCar;
    this.merchantCover = merchantCover;
    this.merchantLlDetial = merchantLlDetial;
    this.merchantName = merchantName;
    this.merchantPhone = merchantPhone;
    this.modelTbv0 = modelTbv0;
    this.phoneV = phoneV;
    this.portraitIgm = portraitIgm;
    this.remarkEdTv = remarkEdTv;
    this.rlQueryPhone = rlQueryPhone;
    this.scanActvity = scanActvity;
    this.scanPhone = scanPhone;
    this.searchBtn = searchBtn;
    this.searchBtnV = searchBtnV;
    this.selectImg = selectImg;
    this.shangquanTv0 = shangquanTv0;
    this.sizeDialog = sizeDialog;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvEndTime = tvEndTime;
    this.tvIndustry = tvIndustry;
    this.tvInstallWay = tvInstallWay;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the root element's
   * own layout_ attributes are dropped until some container adds the root.
   */
  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The inflater still
    // uses parent to create matching layout params for the root, but returns the root rather than
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_device_activation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree of this layout, including one inflated elsewhere, as long as its root is a
   * RelativeLayout and every required id is present under it.
   */
  @NonNull
  public static ActivityDeviceActivationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: any break skips the return and lands on the error lines below, with id still
    // holding the id that was just tried. Normal completion of the block always ends in the
    // return, so the error lines run only after a break.
    missingId: {
      id = R.id.activation_btn;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a second view with the same id is never seen. The generic result is cast to Button on
      // assignment.
      Button activationBtn = rootView.findViewById(id);
      if (activationBtn == null) {
        break missingId;
      }

      id = R.id.card_facility_status0;
      RadiusCardView cardFacilityStatus0 = rootView.findViewById(id);
      if (cardFacilityStatus0 == null) {
        break missingId;
      }

      // Worked case: if activation_btn and card_facility_status0 exist but cover_the_crowd does
      // not, id becomes R.id.cover_the_crowd, the lookup yields null, and the break fires. The
      // message then names cover_the_crowd even if later ids are absent too.
      id = R.id.cover_the_crowd;
      EditText coverTheCrowd = rootView.findViewById(id);
      if (coverTheCrowd == null) {
        break missingId;
      }

      id = R.id.customer_lable;
      TextView customerLable = rootView.findViewById(id);
      if (customerLable == null) {
        break missingId;
      }

      id = R.id.customer_lable1;
      TextView customerLable1 = rootView.findViewById(id);
      if (customerLable1 == null) {
        break missingId;
      }

      id = R.id.device_facility_no;
      TextView deviceFacilityNo = rootView.findViewById(id);
      if (deviceFacilityNo == null) {
        break missingId;
      }

      id = R.id.device_list_view;
      CardView deviceListView = rootView.findViewById(id);
      if (deviceListView == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = rootView.findViewById(id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_warehousing;
      TextView deviceWarehousing = rootView.findViewById(id);
      if (deviceWarehousing == null) {
        break missingId;
      }

      id = R.id.et_customer_lable;
      EditText etCustomerLable = rootView.findViewById(id);
      if (etCustomerLable == null) {
        break missingId;
      }

      id = R.id.facility_status_tv0;
      TextView facilityStatusTv0 = rootView.findViewById(id);
      if (facilityStatusTv0 == null) {
        break missingId;
      }

      id = R.id.have_equipment;
      LinearLayout haveEquipment = rootView.findViewById(id);
      if (haveEquipment == null) {
        break missingId;
      }

      id = R.id.industry_vvv0;
      TextView industryVvv0 = rootView.findViewById(id);
      if (industryVvv0 == null) {
        break missingId;
      }

      id = R.id.install_location_ll;
      RelativeLayout installLocationLl = rootView.findViewById(id);
      if (installLocationLl == null) {
        break missingId;
      }

      id = R.id.mac_id_tv;
      EditText macIdTv = rootView.findViewById(id);
      if (macIdTv == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      TextView merchantAddress = rootView.findViewById(id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_car;
      CardView merchantCar = rootView.findViewById(id);
      if (merchantCar == null) {
        break missingId;
      }

      id = R.id.merchant_cover;
      ImageView merchantCover = rootView.findViewById(id);
      if (merchantCover == null) {
        break missingId;
      }

      id = R.id.merchant_ll_detial;
      LinearLayout merchantLlDetial = rootView.findViewById(id);
      if (merchantLlDetial == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_phone;
      TextView merchantPhone = rootView.findViewById(id);
      if (merchantPhone == null) {
        break missingId;
      }

      id = R.id.model_tbv0;
      TextView modelTbv0 = rootView.findViewById(id);
      if (modelTbv0 == null) {
        break missingId;
      }

      id = R.id.phoneV;
      EditText phoneV = rootView.findViewById(id);
      if (phoneV == null) {
        break missingId;
      }

      id = R.id.portrait_igm;
      ImageView portraitIgm = rootView.findViewById(id);
      if (portraitIgm == null) {
        break missingId;
      }

      id = R.id.remark_ed_tv;
      EditText remarkEdTv = rootView.findViewById(id);
      if (remarkEdTv == null) {
        break missingId;
      }

      id = R.id.rl_query_phone;
      RelativeLayout rlQueryPhone = rootView.findViewById(id);
      if (rlQueryPhone == null) {
        break missingId;
      }

      id = R.id.scan_actvity;
      ImageView scanActvity = rootView.findViewById(id);
      if (scanActvity == null) {
        break missingId;
      }

      id = R.id.scan_phone;
      ImageView scanPhone = rootView.findViewById(id);
      if (scanPhone == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchBtnV;
      Button searchBtnV = rootView.findViewById(id);
      if (searchBtnV == null) {
        break missingId;
      }

      id = R.id.select_img;
      SelectImgGridView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.shangquan_tv0;
      TextView shangquanTv0 = rootView.findViewById(id);
      if (shangquanTv0 == null) {
        break missingId;
      }

      id = R.id.size_dialog;
      RelativeLayout sizeDialog = rootView.findViewById(id);
      if (sizeDialog == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_business_title;
      TextView tvBusinessTitle = rootView.findViewById(id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_install_way;
      TextView tvInstallWay = rootView.findViewById(id);
      if (tvInstallWay == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned views. The cast of rootView to RelativeLayout
      // runs only here, so a wrong root type surfaces as ClassCastException after every child
      // check has passed.
      return new ActivityDeviceActivationBinding((RelativeLayout) rootView, activationBtn,
          cardFacilityStatus0, coverTheCrowd, customerLable, customerLable1, deviceFacilityNo,
          deviceListView, deviceModel, deviceWarehousing, etCustomerLable, facilityStatusTv0,
          haveEquipment, industryVvv0, installLocationLl, macIdTv, merchantAddress, merchantCar,
          merchantCover, merchantLlDetial, merchantName, merchantPhone, modelTbv0, phoneV,
          portraitIgm, remarkEdTv, rlQueryPhone, scanActvity, scanPhone, searchBtn, searchBtnV,
          selectImg, shangquanTv0, sizeDialog, tv4, tv5, tvBusinessTitle, tvEndTime, tvIndustry,
          tvInstallWay, tvStartTime);
    }
    // getResourceName turns the integer into the package:type/entry form, so the message ends in
    // id/cover_the_crowd rather than a raw number. It throws Resources.NotFoundException instead
    // if the id has no name in the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means no instance with a null field ever reaches callers; only the
    // first missing id is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
