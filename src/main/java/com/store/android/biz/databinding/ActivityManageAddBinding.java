/*
 * Builds a typed holder for the activity_manage_add layout. inflate creates the view tree, bind
 * looks up six named children beneath the root and stores them in final fields, and getRoot
 * returns the RelativeLayout at the top. Lookups run in field order and stop at the first child
 * not found, which becomes a NullPointerException carrying that child's resource name.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityManageAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddManage;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final EditText mansgeName;

  @NonNull
  public final EditText mansgePhone;

  @NonNull
  public final EditText mansgeRemarkEdTv;

  private ActivityManageAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddManage,
      @NonNull LinearLayout contentLl, @NonNull ImageView ivAddPic, @NonNull EditText mansgeName,
      @NonNull EditText mansgePhone, @NonNull EditText mansgeRemarkEdTv) {
    this.rootView = rootView;
    this.btnAddManage = btnAddManage;
    this.contentLl = contentLl;
    this.ivAddPic = ivAddPic;
    this.mansgeName = mansgeName;
    this.mansgePhone = mansgePhone;
    this.mansgeRemarkEdTv = mansgeRemarkEdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself; were it true, inflate would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_manage_add, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null; a null parent with attachToParent true throws here before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names exactly the child that
      // came back null.
      id = R.id.btn_add_manage;
      Button btnAddManage = rootView.findViewById(R.id.btn_add_manage);
      if (btnAddManage == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = rootView.findViewById(R.id.iv_add_pic);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.mansge_name;
      EditText mansgeName = rootView.findViewById(R.id.mansge_name);
      if (mansgeName == null) {
        break missingId;
      }

      id = R.id.mansge_phone;
      EditText mansgePhone = rootView.findViewById(R.id.mansge_phone);
      if (mansgePhone == null) {
        break missingId;
      }

      id = R.id.mansge_remark_ed_tv;
      EditText mansgeRemarkEdTv = rootView.findViewById(R.id.mansge_remark_ed_tv);
      if (mansgeRemarkEdTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views, so every constructor argument is
      // non-null.
      return new ActivityManageAddBinding((RelativeLayout) rootView, btnAddManage, contentLl,
          ivAddPic, mansgeName, mansgePhone, mansgeRemarkEdTv);
    }
    // getResourceName maps the id back to a package:type/entry string for the message; for
    // example, an absent btn_add_manage child is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
