/*
 * Wraps the inflated item_ad_order layout, whose root is a RelativeLayout, and exposes its child
 * text views and two images. inflate creates the view and passes its root to bind, which looks up
 * create_time, heard_v_img, money_tv_, name_list, number_tv_t and team_img in that order. It
 * builds the binding only when all six are found. It requires the same ids as ItemAdOrder1Binding
 * plus team_img, so a layout that satisfies this binding also has every view ItemAdOrder1Binding
 * looks for.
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

public final class ItemAdOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView heardVImg;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameList;

  @NonNull
  public final TextView numberTvT;

  /**
   * The only view this binding has that ItemAdOrder1Binding lacks. Its lookup is last in bind, so
   * a missing team_img is reported only if every other id is present.
   */
  @NonNull
  public final ImageView teamImg;

  private ItemAdOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView createTime,
      @NonNull ImageView heardVImg, @NonNull TextView moneyTv, @NonNull TextView nameList,
      @NonNull TextView numberTvT, @NonNull ImageView teamImg) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.heardVImg = heardVImg;
    this.moneyTv = moneyTv;
    this.nameList = nameList;
    this.numberTvT = numberTvT;
    this.teamImg = teamImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the view it casts. Attaching happens afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ad_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.heard_v_img;
      ImageView heardVImg = rootView.findViewById(id);
      if (heardVImg == null) {
        break missingId;
      }

      // The id name money_tv_ ends in an underscore that the field name moneyTv does not have.
      id = R.id.money_tv_;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_list;
      TextView nameList = rootView.findViewById(id);
      if (nameList == null) {
        break missingId;
      }

      id = R.id.number_tv_t;
      TextView numberTvT = rootView.findViewById(id);
      if (numberTvT == null) {
        break missingId;
      }

      id = R.id.team_img;
      ImageView teamImg = rootView.findViewById(id);
      if (teamImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException, not the missing-view error, if the
      // layout root is of another type.
      return new ItemAdOrderBinding((RelativeLayout) rootView, createTime, heardVImg, moneyTv,
          nameList, numberTvT, teamImg);
    }
    // id is the last one assigned before the break. For example, if team_img alone is missing, the
    // message names team_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
