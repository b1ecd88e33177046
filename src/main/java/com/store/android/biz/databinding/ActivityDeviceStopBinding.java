/*
 * Binds the views of the activity_device_stop layout to sixteen typed final fields rooted in a
 * RelativeLayout. inflate creates the view tree from the layout resource, optionally adds it to a
 * parent, and then relies on bind. bind resolves every id under the root in a fixed order,
 * aborting on the first null. Only when all sixteen are found does it call the private
 * constructor, so callers never see a binding with an empty field.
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

public final class ActivityDeviceStopBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to RelativeLayout, so a layout whose top element has
   * another class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView cardFacilityStatus2;

  @NonNull
  public final TextView deviceFacilityNo2;

  @NonNull
  public final CardView deviceListView2;

  @NonNull
  public final TextView deviceWarehousing2;

  @NonNull
  public final TextView facilityStatusTv2;

  @NonNull
  public final LinearLayout haveEquipment2;

  @NonNull
  public final TextView industryVvv2;

  @NonNull
  public final EditText macIdTv2;

  @NonNull
  public final TextView modelTbv2;

  @NonNull
  public final ImageView portraitIgm2;

  @NonNull
  public final EditText remarkEdStop;

  @NonNull
  public final ImageView scanActvity2;

  @NonNull
  public final Button searchBtn1;

  @NonNull
  public final TextView shangquanTv2;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final TextView storeName2;

  /**
   * Private, so instances come only from bind, which passes sixteen views already checked for
   * null.
   */
  private ActivityDeviceStopBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView cardFacilityStatus2, @NonNull TextView deviceFacilityNo2,
      @NonNull CardView deviceListView2, @NonNull TextView deviceWarehousing2,
      @NonNull TextView facilityStatusTv2, @NonNull LinearLayout haveEquipment2,
      @NonNull TextView industryVvv2, @NonNull EditText macIdTv2, @NonNull TextView modelTbv2,
      @NonNull ImageView portraitIgm2, @NonNull EditText remarkEdStop,
      @NonNull ImageView scanActvity2, @NonNull Button searchBtn1, @NonNull TextView shangquanTv2,
      @NonNull Button stopBtn, @NonNull TextView storeName2) {
    this.rootView = rootView;
    this.cardFacilityStatus2 = cardFacilityStatus2;
    this.deviceFacilityNo2 = deviceFacilityNo2;
    this.deviceListView2 = deviceListView2;
    this.deviceWarehousing2 = deviceWarehousing2;
    this.facilityStatusTv2 = facilityStatusTv2;
    this.haveEquipment2 = haveEquipment2;
    this.industryVvv2 = industryVvv2;
    this.macIdTv2 = macIdTv2;
    this.modelTbv2 = modelTbv2;
    this.portraitIgm2 = portraitIgm2;
    this.remarkEdStop = remarkEdStop;
    this.scanActvity2 = scanActvity2;
    this.searchBtn1 = searchBtn1;
    this.shangquanTv2 = shangquanTv2;
    this.stopBtn = stopBtn;
    this.storeName2 = storeName2;
  }

  /**
   * Returns the RelativeLayout passed to the constructor, the same object bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityDeviceStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflation alone never attaches the view; the parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_device_stop, parent, false);
    // Attaching is done by hand here, and it needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing an id can leave the view attached in parent
    // while this call throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceStopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported. For example, a layout lacking both search_btn_1
    // and stop_btn reports search_btn_1, because it is checked first.
    missingId: {
      id = R.id.card_facility_status_2;
      // findViewById also matches rootView itself and any descendant. The assignment casts the
      // result to RadiusCardView, so a wrong view class throws ClassCastException instead of
      // breaking out.
      RadiusCardView cardFacilityStatus2 = rootView.findViewById(id);
      if (cardFacilityStatus2 == null) {
        break missingId;
      }

      id = R.id.device_facility_no_2;
      TextView deviceFacilityNo2 = rootView.findViewById(id);
      if (deviceFacilityNo2 == null) {
        break missingId;
      }

      id = R.id.device_list_view_2;
      CardView deviceListView2 = rootView.findViewById(id);
      if (deviceListView2 == null) {
        break missingId;
      }

      id = R.id.device_warehousing_2;
      TextView deviceWarehousing2 = rootView.findViewById(id);
      if (deviceWarehousing2 == null) {
        break missingId;
      }

      id = R.id.facility_status_tv_2;
      TextView facilityStatusTv2 = rootView.findViewById(id);
      if (facilityStatusTv2 == null) {
        break missingId;
      }

      id = R.id.have_equipment_2;
      LinearLayout haveEquipment2 = rootView.findViewById(id);
      if (haveEquipment2 == null) {
        break missingId;
      }

      id = R.id.industry_vvv_2;
      TextView industryVvv2 = rootView.findViewById(id);
      if (industryVvv2 == null) {
        break missingId;
      }

      id = R.id.mac_id_tv_2;
      EditText macIdTv2 = rootView.findViewById(id);
      if (macIdTv2 == null) {
        break missingId;
      }

      id = R.id.model_tbv_2;
      TextView modelTbv2 = rootView.findViewById(id);
      if (modelTbv2 == null) {
        break missingId;
      }

      id = R.id.portrait_igm_2;
      ImageView portraitIgm2 = rootView.findViewById(id);
      if (portraitIgm2 == null) {
        break missingId;
      }

      id = R.id.remark_ed_stop;
      EditText remarkEdStop = rootView.findViewById(id);
      if (remarkEdStop == null) {
        break missingId;
      }

      id = R.id.scan_actvity_2;
      ImageView scanActvity2 = rootView.findViewById(id);
      if (scanActvity2 == null) {
        break missingId;
      }

      id = R.id.search_btn_1;
      Button searchBtn1 = rootView.findViewById(id);
      if (searchBtn1 == null) {
        break missingId;
      }

      id = R.id.shangquan_tv_2;
      TextView shangquanTv2 = rootView.findViewById(id);
      if (shangquanTv2 == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      Button stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.store_name_2;
      TextView storeName2 = rootView.findViewById(id);
      if (storeName2 == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups have found a view, and the RelativeLayout cast of
      // the root happens here.
      return new ActivityDeviceStopBinding((RelativeLayout) rootView, cardFacilityStatus2,
          deviceFacilityNo2, deviceListView2, deviceWarehousing2, facilityStatusTv2, haveEquipment2,
          industryVvv2, macIdTv2, modelTbv2, portraitIgm2, remarkEdStop, scanActvity2, searchBtn1,
          shangquanTv2, stopBtn, storeName2);
    }
    // id holds the value assigned just before the failing lookup, and getResourceName expands it
    // to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
