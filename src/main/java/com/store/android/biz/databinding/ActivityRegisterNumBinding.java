/*
 * Binds an inflated layout with a LinearLayout root to typed references for ten children: a
 * CheckBox, two EditTexts, a Button and six TextViews. Both inflate overloads end in bind. bind
 * looks up every child by id in field order, then either hands them to the private constructor or
 * throws an exception naming the first id it could not find. After that, callers read and write
 * the views through the public final fields.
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

public final class ActivityRegisterNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id checkBox_xy. The field name and the id differ in case and underscore, so search
   * for the id form when changing the layout.
   */
  @NonNull
  public final CheckBox checkboxXy;

  @NonNull
  public final TextView industryCity;

  @NonNull
  public final TextView nameLable;

  @NonNull
  public final EditText nameTvRegister;

  @NonNull
  public final Button registerBtn;

  @NonNull
  public final TextView tvDaili;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvYewu;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final EditText userPhone;

  /**
   * Only bind calls this, and only once every one of the ten lookups has produced a non-null view.
   */
  private ActivityRegisterNumBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxXy, @NonNull TextView industryCity, @NonNull TextView nameLable,
      @NonNull EditText nameTvRegister, @NonNull Button registerBtn, @NonNull TextView tvDaili,
      @NonNull TextView tvPrivate, @NonNull TextView tvYewu, @NonNull TextView typeTv,
      @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.checkboxXy = checkboxXy;
    this.industryCity = industryCity;
    this.nameLable = nameLable;
    this.nameTvRegister = nameTvRegister;
    this.registerBtn = registerBtn;
    this.tvDaili = tvDaili;
    this.tvPrivate = tvPrivate;
    this.tvYewu = tvYewu;
    this.typeTv = typeTv;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root. Returning the parent
    // instead would make bind look for the children and cast the wrong view. When attachToParent
    // is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_register_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so whichever break runs leaves the failing id behind. For
    // example, if tv_daili is missing, the five lookups before it succeed, the sixth breaks, and
    // the message names tv_daili even if later ids are missing too.
    missingId: {
      id = R.id.checkBox_xy;
      CheckBox checkboxXy = rootView.findViewById(id);
      if (checkboxXy == null) {
        break missingId;
      }

      id = R.id.industry_city;
      TextView industryCity = rootView.findViewById(id);
      if (industryCity == null) {
        break missingId;
      }

      id = R.id.name_lable;
      TextView nameLable = rootView.findViewById(id);
      if (nameLable == null) {
        break missingId;
      }

      id = R.id.name_tv_register;
      EditText nameTvRegister = rootView.findViewById(id);
      if (nameTvRegister == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.tv_daili;
      TextView tvDaili = rootView.findViewById(id);
      if (tvDaili == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_yewu;
      TextView tvYewu = rootView.findViewById(id);
      if (tvYewu == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is any
      // other type.
      return new ActivityRegisterNumBinding((LinearLayout) rootView, checkboxXy, industryCity,
          nameLable, nameTvRegister, registerBtn, tvDaili, tvPrivate, tvYewu, typeTv, userPhone);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
