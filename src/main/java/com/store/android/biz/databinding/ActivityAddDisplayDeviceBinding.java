/*
 * Binds the activity_add_display_device layout, rooted at a RelativeLayout, to nineteen typed
 * views: two card views, three EditTexts, image views, linear layouts and text views. inflate
 * creates the view tree and passes its root to bind. bind resolves every id in a fixed order and
 * either returns one instance holding them all or throws, naming the first id it could not find.
 * The fields are final and public, so a caller reads the views directly and the binding never
 * changes after construction.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAddDisplayDeviceBinding implements ViewBinding {
  /**
   * Its type matches the cast in bind, so a layout whose root is not a RelativeLayout fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RadiusCardView comes from the core library. bind casts the found view to it, so the view at
   * card_facilityStatus_0 must be that class or a subclass.
   */
  @NonNull
  public final RadiusCardView cardFacilityStatus0;

  @NonNull
  public final CardView cardShebei;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEventName;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final TextView facilityStatusTv0;

  @NonNull
  public final LinearLayout haveEquipment0;

  @NonNull
  public final TextView industryVvv0;

  @NonNull
  public final TextView installNumber;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivShebeiImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView modelTbv0;

  @NonNull
  public final TextView shangquanTv0;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShebeiName;

  @NonNull
  public final TextView tvShebeiState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind after every argument has been found non-null.
   */
  private ActivityAddDisplayDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView cardFacilityStatus0, @NonNull CardView cardShebei,
      @NonNull EditText etCode, @NonNull EditText etEventName, @NonNull EditText etLocation,
      @NonNull TextView facilityStatusTv0, @NonNull LinearLayout haveEquipment0,
      @NonNull TextView industryVvv0, @NonNull TextView installNumber, @NonNull ImageView ivScan,
      @NonNull ImageView ivShebeiImg, @NonNull LinearLayout llName, @NonNull TextView modelTbv0,
      @NonNull TextView shangquanTv0, @NonNull TextView tvAdd, @NonNull TextView tvSearch,
      @NonNull TextView tvShebeiName, @NonNull TextView tvShebeiState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardFacilityStatus0 = cardFacilityStatus0;
    this.cardShebei = cardShebei;
    this.etCode = etCode;
    this.etEventName = etEventName;
    this.etLocation = etLocation;
    this.facilityStatusTv0 = facilityStatusTv0;
    this.haveEquipment0 = haveEquipment0;
    this.industryVvv0 = industryVvv0;
    this.installNumber = installNumber;
    this.ivScan = ivScan;
    this.ivShebeiImg = ivShebeiImg;
    this.llName = llName;
    this.modelTbv0 = modelTbv0;
    this.shangquanTv0 = shangquanTv0;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
    this.tvShebeiName = tvShebeiName;
    this.tvShebeiState = tvShebeiState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root's layout_ attributes in
   * the XML are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAddDisplayDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDisplayDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout's own root. With true it would return
    // parent, and bind would receive that instead of the layout root.
    View root = inflater.inflate(R.layout.activity_add_display_device, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then causes a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDisplayDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every successful path leaves through the return at the end of the block, and each break
    // leaves id set to the lookup that just failed.
    missingId: {
      id = R.id.card_facilityStatus_0;
      // The cast to RadiusCardView is checked at runtime and throws ClassCastException for a view
      // of another class.
      RadiusCardView cardFacilityStatus0 = (RadiusCardView) rootView.findViewById(id);
      if (cardFacilityStatus0 == null) {
        break missingId;
      }

      id = R.id.card_shebei;
      // CardView here is the androidx class; a view of any other type at this id fails the cast.
      CardView cardShebei = (CardView) rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_event_name;
      EditText etEventName = (EditText) rootView.findViewById(id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = (EditText) rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.facilityStatus_tv_0;
      TextView facilityStatusTv0 = (TextView) rootView.findViewById(id);
      if (facilityStatusTv0 == null) {
        break missingId;
      }

      id = R.id.have_equipment_0;
      LinearLayout haveEquipment0 = (LinearLayout) rootView.findViewById(id);
      if (haveEquipment0 == null) {
        break missingId;
      }

      id = R.id.industry_vvv_0;
      TextView industryVvv0 = (TextView) rootView.findViewById(id);
      if (industryVvv0 == null) {
        break missingId;
      }

      id = R.id.install_number;
      TextView installNumber = (TextView) rootView.findViewById(id);
      if (installNumber == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_shebei_img;
      ImageView ivShebeiImg = (ImageView) rootView.findViewById(id);
      if (ivShebeiImg == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.model_tbv_0;
      TextView modelTbv0 = (TextView) rootView.findViewById(id);
      if (modelTbv0 == null) {
        break missingId;
      }

      id = R.id.shangquan_tv_0;
      TextView shangquanTv0 = (TextView) rootView.findViewById(id);
      if (shangquanTv0 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shebei_name;
      TextView tvShebeiName = (TextView) rootView.findViewById(id);
      if (tvShebeiName == null) {
        break missingId;
      }

      id = R.id.tv_shebei_state;
      TextView tvShebeiState = (TextView) rootView.findViewById(id);
      if (tvShebeiState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root type, even
      // if all nineteen ids are present.
      return new ActivityAddDisplayDeviceBinding((RelativeLayout) rootView, cardFacilityStatus0,
          cardShebei, etCode, etEventName, etLocation, facilityStatusTv0, haveEquipment0,
          industryVvv0, installNumber, ivScan, ivShebeiImg, llName, modelTbv0, shangquanTv0, tvAdd,
          tvSearch, tvShebeiName, tvShebeiState, tvTitle);
    }
    // getResourceName gives the package:id/entry form. For instance, if only tv_title is absent,
    // every earlier lookup succeeds and the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, so no instance with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
