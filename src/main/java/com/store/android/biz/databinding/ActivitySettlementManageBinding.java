/*
 * Connects the activity_settlement_manage layout to seven typed child views under a LinearLayout
 * root. The inflate overloads create the tree, and bind does every lookup. The lookups run in a
 * fixed order and stop at the first id that is absent. That id is turned into its resource name
 * for the NullPointerException message, so callers get either a fully populated binding or an
 * exception.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivitySettlementManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carnumber;

  @NonNull
  public final TextView handleMsgTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numbnerName;

  @NonNull
  public final TextView openBank;

  @NonNull
  public final TextView reservedTv;

  @NonNull
  public final Button reviseBtn;

  /**
   * Six of the arguments are TextViews in a row, and they are matched only by position. Swapping
   * two of them in bind's call would still compile but would store views in the wrong fields.
   */
  private ActivitySettlementManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carnumber, @NonNull TextView handleMsgTv, @NonNull TextView numberTv,
      @NonNull TextView numbnerName, @NonNull TextView openBank, @NonNull TextView reservedTv,
      @NonNull Button reviseBtn) {
    this.rootView = rootView;
    this.carnumber = carnumber;
    this.handleMsgTv = handleMsgTv;
    this.numberTv = numberTv;
    this.numbnerName = numbnerName;
    this.openBank = openBank;
    this.reservedTv = reservedTv;
    this.reviseBtn = reviseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind, while a given parent still shapes
    // its layout params. addView is called only on request, so a null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.activity_settlement_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementManageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.carnumber;
      TextView carnumber = rootView.findViewById(id);
      if (carnumber == null) {
        break missingId;
      }

      id = R.id.handle_msg_tv;
      TextView handleMsgTv = rootView.findViewById(id);
      if (handleMsgTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // Suppose both numbner_name and open_bank are absent. At the break, id still holds
      // numbner_name's value, so the message names only that id, and the open_bank lookup never
      // runs.
      id = R.id.numbner_name;
      TextView numbnerName = rootView.findViewById(id);
      if (numbnerName == null) {
        break missingId;
      }

      id = R.id.open_bank;
      TextView openBank = rootView.findViewById(id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.reserved_tv;
      TextView reservedTv = rootView.findViewById(id);
      if (reservedTv == null) {
        break missingId;
      }

      id = R.id.revise_btn;
      Button reviseBtn = rootView.findViewById(id);
      if (reviseBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException, even after
      // every child was found.
      return new ActivitySettlementManageBinding((LinearLayout) rootView, carnumber, handleMsgTv,
          numberTv, numbnerName, openBank, reservedTv, reviseBtn);
    }
    // This turns the int id back into its full resource name, such as package:id/entry, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
