/*
 * Binds the item_material_fragment layout, a RelativeLayout root with twelve required children.
 * These are five Buttons (delteView, editViewMat, putBtn, submitBtn, withdrawBtn), five TextViews,
 * the coverPathTv ImageView and the rlShowType RelativeLayout. Both inflate overloads produce the
 * tree and delegate to bind. bind resolves the twelve children one after another and stops at the
 * first missing one. The private constructor runs only when all are found, so every public field
 * of a returned binding is non-null.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ItemMaterialFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * coverPathTv is declared and looked up as an ImageView, so TextView methods such as setText do
   * not apply to it.
   */
  @NonNull
  public final ImageView coverPathTv;

  @NonNull
  public final TextView createMateriaTime;

  @NonNull
  public final Button delteView;

  @NonNull
  public final Button editViewMat;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button putBtn;

  @NonNull
  public final RelativeLayout rlShowType;

  @NonNull
  public final TextView statusTvV;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvShowType;

  @NonNull
  public final Button withdrawBtn;

  private ItemMaterialFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverPathTv, @NonNull TextView createMateriaTime,
      @NonNull Button delteView, @NonNull Button editViewMat, @NonNull TextView nameTv,
      @NonNull Button putBtn, @NonNull RelativeLayout rlShowType, @NonNull TextView statusTvV,
      @NonNull Button submitBtn, @NonNull TextView tvScreenType, @NonNull TextView tvShowType,
      @NonNull Button withdrawBtn) {
    this.rootView = rootView;
    this.coverPathTv = coverPathTv;
    this.createMateriaTime = createMateriaTime;
    this.delteView = delteView;
    this.editViewMat = editViewMat;
    this.nameTv = nameTv;
    this.putBtn = putBtn;
    this.rlShowType = rlShowType;
    this.statusTvV = statusTvV;
    this.submitBtn = submitBtn;
    this.tvScreenType = tvScreenType;
    this.tvShowType = tvShowType;
    this.withdrawBtn = withdrawBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView below. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the same order as the fields are declared. Whatever ID id holds when a
      // lookup returns null is the one named in the exception. For example, if cover_path_tv and
      // create_materia_time are found but delte_view is missing, the message names delte_view.
      id = R.id.cover_path_tv;
      ImageView coverPathTv = rootView.findViewById(id);
      if (coverPathTv == null) {
        break missingId;
      }

      id = R.id.create_materia_time;
      TextView createMateriaTime = rootView.findViewById(id);
      if (createMateriaTime == null) {
        break missingId;
      }

      id = R.id.delte_view;
      Button delteView = rootView.findViewById(id);
      if (delteView == null) {
        break missingId;
      }

      id = R.id.edit_view_mat;
      Button editViewMat = rootView.findViewById(id);
      if (editViewMat == null) {
        break missingId;
      }

      // The layout ID is name_tv_, with a trailing underscore, while the field is nameTv.
      id = R.id.name_tv_;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.put_btn;
      Button putBtn = rootView.findViewById(id);
      if (putBtn == null) {
        break missingId;
      }

      id = R.id.rl_show_type;
      RelativeLayout rlShowType = rootView.findViewById(id);
      if (rlShowType == null) {
        break missingId;
      }

      id = R.id.status_tv_v;
      TextView statusTvV = rootView.findViewById(id);
      if (statusTvV == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tv_screen_type;
      TextView tvScreenType = rootView.findViewById(id);
      if (tvScreenType == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      TextView tvShowType = rootView.findViewById(id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.withdraw_btn;
      Button withdrawBtn = rootView.findViewById(id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. The twelve children are passed in the
      // constructor's parameter order, which matches the lookup order above.
      return new ItemMaterialFragmentBinding((RelativeLayout) rootView, coverPathTv,
          createMateriaTime, delteView, editViewMat, nameTv, putBtn, rlShowType, statusTvV,
          submitBtn, tvScreenType, tvShowType, withdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
