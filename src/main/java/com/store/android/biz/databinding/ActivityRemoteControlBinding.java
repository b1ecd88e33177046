/*
 * Binds an inflated layout with a FrameLayout root to typed references for twenty-three children:
 * a FrameLayout, two ImageViews, four LinearLayouts, two RelativeLayouts and fourteen TextViews.
 * Both inflate overloads end in bind. bind looks up every child in a fixed order, then either
 * builds the holder through the private constructor or throws an exception naming the first id it
 * could not find. One lookup uses an id from the core.library.com package instead of this
 * module's, so the layout depends on that module as well. The finished object only holds final
 * references for callers to read.
 */
package com.store.android.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.store.android.biz.R;

public final class ActivityRemoteControlBinding implements ViewBinding {
  /**
   * Here the root is a FrameLayout, unlike the LinearLayout roots of the other bindings in this
   * package, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout found by fl_content. findViewById also checks the view it is called on,
   * so if the root carried that id, this field would be the root itself.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivYlAdd;

  @NonNull
  public final ImageView ivYlReduce;

  /**
   * Found under the ll_bottom id from core.library.com, so the view in this layout must use that
   * package's id. An id with the same name from this module would not match.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as RelativeLayout even though the name shares the ll prefix of the LinearLayout fields.
   * If the view under ll_center is not a RelativeLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Also a RelativeLayout despite the ll prefix. The same ClassCastException rule applies to the
   * view under ll_turn_off.
   */
  @NonNull
  public final RelativeLayout llTurnOff;

  @NonNull
  public final LinearLayout llYlContent;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReboot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvUpdPlan;

  /**
   * Private, so instances come only from bind, after all twenty-three children have been found
   * non-null.
   */
  private ActivityRemoteControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivYlAdd, @NonNull ImageView ivYlReduce,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llCenter,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTips,
      @NonNull RelativeLayout llTurnOff, @NonNull LinearLayout llYlContent,
      @NonNull TextView tvBack, @NonNull TextView tvBottom, @NonNull TextView tvConnect,
      @NonNull TextView tvDevice, @NonNull TextView tvHome, @NonNull TextView tvLeft,
      @NonNull TextView tvMenu, @NonNull TextView tvOk, @NonNull TextView tvReboot,
      @NonNull TextView tvRight, @NonNull TextView tvTips, @NonNull TextView tvTop,
      @NonNull TextView tvTurnOff, @NonNull TextView tvUpdPlan) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivYlAdd = ivYlAdd;
    this.ivYlReduce = ivYlReduce;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llTips = llTips;
    this.llTurnOff = llTurnOff;
    this.llYlContent = llYlContent;
    this.tvBack = tvBack;
    this.tvBottom = tvBottom;
    this.tvConnect = tvConnect;
    this.tvDevice = tvDevice;
    this.tvHome = tvHome;
    this.tvLeft = tvLeft;
    this.tvMenu = tvMenu;
    this.tvOk = tvOk;
    this.tvReboot = tvReboot;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
    this.tvTurnOff = tvTurnOff;
    this.tvUpdPlan = tvUpdPlan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so root stays the inflated FrameLayout rather
    // than the parent, which the cast in bind depends on. addView then attaches it when asked.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id first, so a break leaves the failing one behind. Reaching
    // the return means all twenty-three were found. For example, with tv_menu missing, the fifteen
    // lookups before it succeed and the sixteenth breaks, so tv_menu is reported even if tv_ok or
    // later ids are missing too.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_yl_add;
      ImageView ivYlAdd = rootView.findViewById(id);
      if (ivYlAdd == null) {
        break missingId;
      }

      id = R.id.iv_yl_reduce;
      ImageView ivYlReduce = rootView.findViewById(id);
      if (ivYlReduce == null) {
        break missingId;
      }

      // This is the only lookup here that reads its id from core.library.com instead of this
      // module. Changing that id in the other module changes what is found here.
      id = core.library.com.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_turn_off;
      RelativeLayout llTurnOff = rootView.findViewById(id);
      if (llTurnOff == null) {
        break missingId;
      }

      id = R.id.ll_yl_content;
      LinearLayout llYlContent = rootView.findViewById(id);
      if (llYlContent == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      TextView tvReboot = rootView.findViewById(id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_turn_off;
      TextView tvTurnOff = rootView.findViewById(id);
      if (tvTurnOff == null) {
        break missingId;
      }

      id = R.id.tv_upd_plan;
      TextView tvUpdPlan = rootView.findViewById(id);
      if (tvUpdPlan == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's root is any other type,
      // even after every child lookup has succeeded.
      return new ActivityRemoteControlBinding((FrameLayout) rootView, flContent, ivYlAdd,
          ivYlReduce, llBottom, llCenter, llContent, llTips, llTurnOff, llYlContent, tvBack,
          tvBottom, tvConnect, tvDevice, tvHome, tvLeft, tvMenu, tvOk, tvReboot, tvRight, tvTips,
          tvTop, tvTurnOff, tvUpdPlan);
    }
    // Resolves the id left by the break into its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
