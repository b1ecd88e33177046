/*
 * Binds the activity_customer_detial layout to typed, final view references, so callers reach its
 * views without repeating lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind finds each required child by ID and passes them all to the
 * private constructor. A binding either holds every listed view or is never created, because the
 * first missing ID makes bind throw a NullPointerException. getRoot returns the top
 * RelativeLayout, which is the view an activity or container has to show.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by the constructor, so a binding reflects the view tree as it
 * stood when bind ran. A view later swapped in under the same ID is not picked up.
 */
public final class ActivityCustomerDetialBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * was given to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityCountTv;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView addressDetial;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView advertProfitTv;

  @NonNull
  public final TextView advertiseTipsTv;

  /**
   * Typed LinearLayout, so the view with ID advertise_tv must be a LinearLayout or a subclass. Any
   * other view type there fails the implicit cast when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout advertiseTv;

  @NonNull
  public final CardView allianceCarview;

  @NonNull
  public final Button applicationFreeze;

  @NonNull
  public final TextView balanceTv;

  /**
   * A Banner view from the com.youth.banner library. It is found and cast like the other fields,
   * so the view at banner_view2 must be of that type.
   */
  @NonNull
  public final Banner bannerView2;

  @NonNull
  public final LinearLayout btnLlShow;

  @NonNull
  public final TextView budgetShortT;

  @NonNull
  public final TextView busDis;

  @NonNull
  public final TextView businessHoursTime;

  @NonNull
  public final TextView businessNameTv;

  @NonNull
  public final TextView businessNameTv1;

  @NonNull
  public final TextView buyCountTv;

  @NonNull
  public final CardView cardPartner;

  @NonNull
  public final CardView cardPartner1;

  @NonNull
  public final Button connectMerchant1;

  @NonNull
  public final TextView contactPersonV;

  /**
   * The binding only holds this RecyclerView, as it does labTagList, and sets nothing on it.
   * Adapters and any other setup are left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView deviceV;

  @NonNull
  public final LinearLayout deviceVLl;

  @NonNull
  public final TextView facilityProfitTv;

  @NonNull
  public final Button freezeBtn;

  @NonNull
  public final ImageView freezeImg1;

  @NonNull
  public final LinearLayout freezeLl;

  /**
   * A nested RelativeLayout inside the tree, distinct from rootView even though both share a type.
   */
  @NonNull
  public final RelativeLayout freezeRl;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final CardView haveEquipment;

  @NonNull
  public final TextView industryCV;

  @NonNull
  public final TextView installCount;

  @NonNull
  public final Button installDevices;

  @NonNull
  public final TextView interactCountTv;

  @NonNull
  public final ImageView ivPartner;

  @NonNull
  public final ImageView ivPartner1;

  @NonNull
  public final RecyclerView labTagList;

  @NonNull
  public final TextView lookDetialsTv;

  @NonNull
  public final TextView merchantStatusRole;

  @NonNull
  public final TextView notCertifiedTv;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final LinearLayout partnerLl;

  @NonNull
  public final LinearLayout partnerLl1;

  @NonNull
  public final TextView planCountTv;

  @NonNull
  public final TextView planTvImg;

  @NonNull
  public final TextView platformPauseTv;

  @NonNull
  public final ImageView portraitImgV;

  @NonNull
  public final TextView runCountTv;

  @NonNull
  public final Button stopDevice;

  @NonNull
  public final TextView todaysTv;

  @NonNull
  public final TextView tvConsumeCount;

  @NonNull
  public final TextView tvGiveAdvertCoin;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvPartner1;

  @NonNull
  public final TextView tvProfitAll;

  @NonNull
  public final TextView unionProfitT;

  @NonNull
  public final TextView vipCountTv;

  @NonNull
  public final TextView waitCountTv;

  /**
   * Private, so instances come only from bind, after every view has been checked. Arguments arrive
   * in the order bind lists them, and many share a type, so two same-typed arguments swapped in
   * either list would compile and silently bind the wrong views.
   */
  private ActivityCustomerDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityCountTv, @NonNull TextView addressCity,
      @NonNull TextView addressDetial, @NonNull LinearLayout addressLl,
      @NonNull TextView advertProfitTv, @NonNull TextView advertiseTipsTv,
      @NonNull LinearLayout advertiseTv, @NonNull CardView allianceCarview,
      @NonNull Button applicationFreeze, @NonNull TextView balanceTv,
      @NonNull Banner bannerView2, @NonNull LinearLayout btnLlShow,
      @NonNull TextView budgetShortT, @NonNull TextView busDis,
      @NonNull TextView businessHoursTime, @NonNull TextView businessNameTv,
      @NonNull TextView businessNameTv1, @NonNull TextView buyCountTv,
      @NonNull CardView cardPartner, @NonNull CardView cardPartner1,
      @NonNull Button connectMerchant1, @NonNull TextView contactPersonV,
      @NonNull RecyclerView deviceV, @NonNull LinearLayout deviceVLl,
      @NonNull TextView facilityProfitTv, @NonNull Button freezeBtn,
      @NonNull ImageView freezeImg1, @NonNull LinearLayout freezeLl,
      @NonNull RelativeLayout freezeRl, @NonNull TextView goodsCountTv,
      @NonNull CardView haveEquipment, @NonNull TextView industryCV,
      @NonNull TextView installCount, @NonNull Button installDevices,
      @NonNull TextView interactCountTv, @NonNull ImageView ivPartner,
      @NonNull ImageView ivPartner1, @NonNull RecyclerView labTagList,
      @NonNull TextView lookDetialsTv, @NonNull TextView merchantStatusRole,
      @NonNull TextView notCertifiedTv, @NonNull LinearLayout otherLl,
      @NonNull LinearLayout partnerLl, @NonNull LinearLayout partnerLl1,
      @NonNull TextView planCountTv, @NonNull TextView planTvImg,
      @NonNull TextView platformPauseTv, @NonNull ImageView portraitImgV,
      @NonNull TextView runCountTv, @NonNull Button stopDevice, @NonNull TextView todaysTv,
      @NonNull TextView tvConsumeCount, @NonNull TextView tvGiveAdvertCoin,
      @NonNull TextView tvPartner, @NonNull TextView tvPartner1, @NonNull TextView tvProfitAll,
      @NonNull TextView unionProfitT, @NonNull TextView vipCountTv,
      @NonNull TextView waitCountTv) {
    // Plain assignments with no checks of their own. Non-null values are guaranteed by bind, the
    // only caller.
    this.rootView = rootView;
    this.activityCountTv = activityCountTv;
    this.addressCity = addressCity;
    this.addressDetial = addressDetial;
    this.addressLl = addressLl;
    this.advertProfitTv = advertProfitTv;
    this.advertiseTipsTv = advertiseTipsTv;
    this.advertiseTv = advertiseTv;
    this.allianceCarview = allianceCarview;
    this.applicationFreeze = applicationFreeze;
    this.balanceTv = balanceTv;
    this.bannerView2 = bannerView2;
    this.btnLlShow = btnLlShow;
    this.budgetShortT = budgetShortT;
    this.busDis = busDis;
    this.businessHoursTime = businessHoursTime;
    this.businessNameTv = businessNameTv;
    this.businessNameTv1 = businessNameTv1;
    this.buyCountTv = buyCountTv;
    this.cardPartner = cardPartner;
    this.cardPartner1 = cardPartner1;
    this.connectMerchant1 = connectMerchant1;
    this.contactPersonV = contactPersonV;
    this.deviceV = deviceV;
    this.deviceVLl = deviceVLl;
    this.facilityProfitTv = facilityProfitTv;
    this.freezeBtn = freezeBtn;
    this.freezeImg1 = freezeImg1;
    this.freezeLl = freezeLl;
    this.freezeRl = freezeRl;
    this.goodsCountTv = goodsCountTv;
    this.haveEquipment = haveEquipment;
    this.industryCV = industryCV;
    this.installCount = installCount;
    this.installDevices = installDevices;
    this.interactCountTv = interactCountTv;
    this.ivPartner = ivPartner;
    this.ivPartner1 = ivPartner1;
    this.labTagList = labTagList;
    this.lookDetialsTv = lookDetialsTv;
    this.merchantStatusRole = merchantStatusRole;
    this.notCertifiedTv = notCertifiedTv;
    this.otherLl = otherLl;
    this.partnerLl = partnerLl;
    this.partnerLl1 = partnerLl1;
    this.planCountTv = planCountTv;
    this.planTvImg = planTvImg;
    this.platformPauseTv = platformPauseTv;
    this.portraitImgV = portraitImgV;
    this.runCountTv = runCountTv;
    this.stopDevice = stopDevice;
    this.todaysTv = todaysTv;
    this.tvConsumeCount = tvConsumeCount;
    this.tvGiveAdvertCoin = tvGiveAdvertCoin;
    this.tvPartner = tvPartner;
    this.tvPartner1 = tvPartner1;
    this.tvProfitAll = tvProfitAll;
    this.unionProfitT = unionProfitT;
    this.vipCountTv = vipCountTv;
    this.waitCountTv = waitCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call. Handing it to setContentView or adding it to
    // a container is how the bound layout becomes visible.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own. Its root's layout_
    // attributes have no parent to resolve against, and the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_customer_detial, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so bind runs on the same tree that is now in parent.
    // Its result or exception is passed straight to the caller.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be this layout's RelativeLayout root,
   * since the final cast only happens after all lookups succeed.
   */
  @NonNull
  public static ActivityCustomerDetialBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block is used instead of many throw sites: each break jumps past the return to the
    // single error path below, with id left naming the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, on break, it holds exactly the failing ID. For
      // example, if address_city is absent, id still equals R.id.address_city when control leaves
      // the block.
      id = R.id.activity_count_tv;
      // findViewById searches rootView and all its descendants. If the tree has duplicate IDs,
      // whichever match it finds first is bound.
      TextView activityCountTv = rootView.findViewById(id);
      if (activityCountTv == null) {
        break missingId;
      }

      id = R.id.address_city;
      TextView addressCity = rootView.findViewById(id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_detial;
      TextView addressDetial = rootView.findViewById(id);
      if (addressDetial == null) {
        break missingId;
      }

      id = R.id.address_ll;
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.advert_profit_tv;
      TextView advertProfitTv = rootView.findViewById(id);
      if (advertProfitTv == null) {
        break missingId;
      }

      id = R.id.advertise_tips_tv;
      TextView advertiseTipsTv = rootView.findViewById(id);
      if (advertiseTipsTv == null) {
        break missingId;
      }

      id = R.id.advertise_tv;
      LinearLayout advertiseTv = rootView.findViewById(id);
      if (advertiseTv == null) {
        break missingId;
      }

      id = R.id.alliance_carview;
      CardView allianceCarview = rootView.findViewById(id);
      if (allianceCarview == null) {
        break missingId;
      }

      id = R.id.application_freeze;
      Button applicationFreeze = rootView.findViewById(id);
      if (applicationFreeze == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.banner_view2;
      Banner bannerView2 = rootView.findViewById(id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.btn_ll_show;
      LinearLayout btnLlShow = rootView.findViewById(id);
      if (btnLlShow == null) {
        break missingId;
      }

      id = R.id.budget_short_t;
      TextView budgetShortT = rootView.findViewById(id);
      if (budgetShortT == null) {
        break missingId;
      }

      id = R.id.bus_dis;
      TextView busDis = rootView.findViewById(id);
      if (busDis == null) {
        break missingId;
      }

      id = R.id.business_hours_time;
      TextView businessHoursTime = rootView.findViewById(id);
      if (businessHoursTime == null) {
        break missingId;
      }

      id = R.id.business_name_tv;
      TextView businessNameTv = rootView.findViewById(id);
      if (businessNameTv == null) {
        break missingId;
      }

      id = R.id.business_name_tv1;
      TextView businessNameTv1 = rootView.findViewById(id);
      if (businessNameTv1 == null) {
        break missingId;
      }

      id = R.id.buy_count_tv;
      TextView buyCountTv = rootView.findViewById(id);
      if (buyCountTv == null) {
        break missingId;
      }

      id = R.id.card_partner;
      CardView cardPartner = rootView.findViewById(id);
      if (cardPartner == null) {
        break missingId;
      }

      id = R.id.card_partner1;
      CardView cardPartner1 = rootView.findViewById(id);
      if (cardPartner1 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this list, not every absent view.
      id = R.id.connect_merchant1;
      Button connectMerchant1 = rootView.findViewById(id);
      if (connectMerchant1 == null) {
        break missingId;
      }

      id = R.id.contact_person_v;
      TextView contactPersonV = rootView.findViewById(id);
      if (contactPersonV == null) {
        break missingId;
      }

      id = R.id.device_v;
      RecyclerView deviceV = rootView.findViewById(id);
      if (deviceV == null) {
        break missingId;
      }

      id = R.id.device_v_ll;
      LinearLayout deviceVLl = rootView.findViewById(id);
      if (deviceVLl == null) {
        break missingId;
      }

      id = R.id.facility_profit_tv;
      TextView facilityProfitTv = rootView.findViewById(id);
      if (facilityProfitTv == null) {
        break missingId;
      }

      id = R.id.freeze_btn;
      Button freezeBtn = rootView.findViewById(id);
      if (freezeBtn == null) {
        break missingId;
      }

      id = R.id.freeze_img1;
      ImageView freezeImg1 = rootView.findViewById(id);
      if (freezeImg1 == null) {
        break missingId;
      }

      id = R.id.freeze_ll;
      LinearLayout freezeLl = rootView.findViewById(id);
      if (freezeLl == null) {
        break missingId;
      }

      id = R.id.freeze_rl;
      RelativeLayout freezeRl = rootView.findViewById(id);
      if (freezeRl == null) {
        break missingId;
      }

      id = R.id.goods_count_tv;
      TextView goodsCountTv = rootView.findViewById(id);
      if (goodsCountTv == null) {
        break missingId;
      }

      // A CardView lookup; the variable's declared type decides the cast, so changing the view's
      // class in the layout requires changing it here, in the field and in the constructor
      // together.
      id = R.id.have_equipment;
      CardView haveEquipment = rootView.findViewById(id);
      if (haveEquipment == null) {
        break missingId;
      }

      id = R.id.industry_c_v;
      TextView industryCV = rootView.findViewById(id);
      if (industryCV == null) {
        break missingId;
      }

      id = R.id.install_count;
      TextView installCount = rootView.findViewById(id);
      if (installCount == null) {
        break missingId;
      }

      id = R.id.install_devices;
      Button installDevices = rootView.findViewById(id);
      if (installDevices == null) {
        break missingId;
      }

      id = R.id.interact_count_tv;
      TextView interactCountTv = rootView.findViewById(id);
      if (interactCountTv == null) {
        break missingId;
      }

      id = R.id.iv_partner;
      ImageView ivPartner = rootView.findViewById(id);
      if (ivPartner == null) {
        break missingId;
      }

      id = R.id.iv_partner1;
      ImageView ivPartner1 = rootView.findViewById(id);
      if (ivPartner1 == null) {
        break missingId;
      }

      id = R.id.lab_tag_list;
      RecyclerView labTagList = rootView.findViewById(id);
      if (labTagList == null) {
        break missingId;
      }

      id = R.id.look_detials_tv;
      TextView lookDetialsTv = rootView.findViewById(id);
      if (lookDetialsTv == null) {
        break missingId;
      }

      id = R.id.merchant_status_role;
      TextView merchantStatusRole = rootView.findViewById(id);
      if (merchantStatusRole == null) {
        break missingId;
      }

      id = R.id.not_certified_tv;
      TextView notCertifiedTv = rootView.findViewById(id);
      if (notCertifiedTv == null) {
        break missingId;
      }

      id = R.id.other_ll;
      LinearLayout otherLl = rootView.findViewById(id);
      if (otherLl == null) {
        break missingId;
      }

      id = R.id.partner_ll;
      LinearLayout partnerLl = rootView.findViewById(id);
      if (partnerLl == null) {
        break missingId;
      }

      id = R.id.partner_ll1;
      LinearLayout partnerLl1 = rootView.findViewById(id);
      if (partnerLl1 == null) {
        break missingId;
      }

      id = R.id.plan_count_tv;
      TextView planCountTv = rootView.findViewById(id);
      if (planCountTv == null) {
        break missingId;
      }

      id = R.id.plan_tv_img;
      TextView planTvImg = rootView.findViewById(id);
      if (planTvImg == null) {
        break missingId;
      }

      id = R.id.platform_pause_tv;
      TextView platformPauseTv = rootView.findViewById(id);
      if (platformPauseTv == null) {
        break missingId;
      }

      id = R.id.portrait_img_v;
      ImageView portraitImgV = rootView.findViewById(id);
      if (portraitImgV == null) {
        break missingId;
      }

      id = R.id.run_count_tv;
      TextView runCountTv = rootView.findViewById(id);
      if (runCountTv == null) {
        break missingId;
      }

      id = R.id.stop_device;
      Button stopDevice = rootView.findViewById(id);
      if (stopDevice == null) {
        break missingId;
      }

      id = R.id.todays_tv;
      TextView todaysTv = rootView.findViewById(id);
      if (todaysTv == null) {
        break missingId;
      }

      id = R.id.tv_consume_count;
      TextView tvConsumeCount = rootView.findViewById(id);
      if (tvConsumeCount == null) {
        break missingId;
      }

      id = R.id.tv_give_advert_coin;
      TextView tvGiveAdvertCoin = rootView.findViewById(id);
      if (tvGiveAdvertCoin == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_partner1;
      TextView tvPartner1 = rootView.findViewById(id);
      if (tvPartner1 == null) {
        break missingId;
      }

      id = R.id.tv_profit_all;
      TextView tvProfitAll = rootView.findViewById(id);
      if (tvProfitAll == null) {
        break missingId;
      }

      id = R.id.union_profit_t;
      TextView unionProfitT = rootView.findViewById(id);
      if (unionProfitT == null) {
        break missingId;
      }

      // The ID is used exactly as declared in the resources. Renaming it in the layout means
      // changing this constant, or the lookup no longer compiles.
      id = R.id.vipCount_tv;
      TextView vipCountTv = rootView.findViewById(id);
      if (vipCountTv == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required view was found and control reaches
      // the return below.
      id = R.id.wait_count_tv;
      TextView waitCountTv = rootView.findViewById(id);
      if (waitCountTv == null) {
        break missingId;
      }

      // The only unchecked step left: a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error, even though all children were
      // found.
      return new ActivityCustomerDetialBinding((RelativeLayout) rootView, activityCountTv,
          addressCity, addressDetial, addressLl, advertProfitTv, advertiseTipsTv, advertiseTv,
          allianceCarview, applicationFreeze, balanceTv, bannerView2, btnLlShow, budgetShortT,
          busDis, businessHoursTime, businessNameTv, businessNameTv1, buyCountTv, cardPartner,
          cardPartner1, connectMerchant1, contactPersonV, deviceV, deviceVLl, facilityProfitTv,
          freezeBtn, freezeImg1, freezeLl, freezeRl, goodsCountTv, haveEquipment, industryCV,
          installCount, installDevices, interactCountTv, ivPartner, ivPartner1, labTagList,
          lookDetialsTv, merchantStatusRole, notCertifiedTv, otherLl, partnerLl, partnerLl1,
          planCountTv, planTvImg, platformPauseTv, portraitImgV, runCountTv, stopDevice, todaysTv,
          tvConsumeCount, tvGiveAdvertCoin, tvPartner, tvPartner1, tvProfitAll, unionProfitT,
          vipCountTv, waitCountTv);
    }
    // Reached only through a break out of the labeled block. getResourceName gives the
    // package:type/entry form, so a missing wait_count_tv yields a name ending in
    // id/wait_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of at the first use of a null field. No partial binding is ever
    // returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
