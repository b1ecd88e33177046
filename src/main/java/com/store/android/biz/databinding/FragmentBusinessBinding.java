/*
 * Gives the screen's code typed references to the views it needs from the fragment_business
 * layout, whose root is a RelativeLayout. A caller gets an instance in one of two ways: from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly with a
 * view already inflated from that layout. bind resolves each id in a fixed order. It calls the
 * private constructor only when every lookup found a view, so a built instance holds no null
 * field. All fields are final and set once; the class keeps no other state and changes none of the
 * views.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * The constructor is private, so instances come only from bind and the inflate methods that call
 * it; code that needs one of these views reads the public field instead of looking it up again.
 */
public final class FragmentBusinessBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as its layout root type; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the views bind checks; if it is absent, the lookup stops before any other id is
   * tried.
   */
  @NonNull
  public final LinearLayout abnormalLl;

  @NonNull
  public final LinearLayout addCoiustm;

  @NonNull
  public final TextView advertConsultTv;

  @NonNull
  public final TextView advertTv;

  @NonNull
  public final TextView allCountTv;

  @NonNull
  public final TextView budgetShortTv;

  @NonNull
  public final CardView cardCategory;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final CardView cardFliper;

  @NonNull
  public final TextView facilityAbnormalTv;

  @NonNull
  public final TextView facilityRepairTv;

  @NonNull
  public final TextView facilityTv;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final TextView installApplyTv;

  @NonNull
  public final LinearLayout installAppriv;

  @NonNull
  public final TextView installedTv;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llFliper;

  @NonNull
  public final LinearLayout maintainLl;

  @NonNull
  public final TextView noAuthTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView outlineTv;

  @NonNull
  public final TextView planCountTv;

  @NonNull
  public final TextView platformPauseTv;

  @NonNull
  public final TextView repairTv;

  /**
   * Declared as LinearLayout, so the element with id rl_cover in the layout must be a LinearLayout
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCover;

  @NonNull
  public final FrameLayout rlMessage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView runCountTv;

  /**
   * bind only finds this list and sets no adapter or layout manager on it, so the code using the
   * binding has to supply both before items can show.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvKownList;

  @NonNull
  public final TextView seeMore1;

  @NonNull
  public final TextView seeMore2;

  @NonNull
  public final TextView seeMore3;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final LinearLayout tagListLl;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvChangeBusName;

  @NonNull
  public final TextView tvFliperContent;

  @NonNull
  public final TextView tvKown;

  @NonNull
  public final TextView tvKownMore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView unionTv;

  @NonNull
  public final TextView waitCountTv;

  private FragmentBusinessBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abnormalLl,
      @NonNull LinearLayout addCoiustm, @NonNull TextView advertConsultTv,
      @NonNull TextView advertTv, @NonNull TextView allCountTv, @NonNull TextView budgetShortTv,
      @NonNull CardView cardCategory, @NonNull CardView cardCover, @NonNull CardView cardFliper,
      @NonNull TextView facilityAbnormalTv, @NonNull TextView facilityRepairTv,
      @NonNull TextView facilityTv, @NonNull FrameLayout flTop, @NonNull TextView installApplyTv,
      @NonNull LinearLayout installAppriv, @NonNull TextView installedTv, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llFliper, @NonNull LinearLayout maintainLl,
      @NonNull TextView noAuthTv, @NonNull TextView onlineTv, @NonNull TextView outlineTv,
      @NonNull TextView planCountTv, @NonNull TextView platformPauseTv, @NonNull TextView repairTv,
      @NonNull LinearLayout rlCover, @NonNull FrameLayout rlMessage,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView runCountTv,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvKownList,
      @NonNull TextView seeMore1, @NonNull TextView seeMore2, @NonNull TextView seeMore3,
      @NonNull TextView showTv, @NonNull LinearLayout tagListLl, @NonNull TextView tvBadge,
      @NonNull TextView tvChangeBusName, @NonNull TextView tvFliperContent, @NonNull TextView tvKown,
      @NonNull TextView tvKownMore, @NonNull TextView tvState, @NonNull TextView unionTv,
      @NonNull TextView waitCountTv) {
    // Only references are stored; no view is configured, listened to or measured here.
    this.rootView = rootView;
    this.abnormalLl = abnormalLl;
    this.addCoiustm = addCoiustm;
    this.advertConsultTv = advertConsultTv;
    this.advertTv = advertTv;
    this.allCountTv = allCountTv;
    this.budgetShortTv = budgetShortTv;
    this.cardCategory = cardCategory;
    this.cardCover = cardCover;
    this.cardFliper = cardFliper;
    this.facilityAbnormalTv = facilityAbnormalTv;
    this.facilityRepairTv = facilityRepairTv;
    this.facilityTv = facilityTv;
    this.flTop = flTop;
    this.installApplyTv = installApplyTv;
    this.installAppriv = installAppriv;
    this.installedTv = installedTv;
    this.ivKefu = ivKefu;
    this.ivMessage = ivMessage;
    this.llFliper = llFliper;
    this.maintainLl = maintainLl;
    this.noAuthTv = noAuthTv;
    this.onlineTv = onlineTv;
    this.outlineTv = outlineTv;
    this.planCountTv = planCountTv;
    this.platformPauseTv = platformPauseTv;
    this.repairTv = repairTv;
    this.rlCover = rlCover;
    this.rlMessage = rlMessage;
    this.rlToolbar = rlToolbar;
    this.runCountTv = runCountTv;
    this.rvCategory = rvCategory;
    this.rvKownList = rvKownList;
    this.seeMore1 = seeMore1;
    this.seeMore2 = seeMore2;
    this.seeMore3 = seeMore3;
    this.showTv = showTv;
    this.tagListLl = tagListLl;
    this.tvBadge = tvBadge;
    this.tvChangeBusName = tvChangeBusName;
    this.tvFliperContent = tvFliperContent;
    this.tvKown = tvKown;
    this.tvKownMore = tvKownMore;
    this.tvState = tvState;
    this.unionTv = unionTv;
    this.waitCountTv = waitCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received; every bound field is this view or one of its descendants,
    // since the lookups search from it.
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build LayoutParams for the root, so the root's layout_
    // attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching LayoutParams, but attachment is
    // kept false here; with true the inflater would return the parent instead of the layout root,
    // and bind would receive the parent.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout's root RelativeLayout: lookups search it and its descendants, and
   * the return casts it to that type, throwing ClassCastException otherwise.
   */
  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Checks run in the order below, so when several views are absent only the first is reported;
    // if add_coiustm and tv_state were both missing, the message would name add_coiustm alone.
    missingId: {
      id = R.id.abnormal_ll;
      // If the layout repeats an id, findViewById returns the first match it reaches, and only
      // that view is bound.
      LinearLayout abnormalLl = rootView.findViewById(id);
      if (abnormalLl == null) {
        break missingId;
      }

      id = R.id.add_coiustm;
      LinearLayout addCoiustm = rootView.findViewById(id);
      if (addCoiustm == null) {
        break missingId;
      }

      id = R.id.advert_consult_tv;
      TextView advertConsultTv = rootView.findViewById(id);
      if (advertConsultTv == null) {
        break missingId;
      }

      id = R.id.advert_tv;
      TextView advertTv = rootView.findViewById(id);
      if (advertTv == null) {
        break missingId;
      }

      id = R.id.all_count_tv;
      TextView allCountTv = rootView.findViewById(id);
      if (allCountTv == null) {
        break missingId;
      }

      id = R.id.budget_short_tv;
      TextView budgetShortTv = rootView.findViewById(id);
      if (budgetShortTv == null) {
        break missingId;
      }

      // The three CardView lookups need the layout's elements to be androidx CardView or a
      // subclass, since each result is assigned to that type.
      id = R.id.card_category;
      CardView cardCategory = rootView.findViewById(id);
      if (cardCategory == null) {
        break missingId;
      }

      id = R.id.card_cover;
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.card_fliper;
      CardView cardFliper = rootView.findViewById(id);
      if (cardFliper == null) {
        break missingId;
      }

      id = R.id.facility_abnormal_tv;
      TextView facilityAbnormalTv = rootView.findViewById(id);
      if (facilityAbnormalTv == null) {
        break missingId;
      }

      id = R.id.facility_repair_tv;
      TextView facilityRepairTv = rootView.findViewById(id);
      if (facilityRepairTv == null) {
        break missingId;
      }

      id = R.id.facility_tv;
      TextView facilityTv = rootView.findViewById(id);
      if (facilityTv == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.install_apply_tv;
      TextView installApplyTv = rootView.findViewById(id);
      if (installApplyTv == null) {
        break missingId;
      }

      id = R.id.install_appriv;
      LinearLayout installAppriv = rootView.findViewById(id);
      if (installAppriv == null) {
        break missingId;
      }

      id = R.id.installed_tv;
      TextView installedTv = rootView.findViewById(id);
      if (installedTv == null) {
        break missingId;
      }

      // The two ImageView lookups, iv_kefu and iv_message, accept any ImageView subclass in the
      // layout.
      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_fliper;
      LinearLayout llFliper = rootView.findViewById(id);
      if (llFliper == null) {
        break missingId;
      }

      id = R.id.maintain_ll;
      LinearLayout maintainLl = rootView.findViewById(id);
      if (maintainLl == null) {
        break missingId;
      }

      id = R.id.no_auth_tv;
      TextView noAuthTv = rootView.findViewById(id);
      if (noAuthTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.outline_tv;
      TextView outlineTv = rootView.findViewById(id);
      if (outlineTv == null) {
        break missingId;
      }

      id = R.id.plan_count_tv;
      TextView planCountTv = rootView.findViewById(id);
      if (planCountTv == null) {
        break missingId;
      }

      id = R.id.platform_pause_tv;
      TextView platformPauseTv = rootView.findViewById(id);
      if (platformPauseTv == null) {
        break missingId;
      }

      id = R.id.repair_tv;
      TextView repairTv = rootView.findViewById(id);
      if (repairTv == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      LinearLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      // rl_message is looked up as a FrameLayout, matching the field's type; a different element
      // type there fails at this assignment.
      id = R.id.rl_message;
      FrameLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.run_count_tv;
      TextView runCountTv = rootView.findViewById(id);
      if (runCountTv == null) {
        break missingId;
      }

      // Like rv_kown_list below, this RecyclerView is passed on in whatever state inflation left
      // it.
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_kown_list;
      RecyclerView rvKownList = rootView.findViewById(id);
      if (rvKownList == null) {
        break missingId;
      }

      // see_more_1, see_more_2 and see_more_3 are three separate ids; each must exist in the
      // layout, since none of the lookups is optional.
      id = R.id.see_more_1;
      TextView seeMore1 = rootView.findViewById(id);
      if (seeMore1 == null) {
        break missingId;
      }

      id = R.id.see_more_2;
      TextView seeMore2 = rootView.findViewById(id);
      if (seeMore2 == null) {
        break missingId;
      }

      id = R.id.see_more_3;
      TextView seeMore3 = rootView.findViewById(id);
      if (seeMore3 == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = rootView.findViewById(id);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.tag_list_ll;
      LinearLayout tagListLl = rootView.findViewById(id);
      if (tagListLl == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_change_bus_name;
      TextView tvChangeBusName = rootView.findViewById(id);
      if (tvChangeBusName == null) {
        break missingId;
      }

      id = R.id.tv_fliper_content;
      TextView tvFliperContent = rootView.findViewById(id);
      if (tvFliperContent == null) {
        break missingId;
      }

      id = R.id.tv_kown;
      TextView tvKown = rootView.findViewById(id);
      if (tvKown == null) {
        break missingId;
      }

      id = R.id.tv_kown_more;
      TextView tvKownMore = rootView.findViewById(id);
      if (tvKownMore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.union_tv;
      TextView unionTv = rootView.findViewById(id);
      if (unionTv == null) {
        break missingId;
      }

      // Last lookup. Binding one more view takes four matching edits, all in the same relative
      // order: a field, a constructor parameter with its assignment, a lookup in this block, and
      // an argument in the constructor call.
      id = R.id.wait_count_tv;
      TextView waitCountTv = rootView.findViewById(id);
      if (waitCountTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens after all children are
      // found, so a root of the wrong type still goes through the full set of lookups before it
      // throws.
      return new FragmentBusinessBinding((RelativeLayout) rootView, abnormalLl, addCoiustm,
          advertConsultTv, advertTv, allCountTv, budgetShortTv, cardCategory, cardCover, cardFliper,
          facilityAbnormalTv, facilityRepairTv, facilityTv, flTop, installApplyTv, installAppriv,
          installedTv, ivKefu, ivMessage, llFliper, maintainLl, noAuthTv, onlineTv, outlineTv,
          planCountTv, platformPauseTv, repairTv, rlCover, rlMessage, rlToolbar, runCountTv,
          rvCategory, rvKownList, seeMore1, seeMore2, seeMore3, showTv, tagListLl, tvBadge,
          tvChangeBusName, tvFliperContent, tvKown, tvKownMore, tvState, unionTv, waitCountTv);
    }
    // Reached only through a break, when id holds the failed lookup's id; getResourceName turns it
    // into a name of the form package:id/entry, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind always throws instead of returning null, so inflate and bind hand back either
    // a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
