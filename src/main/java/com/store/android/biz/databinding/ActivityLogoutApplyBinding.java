/*
 * Connects the logout-application layout to typed fields: an image, two linear containers, a check
 * box and five text views under a `RelativeLayout` root. `inflate` creates the tree and passes it
 * to `bind`. `bind` resolves the nine children in order and stops at the first absent one. The
 * object holds only references; showing, hiding or filling the views is left to the caller.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityLogoutApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivState;

  /**
   * A container rather than a leaf widget; its children are not bound individually here.
   */
  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llSubmitState;

  @NonNull
  public final CheckBox lookCheckBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  /**
   * Assigns each view once to a final field. The argument order must match the call in `bind`,
   * because several parameters share the type `TextView`.
   */
  private ActivityLogoutApplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llSubmitState,
      @NonNull CheckBox lookCheckBox, @NonNull TextView tvContent, @NonNull TextView tvNext,
      @NonNull TextView tvPrivate, @NonNull TextView tvState, @NonNull TextView tvStateDesc) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llBtns = llBtns;
    this.llSubmitState = llSubmitState;
    this.lookCheckBox = lookCheckBox;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvPrivate = tvPrivate;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If `iv_state` is found but `ll_btns` is absent, the break
    // happens at the second step and the message names `ll_btns`, even if later views are also
    // absent.
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_submit_state;
      LinearLayout llSubmitState = (LinearLayout) rootView.findViewById(id);
      if (llSubmitState == null) {
        break missingId;
      }

      // This id name also appears in the login layout. Each binding searches only its own root, so
      // the two never resolve to each other's views.
      id = R.id.lookCheckBox;
      CheckBox lookCheckBox = (CheckBox) rootView.findViewById(id);
      if (lookCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // This is the last check; passing it means all nine views exist under the root.
      id = R.id.tv_state_desc;
      TextView tvStateDesc = (TextView) rootView.findViewById(id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // The cast to `RelativeLayout` can still throw if `bind` is given a root of another class.
      return new ActivityLogoutApplyBinding((RelativeLayout) rootView, ivState, llBtns,
          llSubmitState, lookCheckBox, tvContent, tvNext, tvPrivate, tvState, tvStateDesc);
    }
    // Reached only through `break`. The id left in `id` is converted to its name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
