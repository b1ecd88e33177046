/*
 * Exposes the views of the activity_team_maintain_detil layout through final fields: two buttons,
 * a nested RelativeLayout and LinearLayout, one ImageView and eleven TextViews. Callers get an
 * instance from inflate, which builds the tree and delegates to bind, or from bind directly on an
 * existing tree. bind resolves all sixteen ids in a fixed order and calls the private constructor
 * only if each lookup returns a view, so no field is ever null. The first missing id ends the
 * lookups and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityTeamMaintainDetilBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the incoming view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button accountDeactivation;

  /**
   * Typed as RelativeLayout, so a view under card_shebei of another class makes bind throw a
   * ClassCastException at its lookup rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout cardShebei;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final ImageView iconHeardImg;

  @NonNull
  public final TextView installCountTv;

  @NonNull
  public final LinearLayout installDeviceLl;

  @NonNull
  public final TextView nameV;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView remakeTv;

  @NonNull
  public final TextView repairCountTv;

  @NonNull
  public final TextView statuTvV;

  @NonNull
  public final TextView todayInstallTv;

  @NonNull
  public final TextView todayRepairTv;

  @NonNull
  public final TextView tvInstallRecord;

  @NonNull
  public final TextView tvWeihuRecord;

  /**
   * Receives the sixteen views that bind has already checked. The argument order at the end of
   * bind must match this list: the views are assigned by position and eleven share the TextView
   * type, so a swap would compile and put the wrong views in the fields.
   */
  private ActivityTeamMaintainDetilBinding(@NonNull RelativeLayout rootView,
      @NonNull Button accountDeactivation, @NonNull RelativeLayout cardShebei,
      @NonNull TextView createTime, @NonNull Button editBtn, @NonNull ImageView iconHeardImg,
      @NonNull TextView installCountTv, @NonNull LinearLayout installDeviceLl,
      @NonNull TextView nameV, @NonNull TextView phoneTv, @NonNull TextView remakeTv,
      @NonNull TextView repairCountTv, @NonNull TextView statuTvV, @NonNull TextView todayInstallTv,
      @NonNull TextView todayRepairTv, @NonNull TextView tvInstallRecord,
      @NonNull TextView tvWeihuRecord) {
    this.rootView = rootView;
    this.accountDeactivation = accountDeactivation;
    this.cardShebei = cardShebei;
    this.createTime = createTime;
    this.editBtn = editBtn;
    this.iconHeardImg = iconHeardImg;
    this.installCountTv = installCountTv;
    this.installDeviceLl = installDeviceLl;
    this.nameV = nameV;
    this.phoneTv = phoneTv;
    this.remakeTv = remakeTv;
    this.repairCountTv = repairCountTv;
    this.statuTvV = statuTvV;
    this.todayInstallTv = todayInstallTv;
    this.todayRepairTv = todayRepairTv;
    this.tvInstallRecord = tvInstallRecord;
    this.tvWeihuRecord = tvWeihuRecord;
  }

  /**
   * Returns the root stored at construction, not any parent the tree was attached to by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMaintainDetilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMaintainDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives bind the layout's own root while still letting
    // the inflater create layout params from parent.
    View root = inflater.inflate(R.layout.activity_team_maintain_detil, parent, false);
    // parent must be non-null here, since addView on a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMaintainDetilBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow the field order. If create_time and phoneTv are both missing, the exception
      // names create_time, because the block exits at its null.
      id = R.id.account_deactivation;
      Button accountDeactivation = rootView.findViewById(id);
      if (accountDeactivation == null) {
        break missingId;
      }

      id = R.id.card_shebei;
      RelativeLayout cardShebei = rootView.findViewById(id);
      if (cardShebei == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      Button editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.iconHeard_img;
      ImageView iconHeardImg = rootView.findViewById(id);
      if (iconHeardImg == null) {
        break missingId;
      }

      id = R.id.install_count_tv;
      TextView installCountTv = rootView.findViewById(id);
      if (installCountTv == null) {
        break missingId;
      }

      id = R.id.install_device_ll;
      LinearLayout installDeviceLl = rootView.findViewById(id);
      if (installDeviceLl == null) {
        break missingId;
      }

      id = R.id.nameV;
      TextView nameV = rootView.findViewById(id);
      if (nameV == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.remake_tv;
      TextView remakeTv = rootView.findViewById(id);
      if (remakeTv == null) {
        break missingId;
      }

      id = R.id.repair_count_tv;
      TextView repairCountTv = rootView.findViewById(id);
      if (repairCountTv == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so a repeated id binds to the earlier view in that walk.
      id = R.id.statu_tvV;
      TextView statuTvV = rootView.findViewById(id);
      if (statuTvV == null) {
        break missingId;
      }

      id = R.id.today_install_tv;
      TextView todayInstallTv = rootView.findViewById(id);
      if (todayInstallTv == null) {
        break missingId;
      }

      id = R.id.today_repair_tv;
      TextView todayRepairTv = rootView.findViewById(id);
      if (todayRepairTv == null) {
        break missingId;
      }

      id = R.id.tv_install_record;
      TextView tvInstallRecord = rootView.findViewById(id);
      if (tvInstallRecord == null) {
        break missingId;
      }

      id = R.id.tv_weihu_record;
      TextView tvWeihuRecord = rootView.findViewById(id);
      if (tvWeihuRecord == null) {
        break missingId;
      }

      return new ActivityTeamMaintainDetilBinding((RelativeLayout) rootView, accountDeactivation,
          cardShebei, createTime, editBtn, iconHeardImg, installCountTv, installDeviceLl, nameV,
          phoneTv, remakeTv, repairCountTv, statuTvV, todayInstallTv, todayRepairTv,
          tvInstallRecord, tvWeihuRecord);
    }
    // Runs only after a break, with id holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
