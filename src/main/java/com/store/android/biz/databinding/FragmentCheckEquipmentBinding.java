/*
 * Wraps the fragment_check_equipment layout, whose root is a RelativeLayout, with seven typed
 * child views: an ImageView, a RecyclerView, two TextViews, two LinearLayouts and a CardView. The
 * inflate overloads create the view tree and hand it to bind. bind resolves every id in a fixed
 * order and either builds the binding or throws for the first id it cannot find. The fields are
 * final and set once in the private constructor, so a binding never points at a different view
 * than the one found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class FragmentCheckEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final RecyclerView rvWriteList;

  @NonNull
  public final TextView tvAddEquipment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewDefault;

  @NonNull
  public final CardView viewNoWrite;

  @NonNull
  public final LinearLayout viewRequestData;

  private FragmentCheckEquipmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTv,
      @NonNull RecyclerView rvWriteList, @NonNull TextView tvAddEquipment,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewDefault, @NonNull CardView viewNoWrite,
      @NonNull LinearLayout viewRequestData) {
    this.rootView = rootView;
    this.ivTv = ivTv;
    this.rvWriteList = rvWriteList;
    this.tvAddEquipment = tvAddEquipment;
    this.tvTitle = tvTitle;
    this.viewDefault = viewDefault;
    this.viewNoWrite = viewNoWrite;
    this.viewRequestData = viewRequestData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then gets no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because that would return the parent instead
    // of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_check_equipment, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent; with attachToParent true and a null parent
      // this throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in declaration order, and id is overwritten before each one, which is why
      // the error path can report exactly which view was missing.
      id = R.id.iv_tv;
      ImageView ivTv = rootView.findViewById(id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.rv_write_list;
      RecyclerView rvWriteList = rootView.findViewById(id);
      if (rvWriteList == null) {
        break missingId;
      }

      id = R.id.tv_add_equipment;
      TextView tvAddEquipment = rootView.findViewById(id);
      if (tvAddEquipment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_default;
      LinearLayout viewDefault = rootView.findViewById(id);
      if (viewDefault == null) {
        break missingId;
      }

      id = R.id.view_no_write;
      CardView viewNoWrite = rootView.findViewById(id);
      if (viewNoWrite == null) {
        break missingId;
      }

      id = R.id.view_request_data;
      LinearLayout viewRequestData = rootView.findViewById(id);
      if (viewRequestData == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new FragmentCheckEquipmentBinding((RelativeLayout) rootView, ivTv, rvWriteList,
          tvAddEquipment, tvTitle, viewDefault, viewNoWrite, viewRequestData);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // view_request_data is missing, id still holds that last id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
