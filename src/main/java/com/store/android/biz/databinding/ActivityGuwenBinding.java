/*
 * Gives typed access to the sixteen child views of the activity_guwen layout: two text inputs,
 * three images, a LinearLayout, a nested RelativeLayout and nine text views. inflate creates the
 * tree from the layout resource and passes its root to bind, which looks each child up by id in
 * declaration order and builds the binding only when all sixteen are present. The first missing id
 * stops the lookups and is reported in a NullPointerException, so the fields of a returned binding
 * are never null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityGuwenBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etYusuan;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llAdviser;

  @NonNull
  public final RelativeLayout rlAdviserContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHangye;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityGuwenBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCompany,
      @NonNull EditText etYusuan, @NonNull ImageView ivCall, @NonNull ImageView ivChat,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llAdviser,
      @NonNull RelativeLayout rlAdviserContent, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvContent,
      @NonNull TextView tvHangye, @NonNull TextView tvName, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCompany = etCompany;
    this.etYusuan = etYusuan;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivHeader = ivHeader;
    this.llAdviser = llAdviser;
    this.rlAdviserContent = rlAdviserContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvHangye = tvHangye;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuwenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_guwen, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuwenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, after a break, id names the view that
      // was missing.
      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_yusuan;
      EditText etYusuan = rootView.findViewById(id);
      if (etYusuan == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_adviser;
      LinearLayout llAdviser = rootView.findViewById(id);
      if (llAdviser == null) {
        break missingId;
      }

      id = R.id.rl_adviser_content;
      RelativeLayout rlAdviserContent = rootView.findViewById(id);
      if (rlAdviserContent == null) {
        break missingId;
      }

      // R.id.tv_1 and R.id.tv_2 are the same constants ActivityGuigeBinding uses; findViewById
      // searches only this tree, so the shared ids do not clash.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hangye;
      TextView tvHangye = rootView.findViewById(id);
      if (tvHangye == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws. Arguments must stay in constructor
      // order: nine of them are TextViews, so a swap compiles and silently binds the wrong views.
      return new ActivityGuwenBinding((RelativeLayout) rootView, etCompany, etYusuan, ivCall,
          ivChat, ivHeader, llAdviser, rlAdviserContent, tv1, tv2, tvArea, tvCity, tvContent,
          tvHangye, tvName, tvPublish, tvTitle);
    }
    // Example: a tree lacking tv_area but holding every view checked before it reaches this line
    // with id equal to R.id.tv_area, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
