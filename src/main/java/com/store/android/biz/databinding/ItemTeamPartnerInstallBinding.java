/*
 * Wraps one inflated item_team_partner_install layout and keeps typed references to its ten views,
 * so a team-partner row can be filled without repeated lookups. Instances come only from the
 * static inflate overloads or from bind. Inflate builds the view tree and hands it to bind, which
 * casts the root, looks up each child id in a fixed order and passes the results to the private
 * constructor. The root RelativeLayout is stored twice, as rootView and as the public cardShebei,
 * so both names refer to one object. A missing child stops binding with a NullPointerException
 * that names the first id not found.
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

public final class ItemTeamPartnerInstallBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as cardShebei because bind passes the root for
   * both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardShebei;

  @NonNull
  public final TextView installNumberphone;

  @NonNull
  public final ImageView ivShehuoIcon;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final ImageView teamFws;

  @NonNull
  public final TextView tvBusinessProfit;

  @NonNull
  public final TextView tvCustomCount;

  @NonNull
  public final TextView tvFacility;

  @NonNull
  public final TextView tvTeamCount;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the child
   * views is null.
   */
  private ItemTeamPartnerInstallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardShebei, @NonNull TextView installNumberphone,
      @NonNull ImageView ivShehuoIcon, @NonNull TextView partnerName, @NonNull TextView regionTv,
      @NonNull ImageView teamFws, @NonNull TextView tvBusinessProfit,
      @NonNull TextView tvCustomCount, @NonNull TextView tvFacility, @NonNull TextView tvTeamCount) {
    this.rootView = rootView;
    this.cardShebei = cardShebei;
    this.installNumberphone = installNumberphone;
    this.ivShehuoIcon = ivShehuoIcon;
    this.partnerName = partnerName;
    this.regionTv = regionTv;
    this.teamFws = teamFws;
    this.tvBusinessProfit = tvBusinessProfit;
    this.tvCustomCount = tvCustomCount;
    this.tvFacility = tvFacility;
    this.tvTeamCount = tvTeamCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPartnerInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPartnerInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from the parent
    // without adding the view, and it keeps the returned view the layout root rather than the
    // parent. When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_team_partner_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPartnerInstallBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when every child id is present.
    RelativeLayout cardShebei = (RelativeLayout) rootView;
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup breaks out on the first null, so only one id is ever reported. If
    // install_numberphone and partner_name are both absent, id still equals
    // R.id.install_numberphone at the break, and the message names only that one.
    missingId: {
      id = R.id.install_numberphone;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup.
      TextView installNumberphone = rootView.findViewById(R.id.install_numberphone);
      if (installNumberphone == null) {
        break missingId;
      }
      id = R.id.iv_shehuo_icon;
      ImageView ivShehuoIcon = rootView.findViewById(R.id.iv_shehuo_icon);
      if (ivShehuoIcon == null) {
        break missingId;
      }
      id = R.id.partner_name;
      TextView partnerName = rootView.findViewById(R.id.partner_name);
      if (partnerName == null) {
        break missingId;
      }
      id = R.id.region_tv;
      TextView regionTv = rootView.findViewById(R.id.region_tv);
      if (regionTv == null) {
        break missingId;
      }
      id = R.id.team_fws;
      ImageView teamFws = rootView.findViewById(R.id.team_fws);
      if (teamFws == null) {
        break missingId;
      }
      id = R.id.tvBusinessProfit;
      TextView tvBusinessProfit = rootView.findViewById(R.id.tvBusinessProfit);
      if (tvBusinessProfit == null) {
        break missingId;
      }
      id = R.id.tvCustomCount;
      TextView tvCustomCount = rootView.findViewById(R.id.tvCustomCount);
      if (tvCustomCount == null) {
        break missingId;
      }
      id = R.id.tvFacility;
      TextView tvFacility = rootView.findViewById(R.id.tvFacility);
      if (tvFacility == null) {
        break missingId;
      }
      id = R.id.tvTeamCount;
      TextView tvTeamCount = rootView.findViewById(R.id.tvTeamCount);
      if (tvTeamCount == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded. cardShebei is passed twice, filling both
      // rootView and the public cardShebei field.
      return new ItemTeamPartnerInstallBinding(cardShebei, cardShebei, installNumberphone,
          ivShehuoIcon, partnerName, regionTv, teamFws, tvBusinessProfit, tvCustomCount,
          tvFacility, tvTeamCount);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
