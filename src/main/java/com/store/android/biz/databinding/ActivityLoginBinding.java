/*
 * Connects the login layout to typed fields: two input fields, a check box, a button and four text
 * views under a `LinearLayout` root. `inflate` builds the tree and hands it to `bind`. `bind`
 * looks up the eight children in a fixed order and builds the object only when all are present;
 * otherwise it throws `NullPointerException` naming the first absent id. Listeners and field
 * content are left to the caller.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned through `getRoot`, whose return type is the concrete `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button jumpBtn;

  @NonNull
  public final CheckBox lookCheckBox;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvActing;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvUserRule;

  @NonNull
  public final EditText userPhone;

  @NonNull
  public final TextView verificationCode;

  /**
   * Private, so the only way to obtain an instance is through `inflate` or `bind`. Both guarantee
   * that every argument is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button jumpBtn,
      @NonNull CheckBox lookCheckBox, @NonNull EditText password, @NonNull TextView tvActing,
      @NonNull TextView tvPrivate, @NonNull TextView tvUserRule, @NonNull EditText userPhone,
      @NonNull TextView verificationCode) {
    this.rootView = rootView;
    this.jumpBtn = jumpBtn;
    this.lookCheckBox = lookCheckBox;
    this.password = password;
    this.tvActing = tvActing;
    this.tvPrivate = tvPrivate;
    this.tvUserRule = tvUserRule;
    this.userPhone = userPhone;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a `break` it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.jumpBtn;
      Button jumpBtn = (Button) rootView.findViewById(id);
      if (jumpBtn == null) {
        break missingId;
      }

      // `findViewById` searches only this root's subtree, so the same id name can be used in other
      // layouts without conflict.
      id = R.id.lookCheckBox;
      CheckBox lookCheckBox = (CheckBox) rootView.findViewById(id);
      if (lookCheckBox == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_acting;
      TextView tvActing = (TextView) rootView.findViewById(id);
      if (tvActing == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = (TextView) rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_user_rule;
      TextView tvUserRule = (TextView) rootView.findViewById(id);
      if (tvUserRule == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = (EditText) rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // This field is looked up as a `TextView`, not an `EditText`; a view of a different class
      // under this id would fail the cast.
      id = R.id.verificationCode;
      TextView verificationCode = (TextView) rootView.findViewById(id);
      if (verificationCode == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null. The cast to `LinearLayout` is the
      // last check before construction.
      return new ActivityLoginBinding((LinearLayout) rootView, jumpBtn, lookCheckBox, password,
          tvActing, tvPrivate, tvUserRule, userPhone, verificationCode);
    }
    // The resource name, e.g. `package:id/password`, is joined to a fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
