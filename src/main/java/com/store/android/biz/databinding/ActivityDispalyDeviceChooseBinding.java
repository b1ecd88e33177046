/*
 * Binds the views of the activity_dispaly_device_choose layout to nine typed final fields rooted
 * in a RelativeLayout. inflate creates the layout and passes its root to bind. bind then looks up
 * each id in a fixed order and throws as soon as one is missing. Only a full set of nine reaches
 * the private constructor, so every field of a returned binding is non-null. Some ids, such as
 * tv_display_title and tv_toufang, also occur in another layout, but bind searches only under the
 * root it is given.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityDispalyDeviceChooseBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be of that class
   * or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAddDisplay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvChooseTitle;

  @NonNull
  public final TextView tvDisplayTitle;

  /**
   * Typed as Button despite the tv prefix; the cast in bind needs a Button under tv_toufang.
   */
  @NonNull
  public final Button tvToufang;

  private ActivityDispalyDeviceChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAddDisplay, @NonNull ImageView ivPic, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView tvAddDevice,
      @NonNull TextView tvChooseTitle, @NonNull TextView tvDisplayTitle, @NonNull Button tvToufang) {
    this.rootView = rootView;
    this.flAddDisplay = flAddDisplay;
    this.ivPic = ivPic;
    this.llTop = llTop;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvAddDevice = tvAddDevice;
    this.tvChooseTitle = tvChooseTitle;
    this.tvDisplayTitle = tvDisplayTitle;
    this.tvToufang = tvToufang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispalyDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispalyDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching is left to the branch below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dispaly_device_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispalyDeviceChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of checks fixes the reported id. For example, a layout lacking both rv_list and
    // tv_add reports rv_list.
    missingId: {
      id = R.id.fl_add_display;
      FrameLayout flAddDisplay = rootView.findViewById(id);
      if (flAddDisplay == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Only the RecyclerView itself is bound; its adapter and layout manager are not set here.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_device;
      TextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_choose_title;
      TextView tvChooseTitle = rootView.findViewById(id);
      if (tvChooseTitle == null) {
        break missingId;
      }

      id = R.id.tv_display_title;
      TextView tvDisplayTitle = rootView.findViewById(id);
      if (tvDisplayTitle == null) {
        break missingId;
      }

      id = R.id.tv_toufang;
      Button tvToufang = rootView.findViewById(id);
      if (tvToufang == null) {
        break missingId;
      }

      // Reached only after all nine lookups have found views; the RelativeLayout cast of the root
      // happens at this point.
      return new ActivityDispalyDeviceChooseBinding((RelativeLayout) rootView, flAddDisplay, ivPic,
          llTop, rvList, tvAdd, tvAddDevice, tvChooseTitle, tvDisplayTitle, tvToufang);
    }
    // id keeps the value assigned before the failed lookup, and getResourceName expands it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
