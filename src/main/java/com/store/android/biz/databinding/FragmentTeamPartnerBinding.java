/*
 * Binds the fragment_team_partner layout into a holder of twelve views under a LinearLayout root.
 * These are two RelativeLayouts, a LinearLayout, an ImageView, six TextViews, a refresh layout and
 * a RecyclerView. Both inflate overloads inflate the layout and call bind. bind looks up each id
 * in a fixed order and constructs the holder only after all twelve are found. Otherwise it throws
 * a NullPointerException naming the first missing id, so every id bind reads must stay in the
 * layout.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.store.android.biz.R;

public final class FragmentTeamPartnerBinding implements ViewBinding {
  /**
   * The root view passed to bind, exposed unchanged through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's ids mix styles. Snake-case ids such as card_shebei_rl become camel-case fields,
   * while camel-case ids such as argerV, locationLl, regionTv and tvTeamSum keep their spelling.
   */
  @NonNull
  public final LinearLayout argerV;

  @NonNull
  public final RelativeLayout cardShebeiRl;

  @NonNull
  public final ImageView ivShehuoImg1;

  @NonNull
  public final RelativeLayout layoutMyGroup;

  /**
   * Bound as a TextView. The type comes from the layout element, not from the name's suffix.
   */
  @NonNull
  public final TextView locationLl;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final SmartRefreshLayout partnerSmart;

  @NonNull
  public final TextView phoneLianxi;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final RecyclerView teamPartner;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvTeamSum;

  /**
   * The arguments follow bind's lookup order. Six are TextViews and two are RelativeLayouts, so a
   * swap among same-typed arguments compiles but binds the wrong views.
   */
  private FragmentTeamPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout argerV, @NonNull RelativeLayout cardShebeiRl,
      @NonNull ImageView ivShehuoImg1, @NonNull RelativeLayout layoutMyGroup,
      @NonNull TextView locationLl, @NonNull TextView partnerName,
      @NonNull SmartRefreshLayout partnerSmart, @NonNull TextView phoneLianxi,
      @NonNull TextView regionTv, @NonNull RecyclerView teamPartner, @NonNull TextView totalTv,
      @NonNull TextView tvTeamSum) {
    this.rootView = rootView;
    this.argerV = argerV;
    this.cardShebeiRl = cardShebeiRl;
    this.ivShehuoImg1 = ivShehuoImg1;
    this.layoutMyGroup = layoutMyGroup;
    this.locationLl = locationLl;
    this.partnerName = partnerName;
    this.partnerSmart = partnerSmart;
    this.phoneLianxi = phoneLianxi;
    this.regionTv = regionTv;
    this.teamPartner = teamPartner;
    this.totalTv = totalTv;
    this.tvTeamSum = tvTeamSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own top element, which bind needs
    // to cast. Attaching happens below only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_team_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPartnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Lookups search rootView and its descendants only, so an id used in other layouts still
      // resolves to this layout's view.
      id = R.id.argerV;
      LinearLayout argerV = rootView.findViewById(id);
      if (argerV == null) {
        break missingId;
      }

      id = R.id.card_shebei_rl;
      RelativeLayout cardShebeiRl = rootView.findViewById(id);
      if (cardShebeiRl == null) {
        break missingId;
      }

      id = R.id.iv_shehuo_img1;
      ImageView ivShehuoImg1 = rootView.findViewById(id);
      if (ivShehuoImg1 == null) {
        break missingId;
      }

      id = R.id.layout_my_group;
      RelativeLayout layoutMyGroup = rootView.findViewById(id);
      if (layoutMyGroup == null) {
        break missingId;
      }

      id = R.id.locationLl;
      TextView locationLl = rootView.findViewById(id);
      if (locationLl == null) {
        break missingId;
      }

      // Checks keep going in this order. If partner_name and phone_lianxi are both missing, the
      // error names partner_name, since the first failed check breaks out.
      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_smart;
      SmartRefreshLayout partnerSmart = rootView.findViewById(id);
      if (partnerSmart == null) {
        break missingId;
      }

      id = R.id.phone_lianxi;
      TextView phoneLianxi = rootView.findViewById(id);
      if (phoneLianxi == null) {
        break missingId;
      }

      id = R.id.regionTv;
      TextView regionTv = rootView.findViewById(id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.team_partner;
      RecyclerView teamPartner = rootView.findViewById(id);
      if (teamPartner == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tvTeamSum;
      TextView tvTeamSum = rootView.findViewById(id);
      if (tvTeamSum == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FragmentTeamPartnerBinding((LinearLayout) rootView, argerV, cardShebeiRl,
          ivShehuoImg1, layoutMyGroup, locationLl, partnerName, partnerSmart, phoneLianxi,
          regionTv, teamPartner, totalTv, tvTeamSum);
    }
    // Only a break reaches this point. getResourceName turns the failed id into a full name such
    // as package:id/tvTeamSum for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
