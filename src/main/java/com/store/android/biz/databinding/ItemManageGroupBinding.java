/*
 * Gives typed access to the item_manage_group layout: a RelativeLayout root with a CheckBox,
 * lookCheckBox1, and a TextView, tvCate. A caller can either create the row from scratch through
 * inflate or bind a view it inflated elsewhere. bind checks both children before the private
 * constructor runs, so neither field is ever null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemManageGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox lookCheckBox1;

  @NonNull
  public final TextView tvCate;

  private ItemManageGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox lookCheckBox1, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.lookCheckBox1 = lookCheckBox1;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageGroupBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first, so if both look_check_box_1 and tv_cate are missing, only
    // look_check_box_1 appears in the message.
    missingId: {
      id = R.id.look_check_box_1;
      CheckBox lookCheckBox1 = rootView.findViewById(id);
      if (lookCheckBox1 == null) {
        break missingId;
      }

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemManageGroupBinding((RelativeLayout) rootView, lookCheckBox1, tvCate);
    }
    // getResourceName turns the int ID back into its full resource name for the message. An ID
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
