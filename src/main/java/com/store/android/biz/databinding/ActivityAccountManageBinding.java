/*
 * Binds the views of the activity_account_manage layout to typed fields. Callers get an instance
 * either by inflating the layout through one of the two inflate methods or by passing an already
 * inflated root to bind. Both paths end in bind, which looks up the twenty-two required child
 * views by id and hands them to the private constructor. If any lookup returns null, no binding is
 * created and bind throws with the resource name of the first missing id. The fields are final and
 * set once, so a binding stays tied to the views of one inflated tree.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityAccountManageBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a child view that bind found and null-checked, so none is null
   * once the binding exists.
   */
  @NonNull
  public final RelativeLayout accountArea;

  @NonNull
  public final RelativeLayout accountCancel;

  @NonNull
  public final RelativeLayout accountManage;

  @NonNull
  public final RelativeLayout accountQuestion;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final RelativeLayout accountStatus1;

  @NonNull
  public final RelativeLayout accountStatus2;

  @NonNull
  public final RelativeLayout accountStatus3;

  @NonNull
  public final TextView businessNoTv;

  @NonNull
  public final ImageView heardView;

  @NonNull
  public final LinearLayout layoutRewardMoney;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final Button logOut;

  @NonNull
  public final LinearLayout openView;

  @NonNull
  public final RelativeLayout phoneBind;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView roleTvV;

  @NonNull
  public final Switch switchRewardMoney;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView useStatusTv;

  @NonNull
  public final TextView userNikName;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountArea, @NonNull RelativeLayout accountCancel,
      @NonNull RelativeLayout accountManage, @NonNull RelativeLayout accountQuestion,
      @NonNull TextView accountStatus, @NonNull RelativeLayout accountStatus1,
      @NonNull RelativeLayout accountStatus2, @NonNull RelativeLayout accountStatus3,
      @NonNull TextView businessNoTv, @NonNull ImageView heardView,
      @NonNull LinearLayout layoutRewardMoney, @NonNull LinearLayout llInfos, @NonNull Button logOut,
      @NonNull LinearLayout openView, @NonNull RelativeLayout phoneBind, @NonNull TextView phoneTv,
      @NonNull TextView roleTvV, @NonNull Switch switchRewardMoney, @NonNull TextView tvArea,
      @NonNull TextView tvManage, @NonNull TextView useStatusTv, @NonNull TextView userNikName) {
    this.rootView = rootView;
    this.accountArea = accountArea;
    this.accountCancel = accountCancel;
    this.accountManage = accountManage;
    this.accountQuestion = accountQuestion;
    this.accountStatus = accountStatus;
    this.accountStatus1 = accountStatus1;
    this.accountStatus2 = accountStatus2;
    this.accountStatus3 = accountStatus3;
    this.businessNoTv = businessNoTv;
    this.heardView = heardView;
    this.layoutRewardMoney = layoutRewardMoney;
    this.llInfos = llInfos;
    this.logOut = logOut;
    this.openView = openView;
    this.phoneBind = phoneBind;
    this.phoneTv = phoneTv;
    this.roleTvV = roleTvV;
    this.switchRewardMoney = switchRewardMoney;
    this.tvArea = tvArea;
    this.tvManage = tvManage;
    this.useStatusTv = useStatusTv;
    this.userNikName = userNikName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build layout parameters
   * for the root's layout attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and, if asked, adds the root to parent by hand
   * afterwards. parent is still passed so the inflater can build layout parameters for the root.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stores the id in id before each search, so a
   * break leaves id pointing at the failing lookup. For example, if account_area is found but
   * account_cancel is not, id equals R.id.account_cancel at the break and the message names that
   * id. Later ids are never searched.
   */
  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it. Only the
    // return at its end leaves the method normally.
    missingId: {
      id = R.id.account_area;
      RelativeLayout accountArea = rootView.findViewById(id);
      if (accountArea == null) {
        break missingId;
      }

      id = R.id.account_cancel;
      RelativeLayout accountCancel = rootView.findViewById(id);
      if (accountCancel == null) {
        break missingId;
      }

      id = R.id.account_manage;
      RelativeLayout accountManage = rootView.findViewById(id);
      if (accountManage == null) {
        break missingId;
      }

      id = R.id.account_question;
      RelativeLayout accountQuestion = rootView.findViewById(id);
      if (accountQuestion == null) {
        break missingId;
      }

      id = R.id.account_status;
      TextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.account_status1;
      RelativeLayout accountStatus1 = rootView.findViewById(id);
      if (accountStatus1 == null) {
        break missingId;
      }

      id = R.id.account_status2;
      RelativeLayout accountStatus2 = rootView.findViewById(id);
      if (accountStatus2 == null) {
        break missingId;
      }

      id = R.id.account_status3;
      RelativeLayout accountStatus3 = rootView.findViewById(id);
      if (accountStatus3 == null) {
        break missingId;
      }

      id = R.id.business_no_tv;
      TextView businessNoTv = rootView.findViewById(id);
      if (businessNoTv == null) {
        break missingId;
      }

      id = R.id.heard_view;
      ImageView heardView = rootView.findViewById(id);
      if (heardView == null) {
        break missingId;
      }

      id = R.id.layoutRewardMoney;
      LinearLayout layoutRewardMoney = rootView.findViewById(id);
      if (layoutRewardMoney == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      LinearLayout llInfos = rootView.findViewById(id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.logOut;
      Button logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.open_view;
      LinearLayout openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.phone_bind;
      RelativeLayout phoneBind = rootView.findViewById(id);
      if (phoneBind == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.role_tv_v;
      TextView roleTvV = rootView.findViewById(id);
      if (roleTvV == null) {
        break missingId;
      }

      id = R.id.switchRewardMoney;
      Switch switchRewardMoney = rootView.findViewById(id);
      if (switchRewardMoney == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.use_status_tv;
      TextView useStatusTv = rootView.findViewById(id);
      if (useStatusTv == null) {
        break missingId;
      }

      id = R.id.user_nik_name;
      TextView userNikName = rootView.findViewById(id);
      if (userNikName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException even
      // when every child id is present.
      return new ActivityAccountManageBinding((LinearLayout) rootView, accountArea, accountCancel,
          accountManage, accountQuestion, accountStatus, accountStatus1, accountStatus2,
          accountStatus3, businessNoTv, heardView, layoutRewardMoney, llInfos, logOut, openView,
          phoneBind, phoneTv, roleTvV, switchRewardMoney, tvArea, tvManage, useStatusTv,
          userNikName);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; a layout that lacks a
    // view fails at bind time, not on first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
