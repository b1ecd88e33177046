/*
 * Binds the views of the activity_device_dismantle layout to typed final fields, so callers can
 * use them without their own lookups. A caller either calls inflate, which builds the layout from
 * resources and hands its root to bind, or calls bind on a root view it already holds. bind finds
 * all sixteen child views by id under that root and checks each one for null before calling the
 * private constructor. As a result, every public field of a returned instance refers to a real
 * view. If the layout lacks any of these ids, bind throws rather than returning a partly filled
 * binding.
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

public final class ActivityDeviceDismantleBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot. bind casts the given view to RelativeLayout,
   * so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView cardFacilityStatus3;

  @NonNull
  public final TextView deviceFacilityNo3;

  @NonNull
  public final CardView deviceListView3;

  @NonNull
  public final TextView deviceWarehousing3;

  @NonNull
  public final Button disnabtleBtn;

  @NonNull
  public final TextView facilityStatusTv3;

  @NonNull
  public final LinearLayout haveEquipment3;

  @NonNull
  public final TextView industryVvv1;

  @NonNull
  public final EditText macIdTv3;

  @NonNull
  public final TextView modelTbv1;

  @NonNull
  public final ImageView portraitIgm3;

  @NonNull
  public final EditText remarkEdDismantile;

  @NonNull
  public final ImageView scanActvity3;

  @NonNull
  public final Button searchBtn3;

  @NonNull
  public final TextView shangquanTv1;

  @NonNull
  public final TextView storeName3;

  /**
   * Called only from bind after every lookup has succeeded, so none of these arguments is null;
   * each reference is stored as given.
   */
  private ActivityDeviceDismantleBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView cardFacilityStatus3, @NonNull TextView deviceFacilityNo3,
      @NonNull CardView deviceListView3, @NonNull TextView deviceWarehousing3,
      @NonNull Button disnabtleBtn, @NonNull TextView facilityStatusTv3,
      @NonNull LinearLayout haveEquipment3, @NonNull TextView industryVvv1,
      @NonNull EditText macIdTv3, @NonNull TextView modelTbv1, @NonNull ImageView portraitIgm3,
      @NonNull EditText remarkEdDismantile, @NonNull ImageView scanActvity3,
      @NonNull Button searchBtn3, @NonNull TextView shangquanTv1, @NonNull TextView storeName3) {
    this.rootView = rootView;
    this.cardFacilityStatus3 = cardFacilityStatus3;
    this.deviceFacilityNo3 = deviceFacilityNo3;
    this.deviceListView3 = deviceListView3;
    this.deviceWarehousing3 = deviceWarehousing3;
    this.disnabtleBtn = disnabtleBtn;
    this.facilityStatusTv3 = facilityStatusTv3;
    this.haveEquipment3 = haveEquipment3;
    this.industryVvv1 = industryVvv1;
    this.macIdTv3 = macIdTv3;
    this.modelTbv1 = modelTbv1;
    this.portraitIgm3 = portraitIgm3;
    this.remarkEdDismantile = remarkEdDismantile;
    this.scanActvity3 = scanActvity3;
    this.searchBtn3 = searchBtn3;
    this.shangquanTv1 = shangquanTv1;
    this.storeName3 = storeName3;
  }

  /**
   * Returns the same RelativeLayout object that bind received, typed narrower than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params and the
   * view is left unattached.
   */
  @NonNull
  public static ActivityDeviceDismantleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDismantleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root to
    // suit the parent, while keeping the view detached; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_device_dismantle, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws here even after the
    // view has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDismantleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent the earliest in this sequence is
    // reported. For example, a layout missing both mac_id_tv_3 and store_name_3 reports
    // mac_id_tv_3.
    missingId: {
      id = R.id.card_facility_status_3;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      RadiusCardView cardFacilityStatus3 = rootView.findViewById(id);
      if (cardFacilityStatus3 == null) {
        break missingId;
      }

      id = R.id.device_facility_no_3;
      TextView deviceFacilityNo3 = rootView.findViewById(id);
      if (deviceFacilityNo3 == null) {
        break missingId;
      }

      id = R.id.device_list_view_3;
      CardView deviceListView3 = rootView.findViewById(id);
      if (deviceListView3 == null) {
        break missingId;
      }

      id = R.id.device_warehousing_3;
      TextView deviceWarehousing3 = rootView.findViewById(id);
      if (deviceWarehousing3 == null) {
        break missingId;
      }

      id = R.id.disnabtle_btn;
      Button disnabtleBtn = rootView.findViewById(id);
      if (disnabtleBtn == null) {
        break missingId;
      }

      id = R.id.facility_status_tv_3;
      TextView facilityStatusTv3 = rootView.findViewById(id);
      if (facilityStatusTv3 == null) {
        break missingId;
      }

      id = R.id.have_equipment_3;
      LinearLayout haveEquipment3 = rootView.findViewById(id);
      if (haveEquipment3 == null) {
        break missingId;
      }

      id = R.id.industry_vvv_1;
      TextView industryVvv1 = rootView.findViewById(id);
      if (industryVvv1 == null) {
        break missingId;
      }

      id = R.id.mac_id_tv_3;
      EditText macIdTv3 = rootView.findViewById(id);
      if (macIdTv3 == null) {
        break missingId;
      }

      id = R.id.model_tbv_1;
      TextView modelTbv1 = rootView.findViewById(id);
      if (modelTbv1 == null) {
        break missingId;
      }

      id = R.id.portrait_igm_3;
      ImageView portraitIgm3 = rootView.findViewById(id);
      if (portraitIgm3 == null) {
        break missingId;
      }

      id = R.id.remark_ed_dismantile;
      EditText remarkEdDismantile = rootView.findViewById(id);
      if (remarkEdDismantile == null) {
        break missingId;
      }

      id = R.id.scan_actvity_3;
      ImageView scanActvity3 = rootView.findViewById(id);
      if (scanActvity3 == null) {
        break missingId;
      }

      id = R.id.search_btn_3;
      Button searchBtn3 = rootView.findViewById(id);
      if (searchBtn3 == null) {
        break missingId;
      }

      id = R.id.shangquan_tv_1;
      TextView shangquanTv1 = rootView.findViewById(id);
      if (shangquanTv1 == null) {
        break missingId;
      }

      id = R.id.store_name_3;
      TextView storeName3 = rootView.findViewById(id);
      if (storeName3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast of the root to RelativeLayout
      // happens only at this point.
      return new ActivityDeviceDismantleBinding((RelativeLayout) rootView, cardFacilityStatus3,
          deviceFacilityNo3, deviceListView3, deviceWarehousing3, disnabtleBtn, facilityStatusTv3,
          haveEquipment3, industryVvv1, macIdTv3, modelTbv1, portraitIgm3, remarkEdDismantile,
          scanActvity3, searchBtn3, shangquanTv1, storeName3);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, so the message names the missing view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
