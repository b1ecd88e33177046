/*
 * Binds the activity_device_change layout with the same pattern as
 * ActivityDeviceActivationBinding. inflate creates the tree, and bind resolves twenty-four
 * required ids under the root in a fixed order. Only a complete set reaches the private
 * constructor, so any instance that exists has every field set. A missing id stops bind with a
 * NullPointerException carrying that id's resource name. The root, cast to RelativeLayout, is the
 * only view not found by id.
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

public final class ActivityDeviceChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the child views it is not public, and it is always the exact View
   * given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library RadiusCardView, so the view under card_facility_status must be that class
   * or a subclass. Otherwise bind fails with a ClassCastException on assignment rather than the
   * NullPointerException used for absent ids.
   */
  @NonNull
  public final RadiusCardView cardFacilityStatus;

  @NonNull
  public final Button changBtn;

  @NonNull
  public final TextView deviceFacilityNo1;

  @NonNull
  public final CardView deviceListView1;

  @NonNull
  public final TextView deviceWarehousing1;

  @NonNull
  public final EditText devicesIdV1;

  @NonNull
  public final TextView facilityStatusTv;

  @NonNull
  public final LinearLayout haveEquipment1;

  @NonNull
  public final TextView industryVvv;

  @NonNull
  public final EditText macIdTv1;

  @NonNull
  public final TextView merchantAddress1;

  @NonNull
  public final CardView merchantCar1;

  @NonNull
  public final ImageView merchantCover1;

  @NonNull
  public final LinearLayout merchantLlDetial1;

  @NonNull
  public final TextView merchantName1;

  @NonNull
  public final TextView merchantPhone1;

  @NonNull
  public final TextView modelTbv;

  @NonNull
  public final ImageView portraitIgm1;

  @NonNull
  public final ImageView scanActvity;

  @NonNull
  public final ImageView scanPhone;

  @NonNull
  public final Button searchBtn1;

  @NonNull
  public final Button searchBtnV1;

  @NonNull
  public final TextView shangquanTv;

  @NonNull
  public final TextView storeName;

  /**
   * Private so that bind is the only creator. Arguments are positional and many share a widget
   * type, so reordering them here without matching bind's call would still compile but wire the
   * wrong views.
   */
  private ActivityDeviceChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView cardFacilityStatus, @NonNull Button changBtn,
      @NonNull TextView deviceFacilityNo1, @NonNull CardView deviceListView1,
      @NonNull TextView deviceWarehousing1, @NonNull EditText devicesIdV1,
      @NonNull TextView facilityStatusTv, @NonNull LinearLayout haveEquipment1,
      @NonNull TextView industryVvv, @NonNull EditText macIdTv1, @NonNull TextView merchantAddress1,
      @NonNull CardView merchantCar1, @NonNull ImageView merchantCover1,
      @NonNull LinearLayout merchantLlDetial1, @NonNull TextView merchantName1,
      @NonNull TextView merchantPhone1, @NonNull TextView modelTbv,
      @NonNull ImageView portraitIgm1, @NonNull ImageView scanActvity, @NonNull ImageView scanPhone,
      @NonNull Button searchBtn1, @NonNull Button searchBtnV1, @NonNull TextView shangquanTv,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.cardFacilityStatus = cardFacilityStatus;
    this.changBtn = changBtn;
    this.deviceFacilityNo1 = deviceFacilityNo1;
    this.deviceListView1 = deviceListView1;
    this.deviceWarehousing1 = deviceWarehousing1;
    this.devicesIdV1 = devicesIdV1;
    this.facilityStatusTv = facilityStatusTv;
    this.haveEquipment1 = haveEquipment1;
    this.industryVvv = industryVvv;
    this.macIdTv1 = macIdTv1;
    this.merchantAddress1 = merchantAddress1;
    this.merchantCar1 = merchantCar1;
    this.merchantCover1 = merchantCover1;
    this.merchantLlDetial1 = merchantLlDetial1;
    this.merchantName1 = merchantName1;
    this.merchantPhone1 = merchantPhone1;
    this.modelTbv = modelTbv;
    this.portraitIgm1 = portraitIgm1;
    this.scanActvity = scanActvity;
    this.scanPhone = scanPhone;
    this.searchBtn1 = searchBtn1;
    this.searchBtnV1 = searchBtnV1;
    this.shangquanTv = shangquanTv;
    this.storeName = storeName;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns RelativeLayout, so call sites need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and no attach: the root's own layout_ attributes are not applied until something
   * adds it to a container.
   */
  @NonNull
  public static ActivityDeviceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps parent's layout params on the root while still
    // returning the root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout holding all
   * twenty-four ids somewhere beneath it.
   */
  @NonNull
  public static ActivityDeviceChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break carries control to the error lines below with id left at the failing lookup. For
    // example, if only store_name is missing, the twenty-three earlier lookups pass, id equals
    // R.id.store_name, and that name is reported.
    missingId: {
      id = R.id.card_facility_status;
      RadiusCardView cardFacilityStatus = rootView.findViewById(id);
      if (cardFacilityStatus == null) {
        break missingId;
      }

      id = R.id.chang_btn;
      Button changBtn = rootView.findViewById(id);
      if (changBtn == null) {
        break missingId;
      }

      id = R.id.device_facility_no1;
      TextView deviceFacilityNo1 = rootView.findViewById(id);
      if (deviceFacilityNo1 == null) {
        break missingId;
      }

      id = R.id.device_list_view1;
      CardView deviceListView1 = rootView.findViewById(id);
      if (deviceListView1 == null) {
        break missingId;
      }

      id = R.id.device_warehousing1;
      TextView deviceWarehousing1 = rootView.findViewById(id);
      if (deviceWarehousing1 == null) {
        break missingId;
      }

      id = R.id.devicesIdV1;
      EditText devicesIdV1 = rootView.findViewById(id);
      if (devicesIdV1 == null) {
        break missingId;
      }

      id = R.id.facility_status_tv;
      TextView facilityStatusTv = rootView.findViewById(id);
      if (facilityStatusTv == null) {
        break missingId;
      }

      id = R.id.have_equipment1;
      LinearLayout haveEquipment1 = rootView.findViewById(id);
      if (haveEquipment1 == null) {
        break missingId;
      }

      id = R.id.industry_vvv;
      TextView industryVvv = rootView.findViewById(id);
      if (industryVvv == null) {
        break missingId;
      }

      id = R.id.mac_id_tv1;
      EditText macIdTv1 = rootView.findViewById(id);
      if (macIdTv1 == null) {
        break missingId;
      }

      id = R.id.merchant_address1;
      TextView merchantAddress1 = rootView.findViewById(id);
      if (merchantAddress1 == null) {
        break missingId;
      }

      id = R.id.merchant_car1;
      CardView merchantCar1 = rootView.findViewById(id);
      if (merchantCar1 == null) {
        break missingId;
      }

      id = R.id.merchant_cover1;
      ImageView merchantCover1 = rootView.findViewById(id);
      if (merchantCover1 == null) {
        break missingId;
      }

      id = R.id.merchant_ll_detial1;
      LinearLayout merchantLlDetial1 = rootView.findViewById(id);
      if (merchantLlDetial1 == null) {
        break missingId;
      }

      id = R.id.merchant_name1;
      TextView merchantName1 = rootView.findViewById(id);
      if (merchantName1 == null) {
        break missingId;
      }

      id = R.id.merchant_phone1;
      TextView merchantPhone1 = rootView.findViewById(id);
      if (merchantPhone1 == null) {
        break missingId;
      }

      id = R.id.model_tbv;
      TextView modelTbv = rootView.findViewById(id);
      if (modelTbv == null) {
        break missingId;
      }

      id = R.id.portrait_igm1;
      ImageView portraitIgm1 = rootView.findViewById(id);
      if (portraitIgm1 == null) {
        break missingId;
      }

      // scan_actvity and scan_phone are the same R.id constants the activation binding uses,
      // because ids are shared across the app's layouts. findViewById stays inside this rootView,
      // so a view of the other layout is never returned here.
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

      id = R.id.search_btn1;
      Button searchBtn1 = rootView.findViewById(id);
      if (searchBtn1 == null) {
        break missingId;
      }

      id = R.id.searchBtnV1;
      Button searchBtnV1 = rootView.findViewById(id);
      if (searchBtnV1 == null) {
        break missingId;
      }

      id = R.id.shangquan_tv;
      TextView shangquanTv = rootView.findViewById(id);
      if (shangquanTv == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup passes, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view message.
      return new ActivityDeviceChangeBinding((RelativeLayout) rootView, cardFacilityStatus, changBtn,
          deviceFacilityNo1, deviceListView1, deviceWarehousing1, devicesIdV1, facilityStatusTv,
          haveEquipment1, industryVvv, macIdTv1, merchantAddress1, merchantCar1, merchantCover1,
          merchantLlDetial1, merchantName1, merchantPhone1, modelTbv, portraitIgm1, scanActvity,
          scanPhone, searchBtn1, searchBtnV1, shangquanTv, storeName);
    }
    // Converts the numeric id into its resource name for the message. It would throw
    // Resources.NotFoundException if the id had no entry in the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
