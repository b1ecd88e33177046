/*
 * Gives typed access to the fourteen views of the activity_edit_settlement_manage layout: text
 * inputs, images, two radio buttons with their RadioGroup, a button and a container. inflate
 * builds the view tree and passes its root to bind. bind fetches each view by ID, from
 * account_name through tv_phone_v, and creates the holder only when all of them exist. If any
 * lookup fails, it throws a NullPointerException that names the first missing ID. Apart from these
 * final references, the holder keeps no state.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityEditSettlementManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final ImageView addOtherImage;

  @NonNull
  public final EditText bankNoTv;

  @NonNull
  public final TextView bankTvName;

  @NonNull
  public final RadioButton compleBtn;

  @NonNull
  public final RadioButton compleBtn1;

  @NonNull
  public final TextView downImageview;

  @NonNull
  public final ImageView frontCarid;

  @NonNull
  public final EditText handleMsgEdt;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ImageView negative;

  @NonNull
  public final RadioGroup radView;

  @NonNull
  public final Button reviseBtnSub;

  @NonNull
  public final EditText tvPhoneV;

  /**
   * Private, so only bind creates instances, and it does so only after all fourteen lookups have
   * returned non-null views.
   */
  private ActivityEditSettlementManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountName, @NonNull ImageView addOtherImage, @NonNull EditText bankNoTv,
      @NonNull TextView bankTvName, @NonNull RadioButton compleBtn,
      @NonNull RadioButton compleBtn1, @NonNull TextView downImageview,
      @NonNull ImageView frontCarid, @NonNull EditText handleMsgEdt, @NonNull LinearLayout llView,
      @NonNull ImageView negative, @NonNull RadioGroup radView, @NonNull Button reviseBtnSub,
      @NonNull EditText tvPhoneV) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.addOtherImage = addOtherImage;
    this.bankNoTv = bankNoTv;
    this.bankTvName = bankTvName;
    this.compleBtn = compleBtn;
    this.compleBtn1 = compleBtn1;
    this.downImageview = downImageview;
    this.frontCarid = frontCarid;
    this.handleMsgEdt = handleMsgEdt;
    this.llView = llView;
    this.negative = negative;
    this.radView = radView;
    this.reviseBtnSub = reviseBtnSub;
    this.tvPhoneV = tvPhoneV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSettlementManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSettlementManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only shapes the layout params, and
    // the root is added once when attachToParent is true. Passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_edit_settlement_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSettlementManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its ID in id before looking it up. Breaking out of the labelled block
    // therefore leaves id set to the ID that failed, and the code below reports it.
    missingId: {
      id = R.id.account_name;
      // findViewById searches rootView and all of its descendants, so a view is found however
      // deeply the layout nests it.
      EditText accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.add_other_image;
      ImageView addOtherImage = rootView.findViewById(id);
      if (addOtherImage == null) {
        break missingId;
      }

      id = R.id.bank_no_tv;
      EditText bankNoTv = rootView.findViewById(id);
      if (bankNoTv == null) {
        break missingId;
      }

      id = R.id.bank_tv_name;
      TextView bankTvName = rootView.findViewById(id);
      if (bankTvName == null) {
        break missingId;
      }

      // comple_btn, comple_btn1 and rad_view are looked up separately. Each must exist on its own,
      // and the lookup does not check that the buttons sit inside the group.
      id = R.id.comple_btn;
      RadioButton compleBtn = rootView.findViewById(id);
      if (compleBtn == null) {
        break missingId;
      }

      id = R.id.comple_btn1;
      RadioButton compleBtn1 = rootView.findViewById(id);
      if (compleBtn1 == null) {
        break missingId;
      }

      id = R.id.down_imageview;
      TextView downImageview = rootView.findViewById(id);
      if (downImageview == null) {
        break missingId;
      }

      id = R.id.front_carid;
      ImageView frontCarid = rootView.findViewById(id);
      if (frontCarid == null) {
        break missingId;
      }

      id = R.id.handle_msg_edt;
      EditText handleMsgEdt = rootView.findViewById(id);
      if (handleMsgEdt == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.negative;
      ImageView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.rad_view;
      RadioGroup radView = rootView.findViewById(id);
      if (radView == null) {
        break missingId;
      }

      id = R.id.revise_btn_sub;
      Button reviseBtnSub = rootView.findViewById(id);
      if (reviseBtnSub == null) {
        break missingId;
      }

      id = R.id.tv_phone_v;
      EditText tvPhoneV = rootView.findViewById(id);
      if (tvPhoneV == null) {
        break missingId;
      }

      // This is reached only when no lookup broke out, so every argument here is non-null.
      return new ActivityEditSettlementManageBinding((LinearLayout) rootView, accountName,
          addOtherImage, bankNoTv, bankTvName, compleBtn, compleBtn1, downImageview, frontCarid,
          handleMsgEdt, llView, negative, radView, reviseBtnSub, tvPhoneV);
    }
    // The break target is reached only through a failed lookup. getResourceName maps that ID to
    // its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
