/*
 * Binds the views of the activity_account_shareholder layout to typed fields. Either inflate
 * method inflates the layout and delegates to bind, which looks up nine required child views by id
 * and passes them to the private constructor. A failed lookup stops construction, and bind throws
 * with the resource name of the first missing id, so every field of a created binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityAccountShareholderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountQuestion;

  @NonNull
  public final RelativeLayout accountStatus1;

  @NonNull
  public final RelativeLayout accountStatus2;

  @NonNull
  public final ImageView heardView;

  @NonNull
  public final LinearLayout llInfos;

  @NonNull
  public final LinearLayout openView;

  @NonNull
  public final TextView roleTvV;

  @NonNull
  public final TextView useStatusTv;

  @NonNull
  public final TextView userNikName;

  /**
   * Private, so only bind can build an instance, and only after all nine lookups succeed.
   */
  private ActivityAccountShareholderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountQuestion, @NonNull RelativeLayout accountStatus1,
      @NonNull RelativeLayout accountStatus2, @NonNull ImageView heardView,
      @NonNull LinearLayout llInfos, @NonNull LinearLayout openView, @NonNull TextView roleTvV,
      @NonNull TextView useStatusTv, @NonNull TextView userNikName) {
    this.rootView = rootView;
    this.accountQuestion = accountQuestion;
    this.accountStatus1 = accountStatus1;
    this.accountStatus2 = accountStatus2;
    this.heardView = heardView;
    this.llInfos = llInfos;
    this.openView = openView;
    this.roleTvV = roleTvV;
    this.useStatusTv = useStatusTv;
    this.userNikName = userNikName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, delegating to the three-argument form.
   */
  @NonNull
  public static ActivityAccountShareholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the inflater can build layout parameters, while attaching is done by hand
   * after inflation. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityAccountShareholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_shareholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the ids in declaration order and writes each into id first. On the first null the
   * block is left with id still naming that view. For example, a missing heard_view leaves id at
   * R.id.heard_view, and ll_infos is never searched.
   */
  @NonNull
  public static ActivityAccountShareholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_question;
      RelativeLayout accountQuestion = rootView.findViewById(id);
      if (accountQuestion == null) {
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

      id = R.id.heard_view;
      ImageView heardView = rootView.findViewById(id);
      if (heardView == null) {
        break missingId;
      }

      id = R.id.ll_infos;
      LinearLayout llInfos = rootView.findViewById(id);
      if (llInfos == null) {
        break missingId;
      }

      id = R.id.open_view;
      LinearLayout openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.role_tv_v;
      TextView roleTvV = rootView.findViewById(id);
      if (roleTvV == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityAccountShareholderBinding((LinearLayout) rootView, accountQuestion,
          accountStatus1, accountStatus2, heardView, llInfos, openView, roleTvV, useStatusTv,
          userNikName);
    }
    // Reached only through a break; the resource name gives the message a readable name instead of
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
